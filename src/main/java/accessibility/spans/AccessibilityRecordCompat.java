/*
 * Static helpers that pass a record's virtual source and maximum scroll offsets straight to the
 * AccessibilityRecord setters. They add no checks of their own, so a null record throws
 * NullPointerException.
 */
package accessibility.spans;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

/**
 * Compatibility wrapper
 */
public abstract class AccessibilityRecordCompat  {

    /**
     * Compatibility wrapper
     */
    public static void setSourceCompat(AccessibilityRecord record, View host, int virtualId) {
        // The source becomes the virtual child virtualId inside host, not host itself.
        record.setSource(host, virtualId);
    }

    /**
     * Compatibility wrapper
     */
    public static void setMaxScrollXCompat(AccessibilityRecord record, int value) {
        record.setMaxScrollX(value);
    }

    /**
     * Compatibility wrapper
     */
    public static void setMaxScrollYCompat(AccessibilityRecord record, int value) {
        record.setMaxScrollY(value);
    }
}
