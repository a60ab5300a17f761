/*
 * Listens for foreground-app notifications. When the device-admin or date-and-time screen comes to
 * the front while the relevant protection is on, it fires a prohibited-area notification. The
 * notification's boolean extra says whether the screen matters for app removal. The protection
 * flags are re-read on every notification, so nothing is cached between calls.
 */
package app.device2;

import android.os.Bundle;

import app.component.BroadcastActions;
import app.component.FeatureStatus;

import com.jalvivex.core.admin.PreventRemovalAvailabilityProvider;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.storage.SettingsStorage;

/**
 * Special screens: the device-admin screen is where this app's protection is switched off, the
 * date and time screen where time limits are cheated. While removal is prevented, or automatic
 * date and time is enforced, entering them is announced as a prohibited area.
 */
public class DeviceEventHandler implements NotificationListener {
    private final NotificationService notificationService;
    private final FeatureStatus preventUninstallation;
    private final DeviceSettings deviceSettings;
    private final PreventRemovalAvailabilityProvider preventRemovalAvailability;

    public DeviceEventHandler(NotificationService notificationService, FeatureStatus preventUninstallation,
                              DeviceSettings deviceSettings, SettingsStorage settingsStorage,
                              PreventRemovalAvailabilityProvider preventRemovalAvailability) {
        this.notificationService = notificationService;
        this.preventUninstallation = preventUninstallation;
        this.deviceSettings = deviceSettings;
        this.preventRemovalAvailability = preventRemovalAvailability;
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        // Removal counts as prevented only when the lock functionality is usable and the
        // prevent-uninstall feature is enabled.
        boolean removalPrevented = preventRemovalAvailability.isAbleToUseLockFunctionality() && preventUninstallation.isEnabled();
        // The device-admin screen is flagged only under removal prevention; automatic date time
        // alone does not trigger it. Actions other than these two fall through without any
        // notification.
        if (BroadcastActions.foregroundAppChangedToDeviceAdmin.equals(action) && removalPrevented) {
            announceProhibited(true);
        } else if (BroadcastActions.foregroundAppChangedToDateTime.equals(action)
                && (removalPrevented || deviceSettings.isAutomaticDateTime())) {
            // The extra carries removalPrevented. With removal off but automatic date time on, the
            // announcement goes out with false.
            announceProhibited(removalPrevented);
        }
    }

    private void announceProhibited(boolean dangerousForAppRemoval) {
        Bundle bundle = new Bundle();
        // Listeners read this key to tell a removal-related area from one that is only about date
        // and time.
        bundle.putBoolean("EXTRA_DANGEROUS_FOR_APP_REMOVAL_AREA", dangerousForAppRemoval);
        notificationService.fireNotification(BroadcastActions.foregroundAppChangedToProhibited, bundle);
    }
}
