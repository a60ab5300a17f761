/*
 * An immutable snapshot of what the unlock screen shows: whether a fetch is running, the
 * accountability mode, the remaining delay and the partner. Changes go through the with methods.
 * Each returns this when the value is unchanged and a new object otherwise.
 */
package com.torvador.veldatra.ui.unlocktoken;

import java.time.Duration;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerInfo;

public class GetUnlockTokenState {

    public final boolean loading;
    public final AccountabilityPolicy.Mode mode;
    /**
     * Must not be null, because render calls isZero on it.
     */
    public final Duration remaining;
    public final PartnerInfo partner;

    public GetUnlockTokenState(boolean loading,
                               AccountabilityPolicy.Mode mode,
                               Duration remaining,
                               PartnerInfo partner) {
        this.loading = loading;
        this.mode = mode;
        this.remaining = remaining;
        this.partner = partner;
    }

    // In partner mode the state is only usable while a partner is known and has not accepted yet.
    public boolean isReady() {
        return !(mode == AccountabilityPolicy.Mode.PARTNER && (partner == null || partner.accepted));
    }

    public GetUnlockTokenState withLoading(boolean newLoading) {
        // Comparing first keeps the same instance when nothing changes. For example,
        // withLoading(false) on a state that is not loading returns this.
        return loading != newLoading ? new GetUnlockTokenState(newLoading, mode, remaining, partner) : this;
    }

    public GetUnlockTokenState withPartner(PartnerInfo p) {
        // Partners are compared by reference, so an equal but newly fetched PartnerInfo still
        // produces a new state.
        return partner != p ? new GetUnlockTokenState(loading, mode, remaining, p) : this;
    }
}
