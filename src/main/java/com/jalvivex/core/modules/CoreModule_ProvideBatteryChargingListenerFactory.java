/*
 * Builds a BatteryChargingListener from a Logger2, an EventReporter and a NotificationService.
 * Each arrives as a Provider and is only resolved inside get(). get() fetches all three and passes
 * them to the static provideBatteryChargingListener. That method calls
 * CoreModule.provideBatteryChargingListener and turns a null result into a NullPointerException.
 * create() and the constructor store the references without touching the providers.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import battery.BatteryChargingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device4.EventReporter;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideBatteryChargingListenerFactory implements Factory<BatteryChargingListener> {
    private final CoreModule module;
    private final Provider<Logger2> loggerProvider;
    /**
     * Source of the EventReporter that is passed to the module as eventReporter.
     */
    private final Provider<EventReporter> eventsManagerProvider;
    private final Provider<NotificationService> notificationServiceProvider;

    @Override
    public BatteryChargingListener get() {
        // The providers are queried left to right: logger, event reporter, notification service.
        // If one fails, the later ones stay unresolved and no listener is built.
        return provideBatteryChargingListener(module, loggerProvider.get(), eventsManagerProvider.get(), notificationServiceProvider.get());
    }

    public CoreModule_ProvideBatteryChargingListenerFactory(
            CoreModule module,
            Provider<Logger2> loggerProvider,
            Provider<EventReporter> eventsManagerProvider,
            Provider<NotificationService> notificationServiceProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.eventsManagerProvider = eventsManagerProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    public static CoreModule_ProvideBatteryChargingListenerFactory create(
            CoreModule module,
            Provider<Logger2> loggerProvider,
            Provider<EventReporter> eventsManagerProvider,
            Provider<NotificationService> notificationServiceProvider) {
        return new CoreModule_ProvideBatteryChargingListenerFactory(
                module,
                loggerProvider,
                eventsManagerProvider,
                notificationServiceProvider);
    }

    public static BatteryChargingListener provideBatteryChargingListener(
            CoreModule instance,
            Logger2 logger,
            EventReporter eventReporter,
            NotificationService notificationService) {
        // A caller that already holds all three dependencies can use this method directly.
        return Preconditions.checkNotNullFromProvides(instance.provideBatteryChargingListener(logger, eventReporter, notificationService));
    }
}
