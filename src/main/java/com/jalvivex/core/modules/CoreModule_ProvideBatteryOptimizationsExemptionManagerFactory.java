/*
 * Builds a PowerSettingsHelper from a PowerManager, an IntentCallback and a Logger2. get()
 * resolves the three providers and passes the values to the static
 * provideBatteryOptimizationsExemptionManager. That method calls the CoreModule method of the same
 * name and rejects a null result. The factory holds providers, not instances, so every get()
 * repeats the lookups and the module call.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.os.PowerManager;

import com.jalvivex.core.android.PowerSettingsHelper;
import com.jalvivex.core.android.IntentCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideBatteryOptimizationsExemptionManagerFactory implements Factory<PowerSettingsHelper> {
    private final CoreModule module;
    private final Provider<PowerManager> powerManagerProvider;
    /**
     * Source of the IntentCallback that is handed to the module as its second argument.
     */
    private final Provider<IntentCallback> settingsNavigatorProvider;
    private final Provider<Logger2> loggerProvider;

    @Override
    public PowerSettingsHelper get() {
        // The lookup order follows the argument order: power manager, intent callback, then
        // logger.
        return provideBatteryOptimizationsExemptionManager(module, powerManagerProvider.get(), settingsNavigatorProvider.get(), loggerProvider.get());
    }

    public CoreModule_ProvideBatteryOptimizationsExemptionManagerFactory(
        CoreModule module,
        Provider<PowerManager> powerManagerProvider,
        Provider<IntentCallback> settingsNavigatorProvider,
        Provider<Logger2> loggerProvider) {
        this.module = module;
        this.powerManagerProvider = powerManagerProvider;
        this.settingsNavigatorProvider = settingsNavigatorProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CoreModule_ProvideBatteryOptimizationsExemptionManagerFactory create(
        CoreModule module,
        Provider<PowerManager> powerManagerProvider,
        Provider<IntentCallback> settingsNavigatorProvider,
        Provider<Logger2> loggerProvider) {
        // Works the same as the constructor; no provider is resolved at creation.
        return new CoreModule_ProvideBatteryOptimizationsExemptionManagerFactory(
            module,
            powerManagerProvider,
            settingsNavigatorProvider,
            loggerProvider);
    }

    public static PowerSettingsHelper provideBatteryOptimizationsExemptionManager(
        CoreModule instance,
        PowerManager powerManager,
        IntentCallback intentCallback,
        Logger2 logger) {
        // A null helper from the module throws NullPointerException here, so get() never returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideBatteryOptimizationsExemptionManager(powerManager, intentCallback, logger));
    }
}
