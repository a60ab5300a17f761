/*
 * Supplies the InputMethodManager from CoreModule.provideInputMethodManager. get() hands the work
 * to the static inputMethodManager, which holds the module call.
 */
package com.jalvivex.core.modules;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_JFactory implements Factory<InputMethodManager> {

    private final CoreModule module;

    @Override
    public InputMethodManager get() {
        return inputMethodManager(module);
    }

    public CoreModule_JFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_JFactory create(CoreModule module) {
        return new CoreModule_JFactory(module);
    }

    public static InputMethodManager inputMethodManager(CoreModule instance) {
        // A null from the module is rejected with a NullPointerException, so callers can use the
        // manager without checking for null.
        return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager());
    }
}
