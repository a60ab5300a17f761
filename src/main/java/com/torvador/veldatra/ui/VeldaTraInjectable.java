/*
 * Lets an activity receive its dependencies from the VeldaTraComponent it is handed.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.module.VeldaTraComponent;

public interface VeldaTraInjectable {
    void inject(VeldaTraComponent veldaTraComponent);
}
