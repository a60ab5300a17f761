/*
 * Request body for looking up an invitation's status, identified by the user's email, the device
 * id and the partner's email; the SerializedName annotations give the JSON keys the server
 * expects.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.annotations.SerializedName;
import com.jalvivex.core.model.ServiceAutoModel;

public class GetExistingInvitationRequestModel extends ServiceAutoModel {

    @SerializedName("UserEmail")
    public final String userEmail;
    @SerializedName("UserDeviceId")
    public final String userDeviceId;
    @SerializedName("PartnerEmail")
    public final String partnerEmail;

    public GetExistingInvitationRequestModel(String userEmail,
                                             String userDeviceId,
                                             String partnerEmail) {
        this.userEmail = userEmail;
        this.userDeviceId = userDeviceId;
        this.partnerEmail = partnerEmail;
    }
}
