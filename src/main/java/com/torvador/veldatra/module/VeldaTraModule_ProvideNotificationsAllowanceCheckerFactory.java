/*
 * Supplies the module's NotificationsAllowanceChecker, with no inputs beyond the module.
 * provideNotificationsAllowanceChecker runs on every get() and a null result is rejected.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.android.notification.NotificationsAllowanceChecker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideNotificationsAllowanceCheckerFactory implements Factory<NotificationsAllowanceChecker> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideNotificationsAllowanceCheckerFactory(
      VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public NotificationsAllowanceChecker get() {
    return provideNotificationsAllowanceChecker(module);
  }

  public static VeldaTraModule_ProvideNotificationsAllowanceCheckerFactory create(
      VeldaTraModule module) {
    return new VeldaTraModule_ProvideNotificationsAllowanceCheckerFactory(module);
  }

  public static NotificationsAllowanceChecker provideNotificationsAllowanceChecker(
      VeldaTraModule instance) {
    // A null checker from the module raises a NullPointerException here, so dependents never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsAllowanceChecker());
  }
}
