/*
 * Holds a password hash and salt read from a profile response; fromJson checks the response's
 * success flag before reading either.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyProfileModel implements ServiceModel {

    private final String passwordHash;
    private final String passwordSalt;

    public String getPasswordHash() {
        return passwordHash;
    }

    public String getPasswordSalt() {
        return passwordSalt;
    }

    public static FamilyProfileModel fromJson(JSONObject json) throws JSONException {
        // getBoolean throws JSONException if isSuccessful is missing. A false flag is turned into
        // a JSONException carrying the content text, so callers only get a model from a successful
        // response.
        boolean isSuccessful = json.getBoolean("isSuccessful");

        if (!isSuccessful) {
            throw new JSONException("Response is not successful: ".concat(json.getString("content")));
        }

        String passwordHash = json.getString("Hash");
        // The salt is read from the key Nub.
        String passwordSalt = json.getString("Nub");

        return new FamilyProfileModel(passwordHash, passwordSalt);
    }

    public FamilyProfileModel(String passwordHash, String passwordSalt) {
        this.passwordHash = passwordHash;
        this.passwordSalt = passwordSalt;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return null;
    }
}
