/*
 * Pushes locally quarantined apps to the server by merging them into the device's blacklist
 * policy. On a notification, it skips the work if quarantine is empty or the device state is
 * unknown. Otherwise it fetches the device policies, keeps those of type 10, and appends every
 * quarantined package that is missing from each one's content. It then applies the result as a new
 * blacklist policy for the same token. On success it logs and fires SCHEDULE_UPDATE
 * asynchronously; a failure anywhere in the chain is logged as fatal.
 */
package com.jalvivex.core.applications.quarantine;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.device.Notifications;
import com.jalvivex.core.model.BlackListPolicy;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.providers.RxRemoteServiceProvider;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.storage.QuarantineStorage;
import com.jalvivex.core.utils.RxUtils;

import java.util.List;
import java.util.Set;

public class QuarantineToServerListener implements NotificationListener {

    private final RxRemoteServiceProvider rxRemoteServiceProvider;
    private final QuarantineStorage quarantineStorage;
    private final ApplicationSettings applicationSettings;
    private final Logger logger;
    private final NotificationService notificationService;

    public QuarantineToServerListener(RxRemoteServiceProvider rxRemoteServiceProvider, QuarantineStorage quarantineStorage, ApplicationSettings applicationSettings, Logger logger, NotificationService notificationService) {
        this.rxRemoteServiceProvider = rxRemoteServiceProvider;
        this.quarantineStorage = quarantineStorage;
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.notificationService = notificationService;
    }

    @Override
    public void onNotification(String notification, Bundle data) {
        if (quarantineStorage.isEmpty() || applicationSettings.getDeviceState().isUnknown()) {
            return;
        }

        // The token and the quarantine set are read once on the calling thread, and the lambdas
        // below capture them.
        String deviceToken = applicationSettings.getDeviceState().getDeviceToken();
        Set<String> allQuarantinedApps = quarantineStorage.getAllQuarantinedApps();

        rxRemoteServiceProvider
                .getDevicePolicies(deviceToken)
                .flattenAsObservable(policies -> policies)
                // 10 is the black list policy type
                .filter(policy -> policy.getType() == 10)
                .map(app -> {
                    // The policy's own list is extended in place and reused as the new content.
                    // Example: server [a, b] plus quarantine {b, c} gives [a, b, c], with no
                    // duplicates.
                    List<String> content = app.getContent();
                    for (String allQuarantinedApp : allQuarantinedApps) {
                        if (!content.contains(allQuarantinedApp)) {
                            content.add(allQuarantinedApp);
                        }
                    }
                    return content;
                })
                .flatMapCompletable(quarantinedApps -> rxRemoteServiceProvider.applyPolicy(new BlackListPolicy(quarantinedApps), deviceToken))
                .compose(RxUtils.applyCompletableSchedulers())
                .subscribe(this::onSuccess, throwable -> logger.fatal("Failed to report quarantined apps", throwable));
    }

    private void onSuccess() {
        logger.debug("Quarantined apps pushed to server");
        notificationService.fireNotificationAsync(Notifications.SCHEDULE_UPDATE);
    }
}
