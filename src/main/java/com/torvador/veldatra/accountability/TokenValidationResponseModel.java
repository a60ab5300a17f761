/*
 * Server verdict on a token, parsed by Gson from lower-camel keys; the partner manager copies both
 * flags into a TokenValidationStatus.
 */
package com.torvador.veldatra.accountability;

import com.google.gson.annotations.SerializedName;
import com.jalvivex.core.model.ServiceAutoModel;

public class TokenValidationResponseModel extends ServiceAutoModel {

    @SerializedName("isValid")
    public final boolean isValid;
    @SerializedName("isExpired")
    public final boolean isExpired;

    public TokenValidationResponseModel(boolean isValid, boolean isExpired) {
        this.isValid = isValid;
        this.isExpired = isExpired;
    }
}
