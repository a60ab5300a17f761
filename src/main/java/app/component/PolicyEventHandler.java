/*
 * On every notification, whatever its action or extras, sets the controller's protection flag from
 * a fresh FeatureStatus.isEnabled() result first, then switches the controller's notifications on
 * unconditionally.
 */
package app.component;

import android.os.Bundle;

import app.device4.ProtectionController;
import com.jalvivex.core.notification.NotificationListener;

public class PolicyEventHandler implements NotificationListener
{
    private final FeatureStatus status;
    private final ProtectionController tracker;

    public PolicyEventHandler(FeatureStatus status, ProtectionController tracker)
    {
        this.status = status;
        this.tracker = tracker;
    }

    @Override
    public void onNotification(String action, Bundle extras)
    {
        tracker.setProtectionEnabled(status.isEnabled());
        tracker.setNotificationsEnabled(true);
    }
}
