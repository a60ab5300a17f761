/*
 * Receives an intent, with its action string passed as a separate argument.
 */
package com.jalvivex.core.android;

import android.content.Intent;

public interface IntentCallback {
    void onIntent(String action, Intent intent);
}
