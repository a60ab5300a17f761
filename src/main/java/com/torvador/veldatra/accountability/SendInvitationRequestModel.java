/*
 * Invitation request body, sent to the server and also stored as JSON by the partner manager; Gson
 * uses the SerializedName keys both ways, so renaming a key would make previously stored
 * invitations read back with that field null.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.annotations.SerializedName;
import com.jalvivex.core.model.ServiceAutoModel;

public class SendInvitationRequestModel extends ServiceAutoModel {

    /**
     * Filled from the device serial number when sent through the partner manager.
     */
    @SerializedName("UserDeviceId")
    public final String deviceId;
    @SerializedName("UserFullName")
    public final String senderName;
    @SerializedName("UserEmail")
    public final String senderEmail;
    @SerializedName("PartnerEmail")
    public final String partnerEmail;
    @SerializedName("PersonalNote")
    public final String note;

    public SendInvitationRequestModel(String deviceId,
                                      String senderName,
                                      String senderEmail,
                                      String partnerEmail,
                                      String note) {
        this.deviceId = deviceId;
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.partnerEmail = partnerEmail;
        this.note = note;
    }
}
