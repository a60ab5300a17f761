/*
 * Carries the email, subject and message of a token validation request and serialises them as a
 * JSON object with the keys Email, Subject and Message.
 */
package com.torvador.veldatra.preventremoval;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivex.core.model.ServiceModel;

public class LockAppValidationTokenModel implements ServiceModel {
    private final String email;
    private final String subject;
    private final String message;

    public LockAppValidationTokenModel(String email, String subject, String message) {
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        // Android's JSONObject.put removes the key when the value is null, so a null field is left
        // out rather than sent as null.
        result.put("Email", email);
        result.put("Subject", subject);
        result.put("Message", message);
        return result;
    }

    @Override
    public String toString() {
        // All three fields, including the full message, appear in the text.
        return "LockAppValidationTokenModel{" +
                "email='" + email + '\'' +
                ", subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
