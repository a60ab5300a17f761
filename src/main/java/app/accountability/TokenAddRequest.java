/*
 * JSON request body with a token and a device id; the device id field is filled from the
 * partnerEmail argument.
 */
package app.accountability;

import model.AbstractJsonModel;

public class TokenAddRequest extends AbstractJsonModel {

    public final String token;
    public final String deviceId;

    public TokenAddRequest(String token, String partnerEmail) {
        this.token = token;
        this.deviceId = partnerEmail;
    }

}
