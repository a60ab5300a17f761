/*
 * Builds a SamsungElmLauncher for the dependency graph from a PlatformDependentModule and nine
 * injected providers. The constructor and create only store the providers. Each call to get() then
 * reads one value from every provider and passes them, in a fixed positional order, to the static
 * provideSamsungElmLauncher. That helper calls the module's own provideSamsungElmLauncher and
 * refuses a null result, so callers of get() never receive null.
 */
package com.jalvivex.joint;

import android.os.Handler;

import com.jalvivex.core.Logger;
import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;
import com.jalvivex.mdmsamsungelm.SamsungElmLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformDependentModule_ProvideSamsungElmLauncherFactory implements Factory<SamsungElmLauncher> {
    private final PlatformDependentModule module;

    /**
     * The platform value arrives boxed and is unboxed to int when get() passes it on, so a
     * provider that yields null throws NullPointerException inside get() before the module is
     * reached.
     */
    private final Provider<Integer> platformProvider;

    private final Provider<ApplicationSettings> applicationSettingsProvider;

    private final Provider<NotificationService> notificationServiceProvider;

    private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

    private final Provider<LicenseManager> licenseManagerProvider;

    private final Provider<EventsManager> eventsManagerProvider;

    private final Provider<WhatsNewProvider> whatsNewProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<Handler> handlerProvider;

    /**
     * Nothing is resolved here. Every provider is only stored, and its value is fetched on each
     * get() call, so construction order among these dependencies does not matter.
     */
    public PlatformDependentModule_ProvideSamsungElmLauncherFactory(PlatformDependentModule module,
            Provider<Integer> platformProvider, Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<NotificationService> notificationServiceProvider,
            Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
            Provider<LicenseManager> licenseManagerProvider, Provider<EventsManager> eventsManagerProvider,
            Provider<WhatsNewProvider> whatsNewProvider, Provider<Logger> loggerProvider,
            Provider<Handler> handlerProvider) {
        this.module = module;
        this.platformProvider = platformProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
        this.licenseManagerProvider = licenseManagerProvider;
        this.eventsManagerProvider = eventsManagerProvider;
        this.whatsNewProvider = whatsNewProvider;
        this.loggerProvider = loggerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public SamsungElmLauncher get() {
        // Every provider's get() runs on each call, in argument order. Whether two launchers share
        // the same settings, logger or handler instances therefore depends on how each provider is
        // scoped, not on this class.
        return provideSamsungElmLauncher(module, platformProvider.get(),
                applicationSettingsProvider.get(), notificationServiceProvider.get(),
                deviceSecurityManagerProvider.get(), licenseManagerProvider.get(),
                eventsManagerProvider.get(), whatsNewProvider.get(), loggerProvider.get(),
                handlerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, letting a component wire this factory
     * without calling new directly.
     */
    public static PlatformDependentModule_ProvideSamsungElmLauncherFactory create(
            PlatformDependentModule module, Provider<Integer> platformProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<NotificationService> notificationServiceProvider,
            Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
            Provider<LicenseManager> licenseManagerProvider,
            Provider<EventsManager> eventsManagerProvider,
            Provider<WhatsNewProvider> whatsNewProvider, Provider<Logger> loggerProvider,
            Provider<Handler> handlerProvider) {
        return new PlatformDependentModule_ProvideSamsungElmLauncherFactory(module, platformProvider,
                applicationSettingsProvider, notificationServiceProvider,
                deviceSecurityManagerProvider, licenseManagerProvider, eventsManagerProvider,
                whatsNewProvider, loggerProvider, handlerProvider);
    }

    /**
     * Static so that a caller already holding resolved values can obtain a launcher without
     * building a factory or going through providers.
     */
    public static SamsungElmLauncher provideSamsungElmLauncher(PlatformDependentModule instance,
            int platform, ApplicationSettings applicationSettings,
            NotificationService notificationService,
            DeviceSecurityManager deviceSecurityManager, LicenseManager licenseManager,
            EventsManager eventsManager, WhatsNewProvider whatsNewProvider, Logger logger,
            Handler handler) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null launcher fails here at injection time rather than later at a use site.
        return Preconditions.checkNotNullFromProvides(instance
                .provideSamsungElmLauncher(platform, applicationSettings, notificationService,
                        deviceSecurityManager, licenseManager, eventsManager, whatsNewProvider,
                        logger, handler));
    }
}
