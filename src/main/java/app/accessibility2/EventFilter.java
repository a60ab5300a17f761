/*
 * Lets each filter decide, from a component hint and an accessibility event, whether the event
 * passes.
 */
package app.accessibility2;

import android.view.accessibility.AccessibilityEvent;

import com.jalvivex.core.appmgmt.AppComponentName;

public interface EventFilter {
    boolean accepts(AppComponentName partnerHint, AccessibilityEvent event);
}
