/*
 * Base for ViewModel factories that get their dependencies at construction: the constructor
 * fetches the core component from the application and passes it to the subclass's injectComponent.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.VeldaTraComponent;

public abstract class VeldaTraInjectingActivityCallbacks implements androidx.lifecycle.ViewModelProvider.Factory {
    protected abstract void injectComponent(VeldaTraComponent veldaTraComponent);

    public VeldaTraInjectingActivityCallbacks() {
        // injectComponent runs from this constructor before subclass field initializers, so an
        // override must not rely on the subclass's own initialized fields.
        injectComponent(VeldaTraApplication.getInstance2().getCoreComponent());
    }
}
