/*
 * Produces a WifiMarker by fetching a Logger2 from loggerProvider and passing it to
 * CoreModule.provideWifiHardwareAdapter. get() repeats that lookup on each request and hands the
 * work to the static provideWifi.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.hardware.wifi.WifiMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_EFactory implements Factory<WifiMarker> {
    private final CoreModule module;
    private final Provider<Logger2> loggerProvider;

    @Override
    public WifiMarker get() {
        return provideWifi(module, loggerProvider.get());
    }

    public CoreModule_EFactory(CoreModule module, Provider<Logger2> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    public static CoreModule_EFactory create(CoreModule module, Provider<Logger2> loggerProvider) {
        return new CoreModule_EFactory(module, loggerProvider);
    }

    public static WifiMarker provideWifi(CoreModule instance, Logger2 logger) {
        // A null return from the module becomes a NullPointerException here instead of reaching
        // the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideWifiHardwareAdapter(logger));
    }
}
