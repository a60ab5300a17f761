/*
 * Immutable screen state pairing an AccountabilityPartner with a loading flag. Each with method
 * keeps the other field and returns this when the new value matches. withPartner compares with ==,
 * so an equal but distinct partner object still produces a new model.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.accountability.AccountabilityPartner;

public class AccountabilityPartnerStatusModel {
    public final AccountabilityPartner partner;
    public final boolean isLoading;

    public AccountabilityPartnerStatusModel(AccountabilityPartner partner, boolean isLoading) {
        this.partner = partner;
        this.isLoading = isLoading;
    }

    public AccountabilityPartnerStatusModel withPartner(AccountabilityPartner partner) {
        return partner == this.partner
                ? this
                : new AccountabilityPartnerStatusModel(partner, isLoading);
    }

    public AccountabilityPartnerStatusModel withLoading(boolean isLoading) {
        return isLoading == this.isLoading
                ? this
                : new AccountabilityPartnerStatusModel(partner, isLoading);
    }
}
