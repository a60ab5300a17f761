/*
 * Request body for checking an unlock token, sent with the user's email and device id under the
 * server's key names.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.annotations.SerializedName;
import com.jalvivex.core.model.ServiceAutoModel;

public class TokenValidationRequestModel extends ServiceAutoModel {

    @SerializedName("Token")
    public final String token;
    @SerializedName("UserEmail")
    public final String userEmail;
    @SerializedName("UserDeviceId")
    public final String userDeviceId;

    public TokenValidationRequestModel(String token, String userEmail, String userDeviceId) {
        this.token = token;
        this.userEmail = userEmail;
        this.userDeviceId = userDeviceId;
    }
}
