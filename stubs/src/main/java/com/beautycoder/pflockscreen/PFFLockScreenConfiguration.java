// Stand-in for the PFLockScreen library (com.beautycoder.pflockscreen), which no registry serves.
// Written from this project's callers only: the settings of the passcode screen.
package com.beautycoder.pflockscreen;

import android.content.Context;

public class PFFLockScreenConfiguration {
    public static final int MODE_CREATE = 0;
    public static final int MODE_AUTH = 1;

    private final int mode;
    private final String title;
    private final String leftButton;
    private final int codeLength;
    private final boolean clearCodeOnError;
    private final boolean newCodeValidation;
    private final String newCodeValidationTitle;

    private PFFLockScreenConfiguration(Builder builder) {
        mode = builder.mode;
        title = builder.title;
        leftButton = builder.leftButton;
        codeLength = builder.codeLength;
        clearCodeOnError = builder.clearCodeOnError;
        newCodeValidation = builder.newCodeValidation;
        newCodeValidationTitle = builder.newCodeValidationTitle;
    }

    public int getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public String getLeftButton() {
        return leftButton;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public boolean isClearCodeOnError() {
        return clearCodeOnError;
    }

    public boolean isNewCodeValidation() {
        return newCodeValidation;
    }

    public String getNewCodeValidationTitle() {
        return newCodeValidationTitle;
    }

    public static class Builder {
        private int mode = MODE_AUTH;
        private String title = "";
        private String leftButton;
        private int codeLength = 4;
        private boolean clearCodeOnError;
        private boolean newCodeValidation;
        private String newCodeValidationTitle = "";

        public Builder(Context context) {
        }

        /** {@link #MODE_CREATE} to set a new code, {@link #MODE_AUTH} to check one. */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Text of the button below the keys; its clicks go to the fragment's left-button listener. */
        public Builder setLeftButton(String leftButton) {
            this.leftButton = leftButton;
            return this;
        }

        public Builder setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public Builder setClearCodeOnError(boolean clearCodeOnError) {
            this.clearCodeOnError = clearCodeOnError;
            return this;
        }

        /** This stand-in has no fingerprint entry; only the code is used. */
        public Builder setUseFingerprint(boolean useFingerprint) {
            return this;
        }

        /** In create mode, asks for the new code a second time and compares both entries. */
        public Builder setNewCodeValidation(boolean newCodeValidation) {
            this.newCodeValidation = newCodeValidation;
            return this;
        }

        public Builder setNewCodeValidationTitle(String newCodeValidationTitle) {
            this.newCodeValidationTitle = newCodeValidationTitle;
            return this;
        }

        public PFFLockScreenConfiguration build() {
            return new PFFLockScreenConfiguration(this);
        }
    }
}
