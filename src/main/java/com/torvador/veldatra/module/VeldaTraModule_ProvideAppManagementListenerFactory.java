package com.torvador.veldatra.module;

import C5.a_2;

import logging.Logger2;

import app.component.FeatureStatus;

import app.control.ApplicationControlManager;

import app.device2.DeviceSettings;

import app.device4.ProtectionController;

import com.jalvivex.core.appmgmt.ApplicationManagementListener;

import i5.b_2;
import i5.c_2;

import notifications.NotificationService;

/**
 * Builds the ApplicationManagementListener. One of its six inputs is the
 * ApplicationControlManager, so each get() here also resolves that manager before the listener is
 * built.
 */
public final class VeldaTraModule_ProvideAppManagementListenerFactory implements c_2<ApplicationManagementListener> {
  private final VeldaTraModule module;

  private final a_2<ApplicationControlManager> applicationControlManagerProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<Logger2> loggerProvider;

  /**
   * Supplies a FeatureStatus. The field keeps the module's parameter name
   * preventUninstallationFacade.
   */
  private final a_2<FeatureStatus> preventUninstallationFacadeProvider;

  private final a_2<ProtectionController> deviceSecurityManagerProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  public VeldaTraModule_ProvideAppManagementListenerFactory(VeldaTraModule module,
      a_2<ApplicationControlManager> applicationControlManagerProvider,
      a_2<DeviceSettings> applicationSettingsProvider, a_2<Logger2> loggerProvider,
      a_2<FeatureStatus> preventUninstallationFacadeProvider,
      a_2<ProtectionController> deviceSecurityManagerProvider,
      a_2<NotificationService> notificationServiceProvider) {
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
    return provideAppManagementListener(module, applicationControlManagerProvider.get(), applicationSettingsProvider.get(), loggerProvider.get(), preventUninstallationFacadeProvider.get(), deviceSecurityManagerProvider.get(), notificationServiceProvider.get());
  }

  public static VeldaTraModule_ProvideAppManagementListenerFactory create(
      VeldaTraModule module,
      a_2<ApplicationControlManager> applicationControlManagerProvider,
      a_2<DeviceSettings> applicationSettingsProvider, a_2<Logger2> loggerProvider,
      a_2<FeatureStatus> preventUninstallationFacadeProvider,
      a_2<ProtectionController> deviceSecurityManagerProvider,
      a_2<NotificationService> notificationServiceProvider) {
    return new VeldaTraModule_ProvideAppManagementListenerFactory(module, applicationControlManagerProvider, applicationSettingsProvider, loggerProvider, preventUninstallationFacadeProvider, deviceSecurityManagerProvider, notificationServiceProvider);
  }

  /**
   * Same path as get() for callers holding resolved objects; the module's result always passes
   * through b_2.d.
   */
  public static ApplicationManagementListener provideAppManagementListener(
      VeldaTraModule instance, ApplicationControlManager applicationControlManager,
      DeviceSettings applicationSettings, Logger2 logger,
      FeatureStatus preventUninstallationFacade, ProtectionController deviceSecurityManager,
      NotificationService notificationService) {
    return b_2.d(instance.provideAppManagementListener(applicationControlManager, applicationSettings, logger, preventUninstallationFacade, deviceSecurityManager, notificationService));
  }
}
