/*
 * Recognises date and time settings screens by comparing the first text of an accessibility event
 * with titles loaded from the system settings app's resources. The titles are read once in the
 * constructor and kept in a set, so matches only does a package check and a set lookup.
 */
package com.jalvivex.core.appmgmt.accessibilityvalidator;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import com.jalvivex.core.appmgmt.ComponentNameNonFinal;
import app.util.IgnoredApps;
import app.util.AppResources;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChangingTimeAccessibilityValidator implements AccessibilityValidator {
    private final Set<String> possibleTitles = new HashSet<>();

    public ChangingTimeAccessibilityValidator(Context context) {
        // The strings are resolved through the given context, so the titles follow the device
        // language in effect when this validator was built.
        possibleTitles.addAll(Arrays.asList(
                AppResources.loadAppString(context, "com.android.settings", "date_and_time_settings_title"),
                AppResources.loadAppString(context, "com.android.settings", "date_time_set_date_title"),
                AppResources.loadAppString(context, "com.android.settings", "date_time_set_date"),
                AppResources.loadAppString(context, "com.android.settings", "date_time_set_time_title"),
                AppResources.loadAppString(context, "com.android.settings", "date_time_set_time"),
                AppResources.loadAppString(context, "com.android.settings", "date_time_set_timezone_title"),
                AppResources.loadAppString(context, "com.android.settings", "date_time_set_timezone")));
    }

    @Override
    public boolean matches(ComponentNameNonFinal cnnf, AccessibilityEvent event) {
        boolean r = false;

        // Only packages listed in IgnoredApps (the settings and system apps) are checked, as in
        // DateTimeSettingsFilter. The same title from any other app never matches.
        if (IgnoredApps.ignoredPackages.contains(cnnf.getPackageName())) {
            List<CharSequence> txt = event.getText();

            // A null or empty text list leaves r false. Only the first text item is treated as the
            // title, and it must equal a loaded title exactly.
            if (txt != null && txt.size() > 0) {
                CharSequence title = txt.get(0);

                if (title == null) {
                    return false;
                }

                r = this.possibleTitles.contains(title.toString());
            }
        }

        return r;
    }
}
