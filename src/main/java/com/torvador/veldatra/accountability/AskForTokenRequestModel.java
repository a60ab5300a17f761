/*
 * Request body for asking for an unlock token, naming the user's email and device id under the
 * server's field names.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.annotations.SerializedName;
import com.jalvivex.core.model.ServiceAutoModel;

public class AskForTokenRequestModel extends ServiceAutoModel {

    @SerializedName("UserEmail")
    public final String userEmail;
    @SerializedName("UserDeviceId")
    public final String userDeviceId;

    public AskForTokenRequestModel(String userEmail, String userDeviceId) {
        this.userEmail = userEmail;
        this.userDeviceId = userDeviceId;
    }
}
