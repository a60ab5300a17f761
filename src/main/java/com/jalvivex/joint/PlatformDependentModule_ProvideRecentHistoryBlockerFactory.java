/*
 * Supplies a RecentHistoryBlocker by reading an Android PackageManager from its provider and
 * passing it to PlatformDependentModule.provideRecentHistoryBlocker. The static method rejects a
 * null result with a NullPointerException. get() asks the provider and the module again on every
 * call.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import android.content.pm.PackageManager;

import com.jalvivex.mdmandroid22.RecentHistoryBlocker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvideRecentHistoryBlockerFactory implements Factory {
  private final PlatformDependentModule module;

  private final Provider packageManagerProvider;

  public PlatformDependentModule_ProvideRecentHistoryBlockerFactory(
      PlatformDependentModule module, Provider packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * A value that is not a PackageManager fails the cast with ClassCastException before the module
   * is called.
   */
  @Override
  public RecentHistoryBlocker get() {
    return provideRecentHistoryBlocker(module, (PackageManager) packageManagerProvider.get());
  }

  public static PlatformDependentModule_ProvideRecentHistoryBlockerFactory create(
      PlatformDependentModule module, Provider packageManagerProvider) {
    return new PlatformDependentModule_ProvideRecentHistoryBlockerFactory(module, packageManagerProvider);
  }

  public static RecentHistoryBlocker provideRecentHistoryBlocker(PlatformDependentModule instance,
      PackageManager packageManager) {
    return (RecentHistoryBlocker) Preconditions.checkNotNullFromProvides(instance.provideRecentHistoryBlocker(packageManager));
  }
}
