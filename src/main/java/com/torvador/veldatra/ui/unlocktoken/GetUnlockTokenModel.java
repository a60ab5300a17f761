/*
 * Holds the state of the unlock token screen as an immutable value: a loading flag, the configured
 * accountability mode, a delay for self-managed tokens and optional partner details. Each with
 * method returns the same object when the new value is identical by reference. Otherwise it
 * returns a copy with only that field replaced, so an update that changes nothing keeps the same
 * instance.
 */
package com.torvador.veldatra.ui.unlocktoken;

import androidx.annotation.Nullable;

import com.torvador.veldatra.accountability.AccountabilityManager.CurrentConfiguredAccountabilityMode;
import com.torvador.veldatra.accountability.AccountabilityPartner;

import j$.time.Duration;

public class GetUnlockTokenModel {
    public final boolean isLoading;
    public final CurrentConfiguredAccountabilityMode accountabilityMode;
    @Nullable
    public final AccountabilityPartner partnerInfo;
    public final Duration delayForSelfManagedToken;

    /**
     * Parameter order differs from field order: the delay comes third and the partner last.
     */
    public GetUnlockTokenModel(
            boolean isLoading,
            CurrentConfiguredAccountabilityMode accountabilityMode,
            Duration delayForSelfManagedToken,
            @Nullable
            AccountabilityPartner partnerInfo
    ) {
        this.isLoading = isLoading;
        this.accountabilityMode = accountabilityMode;
        this.partnerInfo = partnerInfo;
        this.delayForSelfManagedToken = delayForSelfManagedToken;
    }

    public GetUnlockTokenModel withLoading(boolean isLoading) {
        if (this.isLoading == isLoading) {
            return this;
        }
        return new GetUnlockTokenModel(
                isLoading,
                accountabilityMode,
                delayForSelfManagedToken,
                partnerInfo
        );
    }

    public GetUnlockTokenModel withAccountabilityMode(CurrentConfiguredAccountabilityMode accountabilityMode) {
        if (this.accountabilityMode == accountabilityMode) {
            return this;
        }

        return new GetUnlockTokenModel(
                isLoading,
                accountabilityMode,
                delayForSelfManagedToken,
                partnerInfo
        );
    }

    public GetUnlockTokenModel withDelayForSelfManagedToken(Duration delayForSelfManagedToken) {
        // Compared by reference, so an equal but separate Duration still yields a new model.
        if (this.delayForSelfManagedToken == delayForSelfManagedToken) {
            return this;
        }

        return new GetUnlockTokenModel(
                isLoading,
                accountabilityMode,
                delayForSelfManagedToken,
                partnerInfo
        );
    }

    public GetUnlockTokenModel withPartnerInfo(
            @Nullable
            AccountabilityPartner partnerInfo
    ) {
        if (this.partnerInfo == partnerInfo) {
            return this;
        }

        return new GetUnlockTokenModel(
                isLoading,
                accountabilityMode,
                delayForSelfManagedToken,
                partnerInfo
        );
    }

    /**
     * A non-PARTNER mode gives true, and PARTNER with an unconfirmed partner gives true. PARTNER
     * with a null partner or a confirmed one gives false.
     */
    public boolean shouldBeAbleToRequestTokenToSelfEmail() {
        return accountabilityMode != CurrentConfiguredAccountabilityMode.PARTNER || (partnerInfo != null && !partnerInfo.isStatusConfirmed);
    }
}
