/*
 * Partner email plus whether the invitation is confirmed, stored as JSON in preferences by the
 * partner manager.
 */
package com.torvador.veldatra.accountability;

public class AccountabilityPartner {
    public final String email;
    public final boolean isStatusConfirmed;

    public AccountabilityPartner(String email, boolean isStatusConfirmed) {
        this.email = email;
        this.isStatusConfirmed = isStatusConfirmed;
    }
}
