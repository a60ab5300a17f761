/*
 * Holds two separate flags from a token check, valid and expired, which are set independently.
 */
package com.torvador.veldatra.preventremoval;

public class TokenValidationStatus {
    public final boolean isValid;
    public final boolean isExpired;

    public TokenValidationStatus(boolean isValid, boolean isExpired) {
        this.isValid = isValid;
        this.isExpired = isExpired;
    }
}
