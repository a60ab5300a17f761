package com.torvador.veldatra.ui;

import com.torvador.veldatra.module.VeldaTraComponent;

/**
 * Types that receive their dependencies by calling inject on the application's
 * VeldaTraComponent.
 */
public interface Injectable {
    void inject(VeldaTraComponent component);
}
