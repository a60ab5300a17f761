/*
 * Pairs an ActionData error with optional text. The one-argument constructor sets the text to an
 * empty string, and only the error has a getter.
 */
package com.jalvivex.core.model;

public class MessageBoxType {
    private final ActionData errorType;
    private final String text;

    public MessageBoxType(ActionData errorType) {
        this.errorType = errorType;
        this.text = "";
    }

    public MessageBoxType(ActionData error, String text) {
        this.errorType = error;
        this.text = text;
    }

    public ActionData getError() {
        return errorType;
    }
}
