/*
 * JSON request body with token, device id and app id; deviceId receives the partnerEmail argument
 * and appId the partnerName argument.
 */
package app.accountability;

import model.AbstractJsonModel;

public class TokenValidateRequest extends AbstractJsonModel {

    public final String token;
    public final String deviceId;
    public final String appId;

    public TokenValidateRequest(String token, String partnerEmail, String partnerName) {
        this.token = token;
        this.deviceId = partnerEmail;
        this.appId = partnerName;
    }

}
