/*
 * Supplies the NotificationManager from CoreModule.provideNotificationManager. It has no input
 * besides the module, so get() just calls the static notificationManager.
 */
package com.jalvivex.core.modules;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GFactory implements Factory<NotificationManager> {

    private final CoreModule module;

    @Override
    public NotificationManager get() {
        return notificationManager(module);
    }

    public CoreModule_GFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_GFactory create(CoreModule module) {
        return new CoreModule_GFactory(module);
    }

    public static NotificationManager notificationManager(CoreModule instance) {
        // A null from the module surfaces as a NullPointerException and is never handed out as the
        // binding.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
    }
}
