/*
 * Fetches a token with no request model and hands it to the callback as a String.
 */
package com.jalvivex.core.service;

public interface FirebaseTokenService {
    void getFirebaseToken(ServiceCallback<String, String> callback);
}
