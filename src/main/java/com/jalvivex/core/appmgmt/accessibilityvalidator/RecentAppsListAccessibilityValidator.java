/*
 * Decides whether an accessibility event comes from a recent-apps screen. matches checks the
 * component against known activities and launcher packages in a fixed order. Two cases are
 * accepted on the flattened activity name alone, while two launcher packages must also show a
 * particular view in the event's node tree.
 */
package com.jalvivex.core.appmgmt.accessibilityvalidator;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.jalvivex.core.appmgmt.ComponentNameNonFinal;

import java.util.List;

public class RecentAppsListAccessibilityValidator implements AccessibilityValidator {
    private static final String DEFAULT_ANDROID_RECENT_APPS_ACTIVITY = "com.android.systemui/com.android.systemui.recents.RecentsActivity";
    private static final String HUAWEI_HOME_PACKAGE = "com.huawei.android.launcher";
    private static final String MOTOROLA_RECENT_APPS_ACTIVITY = "com.motorola.launcher3/com.android.quickstep.RecentsActivity";
    private static final String PIXEL_HOME_PACKAGE = "com.google.android.apps.nexuslauncher";

    @Override
    public boolean matches(ComponentNameNonFinal cnnf, AccessibilityEvent event) {
        String activity = cnnf.flattenToString();
        String homePackage = cnnf.getPackageName();

        if (DEFAULT_ANDROID_RECENT_APPS_ACTIVITY.equals(activity)) {
            return true;
        }

        // For this launcher package the answer rests only on the view lookup, so the later checks
        // are not reached even when it returns false.
        if (HUAWEI_HOME_PACKAGE.equals(homePackage)) {
            return isHuaweiRecentApps(event);
        }

        if (MOTOROLA_RECENT_APPS_ACTIVITY.equals(activity)) {
            return true;
        }

        // A package match is not enough here; the overview panel must also be found from the event
        // source.
        if (PIXEL_HOME_PACKAGE.equals(homePackage)) {
            return isPixelRecentApps(event);
        }

        return false;
    }

    private boolean isHuaweiRecentApps(AccessibilityEvent event) {
        return isParticularViewOnScreen(event, "com.huawei.android.launcher:id/clear_all_recents_image_button");
    }

    private boolean isPixelRecentApps(AccessibilityEvent event) {
        AccessibilityNodeInfo overviewPanel = findPixelOverviewPanel(event);

        return overviewPanel != null;
    }

    /**
     * Returns the overview panel node or null. When the source is the task icon, the panel is
     * expected two levels up (icon, then task view, then panel) and its id is checked. For any
     * other source, the panel is searched for below the source and the first hit is used.
     */
    private AccessibilityNodeInfo findPixelOverviewPanel(AccessibilityEvent event) {
        AccessibilityNodeInfo eventSource = event.getSource();

        if (eventSource == null) {
            return null;
        }

        if ("com.google.android.apps.nexuslauncher:id/icon".equals(eventSource.getViewIdResourceName())) {
            AccessibilityNodeInfo taskView = eventSource.getParent();

            if (taskView != null) {
                AccessibilityNodeInfo overviewPanel = taskView.getParent();

                if (overviewPanel != null && "com.google.android.apps.nexuslauncher:id/overview_panel".equals(overviewPanel.getViewIdResourceName())) {
                    return overviewPanel;
                }
            }
        } else {
            List<AccessibilityNodeInfo> panels = eventSource.findAccessibilityNodeInfosByViewId("com.google.android.apps.nexuslauncher:id/overview_panel");

            if (panels != null && !panels.isEmpty()) {
                return panels.get(0);
            }
        }

        return null;
    }

    /**
     * True when at least one node with the given id exists under the event source. A missing
     * source counts as not on screen.
     */
    private boolean isParticularViewOnScreen(AccessibilityEvent event, String viewId) {
        AccessibilityNodeInfo eventSource = event.getSource();

        if (eventSource == null) {
            return false;
        }

        List<AccessibilityNodeInfo> result = eventSource.findAccessibilityNodeInfosByViewId(viewId);

        if (result != null && !result.isEmpty()) {
            return true;
        }

        return false;
    }
}
