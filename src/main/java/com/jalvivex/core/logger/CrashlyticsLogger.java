/*
 * Implements Logger by formatting each message with its arguments and writing it to the
 * Crashlytics log under one fixed tag, at the level that matches the method called.
 */
package com.jalvivex.core.logger;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.jalvivex.core.Logger;

public class CrashlyticsLogger implements Logger {

    @Override
    public void error(String text, Object... args) {
        log(Log.ERROR, text, args);
    }

    @Override
    public void fatal(String text, Throwable e) {
        // Appends the throwable's string form to the text; nothing else about the throwable is
        // logged.
        log(Log.ERROR, text + e);
    }

    @Override
    public void debug(String text, Object... args) {
        log(Log.DEBUG, text, args);
    }

    @Override
    public void info(String text, Object... args) {
        log(Log.INFO, text, args);
    }

    @Override
    public void warn(String text, Object... args) {
        log(Log.WARN, text, args);
    }

    private void log(int priority, String text, Object... args) {
        if (args != null) {
            try {
                // If the format throws, for example on a stray '%', the error message is logged
                // and the unformatted text is still written below.
                text = String.format(text,args);
            } catch (Exception e) {
                Crashlytics.log(Log.ERROR, "[Crashlytics]", e.getMessage());
            }
        }
        Crashlytics.log(priority, "[Crashlytics]", text);
    }
}
