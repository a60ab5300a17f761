/*
 * Immutable JSON request body with an invite id, a partner e-mail and an invite code, whose
 * serialization comes from AbstractJsonModel.
 */
package app.accountability;

import model.AbstractJsonModel;

public class PartnerInvitationGetRequest extends AbstractJsonModel {

    public final String inviteId;
    public final String partnerEmail;
    public final String inviteCode;

    public PartnerInvitationGetRequest(String inviteId, String partnerEmail, String inviteCode) {
        this.inviteId = inviteId;
        this.partnerEmail = partnerEmail;
        this.inviteCode = inviteCode;
    }

}
