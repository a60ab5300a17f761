/*
 * Builds an OemLicenseLauncher from nine inputs: the platform number, DeviceSettings, a
 * NotificationService, a ProtectionController, a LicenseManager, an EventReporter, a
 * NetworkChecker, a Logger2 and an Android Handler. get() pulls each from its provider in that
 * order, casts it, and passes all of them to the static provideOemLicenseLauncher. That method
 * calls PlatformDependentModule.provideOemLicenseLauncher and throws NullPointerException if the
 * result is null. The factory keeps only the module and its providers, so every get() repeats the
 * whole chain.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.admin.LicenseManager;
import license.OemLicenseLauncher;

import onboarding.NetworkChecker;

import android.os.Handler;

import app.device2.DeviceSettings;
import app.device4.EventReporter;
import app.device4.ProtectionController;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class PlatformDependentModule_ProvideOemLicenseLauncherFactory implements Factory {
  private final PlatformDependentModule module;

  /**
   * get() unboxes its Integer to the int platform. A null value throws NullPointerException.
   */
  private final Provider platformProvider;

  private final Provider applicationSettingsProvider;

  private final Provider notificationServiceProvider;

  /**
   * get() casts its value to ProtectionController, the same type that
   * ProvideDeviceSecurityManagerFactory returns.
   */
  private final Provider deviceSecurityManagerProvider;

  private final Provider licenseManagerProvider;

  /**
   * get() casts its value to EventReporter, passed to the module as eventsManager.
   */
  private final Provider eventsManagerProvider;

  /**
   * get() casts its value to NetworkChecker, passed to the module as onboardingState.
   */
  private final Provider onboardingStateProvider;

  private final Provider loggerProvider;

  /**
   * get() casts its value to android.os.Handler, the last module argument.
   */
  private final Provider handlerProvider;

  /**
   * Nine Provider providers follow the module. Their order must match create and
   * provideOemLicenseLauncher, because type checking cannot tell them apart.
   */
  public PlatformDependentModule_ProvideOemLicenseLauncherFactory(PlatformDependentModule module,
      Provider platformProvider,
      Provider applicationSettingsProvider,
      Provider notificationServiceProvider,
      Provider deviceSecurityManagerProvider,
      Provider licenseManagerProvider, Provider eventsManagerProvider,
      Provider onboardingStateProvider, Provider loggerProvider,
      Provider handlerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.onboardingStateProvider = onboardingStateProvider;
    this.loggerProvider = loggerProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Arguments are evaluated left to right. A bad cast or a throwing provider early in the list
   * means later providers, such as loggerProvider and handlerProvider, are not asked and the
   * module is not called.
   */
  @Override
  public OemLicenseLauncher get() {
    return provideOemLicenseLauncher(module, (Integer) platformProvider.get(), (DeviceSettings) applicationSettingsProvider.get(), (NotificationService) notificationServiceProvider.get(), (ProtectionController) deviceSecurityManagerProvider.get(), (LicenseManager) licenseManagerProvider.get(), (EventReporter) eventsManagerProvider.get(), (NetworkChecker) onboardingStateProvider.get(), (Logger2) loggerProvider.get(), (Handler) handlerProvider.get());
  }

  /**
   * Adds nothing beyond the constructor. Its parameter order is the one the constructor's note
   * requires.
   */
  public static PlatformDependentModule_ProvideOemLicenseLauncherFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider applicationSettingsProvider,
      Provider notificationServiceProvider,
      Provider deviceSecurityManagerProvider,
      Provider licenseManagerProvider, Provider eventsManagerProvider,
      Provider onboardingStateProvider, Provider loggerProvider,
      Provider handlerProvider) {
    return new PlatformDependentModule_ProvideOemLicenseLauncherFactory(module, platformProvider, applicationSettingsProvider, notificationServiceProvider, deviceSecurityManagerProvider, licenseManagerProvider, eventsManagerProvider, onboardingStateProvider, loggerProvider, handlerProvider);
  }

  /**
   * Forwards the nine values unchanged. Only the module's result is checked for null.
   */
  public static OemLicenseLauncher provideOemLicenseLauncher(PlatformDependentModule instance,
      int platform, DeviceSettings applicationSettings,
      NotificationService notificationService, ProtectionController deviceSecurityManager,
      LicenseManager licenseManager, EventReporter eventsManager, NetworkChecker onboardingState,
      Logger2 logger, Handler handler) {
    return (OemLicenseLauncher) Preconditions.checkNotNullFromProvides(instance.provideOemLicenseLauncher(platform, applicationSettings, notificationService, deviceSecurityManager, licenseManager, eventsManager, onboardingState, logger, handler));
  }
}
