/*
 * Holds the server's answer about an invitation, parsed by Gson, with Java names that differ from
 * some JSON keys, such as UserEmail mapped to senderEmail.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.annotations.SerializedName;

public class InvitationStatusResponseModel {

    /**
     * The sender is the user who sent the invitation to the partner.
     */
    @SerializedName("UserEmail")
    public final String senderEmail;
    @SerializedName("PartnerEmail")
    public final String partnerEmail;
    @SerializedName("ValidationFlag")
    public final String validationFlag;
    @SerializedName("AttemptNumber")
    public final int amountOfAttempts;
    @SerializedName("EmailStatus")
    public final String emailConfirmationStatus;

    public InvitationStatusResponseModel(String senderEmail,
                                         String partnerEmail,
                                         String validationFlag,
                                         int amountOfAttempts,
                                         String emailConfirmationStatus) {
        this.senderEmail = senderEmail;
        this.partnerEmail = partnerEmail;
        this.validationFlag = validationFlag;
        this.amountOfAttempts = amountOfAttempts;
        this.emailConfirmationStatus = emailConfirmationStatus;
    }

    /**
     * Exact, case-sensitive match: "confirmed" gives true, while "Confirmed" or a missing status
     * gives false.
     */
    public boolean isPartnerConfirmed() {
        return "confirmed".equals(emailConfirmationStatus);
    }
}
