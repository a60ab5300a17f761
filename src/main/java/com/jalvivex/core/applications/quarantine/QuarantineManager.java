/*
 * Serializes additions to and removals from the quarantine store behind one monitor. Adding stores
 * the package first and then fires NEW_APP_ADDED_TO_QUARANTINE, so any listener for it sees the
 * new entry. Removal fires nothing.
 */
package com.jalvivex.core.applications.quarantine;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.storage.QuarantineStorage;

import lombok.NonNull;

public class QuarantineManager {

    private final QuarantineStorage quarantineStorage;
    private final NotificationService notificationService;

    public QuarantineManager(QuarantineStorage quarantineStorage, NotificationService notificationService) {
        this.quarantineStorage = quarantineStorage;
        this.notificationService = notificationService;
    }

    public synchronized void addToBlacklist(@NonNull final String packageName) {
        quarantineStorage.addToQarantine(packageName);
        notificationService.fireNotification(Notifications.NEW_APP_ADDED_TO_QUARANTINE);
    }

    public synchronized void removeFromBlacklist(@NonNull final String packageName) {
        quarantineStorage.removeFromQuarantine(packageName);
    }
}
