/*
 * Base for ViewModel factories whose dependencies are filled at construction from the
 * application's core component, through a subclass-supplied inject step.
 */
package com.torvador.veldatra.ui;

import androidx.lifecycle.ViewModelProvider;

import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.VeldaTraComponent;

public abstract class BaseViewModelFactory implements ViewModelProvider.Factory {

    public BaseViewModelFactory() {
        // This runs inside the superclass constructor, before subclass field initializers, so a
        // subclass field with an explicit initializer would overwrite what inject assigned.
        inject(VeldaTraApplication.getInstance2().getCoreComponent());
    }

    protected abstract void inject(VeldaTraComponent component);
}
