/*
 * Immutable state recording whether an invitation send is in progress. withSendingInProgress
 * returns this when the flag is unchanged, so an update that changes nothing yields a
 * reference-equal model.
 */
package com.torvador.veldatra.ui.accountability;

public class AccountabilityPartnerInvitationModel {

    public final boolean isSendingInProgress;

    public AccountabilityPartnerInvitationModel(boolean isSendingInProgress) {
        this.isSendingInProgress = isSendingInProgress;
    }

    public AccountabilityPartnerInvitationModel withSendingInProgress(boolean isSendingInProgress) {
        return isSendingInProgress == this.isSendingInProgress ? this
                : new AccountabilityPartnerInvitationModel(isSendingInProgress);
    }
}
