/*
 * Drops from local quarantine every app that the device's blacklist policy (type 10) already
 * lists, reacting to any notification it receives. It returns early when nothing is quarantined or
 * the device state is unknown. Otherwise it reads the policy content once and checks each
 * quarantined name against it.
 */
package com.jalvivex.core.applications.quarantine;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.storage.QuarantineStorage;

import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class QuarantineCleanupListener implements NotificationListener {

    private final QuarantineStorage quarantineStorage;
    private final ApplicationSettings applicationSettings;
    private final Logger logger;

    @Override
    public void onNotification(String notification, Bundle data) {
        // Nothing needs reconciling when quarantine is empty, and an unknown device state is
        // skipped before its status is read.
        if (quarantineStorage.isEmpty() || applicationSettings.getDeviceState().isUnknown()) {
            return;
        }

        // 10 is the black list policy type
        PolicyModel app = applicationSettings
                .getDeviceState()
                .getStatus()
                .getPolicy(10);

        List<String> content = app.getContent();
        Set<String> allQuarantinedApps = quarantineStorage.getAllQuarantinedApps();

        for (String quarantinedApp : allQuarantinedApps) {
            // Example: quarantine {a, b} with policy content [b, c] leaves only a quarantined.
            if (content.contains(quarantinedApp)) {
                quarantineStorage.removeFromQuarantine(quarantinedApp);
                logger.debug("[QuarantineCleanupListener] %s is removed from quarantine, as it is already in the policy", quarantinedApp);
            }
        }
    }
}
