/*
 * Checks a password against three rules in a fixed order. It returns the localized message for the
 * first rule broken, or null when none is.
 */
package com.jalvivex.core.security;

import android.content.Context;

import javax.annotation.Nullable;

import mobivement.jalvivex.com.core1.R;

public class PasswordValidator {

    /**
     * matches() must cover the whole string, and with the lookaheads this requires at least one
     * lowercase and one uppercase letter anywhere.
     */
    private static String UpperCaseRegex = ".*(?=.*[a-z])(?=.*[A-Z]).*";
    private static String SpecialCharRegex = ".*(?=.*[@#$%^&+=!]).*";


    @Nullable
    public static String validatePassword(Context context, String password) {

        // An empty password returns null without any rule being applied.
        if (password.isEmpty()) {
            return null;
        }

        if (!password.matches(UpperCaseRegex)) {
            return context.getString(R.string.password_validation_error_upper_lower_case);
        }
        if (!password.matches(SpecialCharRegex)) {
            return context.getString(R.string.password_validation_error_special_character);
        }
        // Length is tested last. So "abc" reports the case rule, while "Ab@" passes the first two
        // rules and reports the length rule.
        if (password.length() < 8) {
            return context.getString(R.string.password_validation_error_min_length);
        }
        return null;
    }

}
