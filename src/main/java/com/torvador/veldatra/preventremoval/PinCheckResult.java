/*
 * Outcome of a PIN check: whether it matched and whether it was persisted.
 */
package com.torvador.veldatra.preventremoval;

public class PinCheckResult {
    public final boolean valid;
    public final boolean persisted;

    public PinCheckResult(boolean valid, boolean persisted) {
        this.valid = valid;
        this.persisted = persisted;
    }
}
