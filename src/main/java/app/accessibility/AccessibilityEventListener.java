/*
 * Contract for consumers of accessibility events: callers ask whether a consumer is active and
 * which packages it watches, pass it an event plus the root node to get a ServiceList, and report
 * events.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collection;

public interface AccessibilityEventListener {
    boolean isActive();

    Collection getWatchedPackages();

    ServiceList handleEvent(AccessibilityEvent accessibilityEvent, AccessibilityNodeInfo root);

    /**
     * Returns false unless an implementer overrides it.
     */
    default boolean shouldSkipEvents() { return false; }

    void reportEvent(AccessibilityEvent event, AccessibilityNodeInfo root, String packageName, String source,
                     String reason, int reportedValue);
}
