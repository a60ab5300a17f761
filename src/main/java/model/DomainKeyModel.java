/*
 * Pairs a key with a domain name. toJson writes both under lower-case keys and adds a fixed "v"
 * entry.
 */
package model;

import com.jalvivex.core.model.ServiceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainKeyModel implements ServiceModel {
    private final String key;
    private final String domainName;

    public DomainKeyModel(String key, String domainName) {
        this.key = key;
        this.domainName = domainName;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("domainName", this.domainName);
        object.put("key", this.key);
        // "v" is always 1 and comes from no field.
        object.put("v", 1);
        return object;
    }
}
