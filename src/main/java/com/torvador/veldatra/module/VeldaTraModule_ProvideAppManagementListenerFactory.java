/*
 * Supplies an ApplicationManagementListener by resolving six providers and passing their values to
 * VeldaTraModule.provideAppManagementListener, then null-checking the result. One of those inputs
 * is an ApplicationControlManager, the type the app-control factory produces, so each get() asks
 * that provider for a manager at the time of the call. Construction only stores the providers; all
 * resolution happens inside get().
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import app.component.FeatureStatus;

import app.control.ApplicationControlManager;

import app.device2.DeviceSettings;

import app.device4.ProtectionController;

import com.jalvivex.core.appmgmt.ApplicationManagementListener;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

public final class VeldaTraModule_ProvideAppManagementListenerFactory implements Factory<ApplicationManagementListener> {
  private final VeldaTraModule module;

  /**
   * Provider for the ApplicationControlManager the listener is built around; get() queries it
   * first, before the settings, logger and the rest.
   */
  private final Provider<ApplicationControlManager> applicationControlManagerProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Supplies a FeatureStatus, which the module receives as preventUninstallationFacade; binding
   * goes by that type, not by this name.
   */
  private final Provider<FeatureStatus> preventUninstallationFacadeProvider;

  /**
   * Supplies a ProtectionController, passed on as deviceSecurityManager.
   */
  private final Provider<ProtectionController> deviceSecurityManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public VeldaTraModule_ProvideAppManagementListenerFactory(VeldaTraModule module,
      Provider<ApplicationControlManager> applicationControlManagerProvider,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Logger2> loggerProvider,
      Provider<FeatureStatus> preventUninstallationFacadeProvider,
      Provider<ProtectionController> deviceSecurityManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.applicationControlManagerProvider = applicationControlManagerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.preventUninstallationFacadeProvider = preventUninstallationFacadeProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public ApplicationManagementListener get() {
    // Arguments are evaluated left to right, so a failure in one provider leaves the later
    // providers unqueried and the module uncalled.
    return provideAppManagementListener(module, applicationControlManagerProvider.get(), applicationSettingsProvider.get(), loggerProvider.get(), preventUninstallationFacadeProvider.get(), deviceSecurityManagerProvider.get(), notificationServiceProvider.get());
  }

  public static VeldaTraModule_ProvideAppManagementListenerFactory create(
      VeldaTraModule module,
      Provider<ApplicationControlManager> applicationControlManagerProvider,
      Provider<DeviceSettings> applicationSettingsProvider, Provider<Logger2> loggerProvider,
      Provider<FeatureStatus> preventUninstallationFacadeProvider,
      Provider<ProtectionController> deviceSecurityManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new VeldaTraModule_ProvideAppManagementListenerFactory(module, applicationControlManagerProvider, applicationSettingsProvider, loggerProvider, preventUninstallationFacadeProvider, deviceSecurityManagerProvider, notificationServiceProvider);
  }

  /**
   * Usable without a factory when all six values are already at hand; the module's method runs on
   * instance, and a null result from it raises NullPointerException instead of being returned.
   */
  public static ApplicationManagementListener provideAppManagementListener(
      VeldaTraModule instance, ApplicationControlManager applicationControlManager,
      DeviceSettings applicationSettings, Logger2 logger,
      FeatureStatus preventUninstallationFacade, ProtectionController deviceSecurityManager,
      NotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppManagementListener(applicationControlManager, applicationSettings, logger, preventUninstallationFacade, deviceSecurityManager, notificationService));
  }
}
