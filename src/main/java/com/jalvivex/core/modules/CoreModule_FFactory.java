/*
 * Builds a NotificationHelper from a NotificationManager. get() first resolves the manager through
 * notificationManagerProvider. The static provideNotificationHelper then passes it to
 * CoreModule.provideNotificationHelper and rejects a null result. The manager comes from outside
 * this class, so the helper depends on whatever binding backs that provider, and both steps run
 * again on every get().
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device4.NotificationHelper;

public final class CoreModule_FFactory implements Factory<NotificationHelper> {
    private final CoreModule module;
    private final Provider<NotificationManager> notificationManagerProvider;

    @Override
    public NotificationHelper get() {
        // The manager is resolved before the module call, so if that lookup fails,
        // provideNotificationHelper never runs.
        return provideNotificationHelper(module, notificationManagerProvider.get());
    }

    public CoreModule_FFactory(CoreModule module,
                               Provider<NotificationManager> notificationManagerProvider) {
        this.module = module;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static CoreModule_FFactory create(CoreModule module,
                                             Provider<NotificationManager> notificationManagerProvider) {
        return new CoreModule_FFactory(module, notificationManagerProvider);
    }

    public static NotificationHelper provideNotificationHelper(CoreModule instance,
                                                               NotificationManager notificationManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(notificationManager));
    }
}
