/*
 * Opens system settings screens by action string, optionally with a source intent or a data URI.
 */
package com.jalvivex.core.android;

import android.content.Intent;
import android.net.Uri;

public interface SystemSettingsNavigator {
    void navigateTo(String action);
    void navigateToRoot();

    void navigateTo(String action, Intent from);
    void navigateTo(String action, Uri uri);
}
