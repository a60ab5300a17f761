/*
 * Creates a PasswordPolicyManager from the platform number, the Android DevicePolicyManager, a
 * ProtectionController, a Logger2, a TextManager, the Android NotificationManager and a
 * NotificationHelper. get() reads and casts each provider value and hands them to the static
 * providePasswordPolicyManager. That method calls
 * PlatformDependentModule.providePasswordPolicyManager and turns a null result into a
 * NullPointerException. No instance is cached, so each get() goes through the module again.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import com.jalvivex.core.resources.TextManager;

import logging.Logger2;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;

import app.device4.NotificationHelper;
import com.jalvivex.core.managers.PasswordPolicyManager;
import app.device4.ProtectionController;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvidePasswordPolicyManagerFactory implements Factory {
  private final PlatformDependentModule module;

  /**
   * Supplies an Integer that get() unboxes to int. A null value throws NullPointerException.
   */
  private final Provider platformProvider;

  private final Provider devicePolicyManagerProvider;

  private final Provider deviceSecurityManagerProvider;

  private final Provider loggerProvider;

  private final Provider textManagerProvider;

  /**
   * Expected to yield the Android NotificationManager, while notificationMessageManagerProvider
   * yields a NotificationHelper. Mixing up the two fails the casts in get().
   */
  private final Provider notificationManagerProvider;

  private final Provider notificationMessageManagerProvider;

  /**
   * Seven Provider providers follow the module. devicePolicyManagerProvider and
   * deviceSecurityManagerProvider sit side by side and are easy to swap, which would compile and
   * then fail the casts in get().
   */
  public PlatformDependentModule_ProvidePasswordPolicyManagerFactory(PlatformDependentModule module,
      Provider platformProvider,
      Provider devicePolicyManagerProvider,
      Provider deviceSecurityManagerProvider,
      Provider loggerProvider, Provider textManagerProvider,
      Provider notificationManagerProvider,
      Provider notificationMessageManagerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.loggerProvider = loggerProvider;
    this.textManagerProvider = textManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationMessageManagerProvider = notificationMessageManagerProvider;
  }

  /**
   * Values are fetched in the module's parameter order. A failure on one provider leaves the later
   * ones unasked and the module uncalled.
   */
  @Override
  public PasswordPolicyManager get() {
    return providePasswordPolicyManager(module, (Integer) platformProvider.get(), (DevicePolicyManager) devicePolicyManagerProvider.get(), (ProtectionController) deviceSecurityManagerProvider.get(), (Logger2) loggerProvider.get(), (TextManager) textManagerProvider.get(), (NotificationManager) notificationManagerProvider.get(), (NotificationHelper) notificationMessageManagerProvider.get());
  }

  public static PlatformDependentModule_ProvidePasswordPolicyManagerFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider devicePolicyManagerProvider,
      Provider deviceSecurityManagerProvider,
      Provider loggerProvider, Provider textManagerProvider,
      Provider notificationManagerProvider,
      Provider notificationMessageManagerProvider) {
    return new PlatformDependentModule_ProvidePasswordPolicyManagerFactory(module, platformProvider, devicePolicyManagerProvider, deviceSecurityManagerProvider, loggerProvider, textManagerProvider, notificationManagerProvider, notificationMessageManagerProvider);
  }

  /**
   * Static, so the module call and its null check can run without a factory instance. The
   * arguments themselves are not checked.
   */
  public static PasswordPolicyManager providePasswordPolicyManager(PlatformDependentModule instance,
      int platform, DevicePolicyManager devicePolicyManager,
      ProtectionController deviceSecurityManager, Logger2 logger, TextManager textManager,
      NotificationManager notificationManager, NotificationHelper notificationMessageManager) {
    return (PasswordPolicyManager) Preconditions.checkNotNullFromProvides(instance.providePasswordPolicyManager(platform, devicePolicyManager, deviceSecurityManager, logger, textManager, notificationManager, notificationMessageManager));
  }
}
