/*
 * Recognizes recents or overview screens from accessibility events. accepts first compares the
 * hint's flattened component with a fixed list of three components. Failing that, it applies a
 * view-id check for two specific launcher packages: one looks for a clear-all button from the
 * event source, and the other looks for an overview panel near the source. Any other package is
 * rejected.
 */
package app.accessibility2;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.jalvivex.core.appmgmt.AppComponentName;

import java.util.List;

public class RecentsActivityFilter implements EventFilter {

    /**
     * Entries use the package/class form and are compared with String equals, so the hint must
     * produce exactly this form.
     */
    private static final String[] recentsActivities = new String[]{
        "com.android.systemui/com.android.systemui.recents.RecentsActivity",
        "com.motorola.launcher3/com.android.quickstep.RecentsActivity",
        "com.sec.android.app.launcher/com.android.quickstep.RecentsActivity"};


    private AccessibilityNodeInfo findOverviewPanel(AccessibilityEvent event) {
        final AccessibilityNodeInfo source = event.getSource();
        if (source == null) {
            return null;
        }

        final String overviewPanelViewId = "com.google.android.apps.nexuslauncher:id/overview_panel";
        final String overviewIconViewId = "com.google.android.apps.nexuslauncher:id/icon";

        // When the source is a task icon view, the panel is expected two levels up: from the icon
        // to its parent, then to the grandparent, which must itself carry the panel id.
        if (overviewIconViewId.equals(source.getViewIdResourceName())) {
            final AccessibilityNodeInfo parent = source.getParent();
            if (parent == null) {
                return null;
            }

            final AccessibilityNodeInfo grandParent = parent.getParent();
            if (grandParent == null) {
                return null;
            }

            return overviewPanelViewId.equals(grandParent.getViewIdResourceName()) ? grandParent : null;
        } else {
            // Otherwise the panel is searched for by view id starting from the source node, and
            // the first match is returned.
            final List<AccessibilityNodeInfo> nodes = source.findAccessibilityNodeInfosByViewId(overviewPanelViewId);
            return nodes == null || nodes.isEmpty() ? null : nodes.get(0);
        }
    }

    private boolean hasClearAllButton(AccessibilityEvent event) {
        final String clearAllId = "com.huawei.android.launcher:id/clear_all_recents_image_button";
        return hasViewId(event, clearAllId);
    }

    /**
     * Searches from the event source for nodes with the given view id; a missing source or no
     * match gives false. Any id can be passed, whatever the parameter is called.
     */
    private boolean hasViewId(AccessibilityEvent event, String clearAllId) {
        final AccessibilityNodeInfo source = event.getSource();
        if (source == null) {
            return false;
        }
        final List<AccessibilityNodeInfo> list = source.findAccessibilityNodeInfosByViewId(clearAllId);

        return list != null && !list.isEmpty();
    }

    private boolean hasOverviewPanel(AccessibilityEvent event) {
        final AccessibilityNodeInfo overviewPanel = findOverviewPanel(event);
        return overviewPanel != null;
    }

    private boolean isRecentsActivity(String activity) {
        for(String recentsActivity : recentsActivities) {
            if(recentsActivity.equals(activity)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean accepts(AppComponentName partnerHint, AccessibilityEvent event) {
        final String component = partnerHint.getFlattenedComponentName();
        final String packageName = partnerHint.getPackageName();

        // The component list is checked before the package checks, so a listed component is
        // accepted without inspecting the view tree.
        if (isRecentsActivity(component)) {
            return true;
        }

        // For this launcher the activity name is not used; the presence of the clear-all button
        // decides.
        if ("com.huawei.android.launcher".equals(packageName)) {
            return hasClearAllButton(event);
        }

        // For this launcher, the overview panel found by findOverviewPanel decides, whatever
        // activity is reported.
        if ("com.google.android.apps.nexuslauncher".equals(packageName)) {
            return hasOverviewPanel(event);
        }

        return false;
    }
}
