package com.jalvivex.joint;

import C5.a_2;

import app.text.TextManager;

import app.logging.Logger2;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;

import app.device4.NotificationHelper;
import app.device4.PasswordPolicyManager;
import app.device4.ProtectionController;

import i5.b_2;
import i5.c_2;

/**
 * Supplies a PasswordPolicyManager. It needs the raw DevicePolicyManager and also the
 * ProtectionController that this module builds from one, plus both notification dependencies.
 */
public final class PlatformDependentModule_ProvidePasswordPolicyManagerFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 platformProvider;

  private final a_2 devicePolicyManagerProvider;

  private final a_2 deviceSecurityManagerProvider;

  private final a_2 loggerProvider;

  private final a_2 textManagerProvider;

  private final a_2 notificationManagerProvider;

  private final a_2 notificationMessageManagerProvider;

  /**
   * Seven a_2 providers follow the module. devicePolicyManagerProvider and
   * deviceSecurityManagerProvider sit side by side and are easy to swap, which would compile and
   * then fail the casts in get().
   */
  public PlatformDependentModule_ProvidePasswordPolicyManagerFactory(PlatformDependentModule module,
      a_2 platformProvider,
      a_2 devicePolicyManagerProvider,
      a_2 deviceSecurityManagerProvider,
      a_2 loggerProvider, a_2 textManagerProvider,
      a_2 notificationManagerProvider,
      a_2 notificationMessageManagerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.loggerProvider = loggerProvider;
    this.textManagerProvider = textManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationMessageManagerProvider = notificationMessageManagerProvider;
  }

  @Override
  public PasswordPolicyManager get() {
    // notificationMessageManagerProvider must yield a NotificationHelper, while
    // notificationManagerProvider yields the platform NotificationManager. These are separate
    // dependencies despite their similar names.
    return providePasswordPolicyManager(module, (Integer) platformProvider.get(), (DevicePolicyManager) devicePolicyManagerProvider.get(), (ProtectionController) deviceSecurityManagerProvider.get(), (Logger2) loggerProvider.get(), (TextManager) textManagerProvider.get(), (NotificationManager) notificationManagerProvider.get(), (NotificationHelper) notificationMessageManagerProvider.get());
  }

  public static PlatformDependentModule_ProvidePasswordPolicyManagerFactory create(
      PlatformDependentModule module, a_2 platformProvider,
      a_2 devicePolicyManagerProvider,
      a_2 deviceSecurityManagerProvider,
      a_2 loggerProvider, a_2 textManagerProvider,
      a_2 notificationManagerProvider,
      a_2 notificationMessageManagerProvider) {
    return new PlatformDependentModule_ProvidePasswordPolicyManagerFactory(module, platformProvider, devicePolicyManagerProvider, deviceSecurityManagerProvider, loggerProvider, textManagerProvider, notificationManagerProvider, notificationMessageManagerProvider);
  }

  /**
   * The module's result passes through b_2.d before the cast to PasswordPolicyManager.
   */
  public static PasswordPolicyManager providePasswordPolicyManager(PlatformDependentModule instance,
      int platform, DevicePolicyManager devicePolicyManager,
      ProtectionController deviceSecurityManager, Logger2 logger, TextManager textManager,
      NotificationManager notificationManager, NotificationHelper notificationMessageManager) {
    return (PasswordPolicyManager) b_2.d(instance.providePasswordPolicyManager(platform, devicePolicyManager, deviceSecurityManager, logger, textManager, notificationManager, notificationMessageManager));
  }
}
