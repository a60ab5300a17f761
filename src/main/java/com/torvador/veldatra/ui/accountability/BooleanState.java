/*
 * Immutable holder of one enabled flag; withEnabled returns the same instance when the flag is
 * unchanged, otherwise a copy.
 */
package com.torvador.veldatra.ui.accountability;

public class BooleanState {

    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanState withEnabled(boolean newState) {
        if (enabled == newState) {
            return this;
        }
        return new BooleanState(newState);
    }

}
