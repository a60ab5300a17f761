package com.jalvivex.core.appmgmt.accessibilityvalidator;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import com.jalvivex.core.appmgmt.ComponentNameNonFinal;
import com.jalvivex.core.utils.Constants;
import com.jalvivex.core.utils.ResourcesUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Recognises the date, time and time zone screens of the system settings app by comparing the
 * event's title with that app's own string resources.
 */
public class ChangingTimeAccessibilityValidator implements AccessibilityValidator {
    private final Set<String> possibleTitles = new HashSet<>();

    /**
     * The titles are read once, in the locale in effect at construction. A later locale change is
     * not picked up until a new instance is created.
     */
    public ChangingTimeAccessibilityValidator(Context context) {
        possibleTitles.addAll(Arrays.asList(
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_and_time_settings_title"),
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_time_set_date_title"),
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_time_set_date"),
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_time_set_time_title"),
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_time_set_time"),
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_time_set_timezone_title"),
                ResourcesUtil.getStringFromApp(context, "com.android.settings", "date_time_set_timezone")));
    }

    @Override
    public boolean matches(ComponentNameNonFinal cnnf, AccessibilityEvent event) {
        boolean r = false;

        // Only packages listed in Constants.SETTINGS_PACKAGES are checked. The same title from any
        // other app never matches.
        if (Constants.SETTINGS_PACKAGES.contains(cnnf.getPackageName())) {
            List<CharSequence> txt = event.getText();

            if (txt != null && txt.size() > 0) {
                // Only the first text entry is treated as the title. It must equal one of the
                // resolved strings exactly, with case and whitespace included.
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
