/*
 * Immutable pair of partner info and an enabled flag. Each with-method returns this when nothing
 * changes and otherwise a new object. withStatus compares by reference, so an equal but distinct
 * PartnerInfo still produces a new state.
 */
package com.torvador.veldatra.ui.accountability;

import app.accountability.PartnerInfo;

public class PartnerStatusState {

    public final PartnerInfo status;
    public final boolean enabled;

    public PartnerStatusState(PartnerInfo status, boolean enabled) {
        this.status = status;
        this.enabled = enabled;
    }

    public PartnerStatusState withEnabled(boolean newState) {
        if (enabled == newState) {
            return this;
        }
        return new PartnerStatusState(status, newState);
    }

    public PartnerStatusState withStatus(PartnerInfo newStatus) {
        if (status == newStatus) {
            return this;
        }
        return new PartnerStatusState(newStatus, enabled);
    }
}
