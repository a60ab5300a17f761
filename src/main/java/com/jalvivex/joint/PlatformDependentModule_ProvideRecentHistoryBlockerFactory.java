package com.jalvivex.joint;

import C5.a_2;

import android.content.pm.PackageManager;

import app.recents.RecentHistoryBlocker;

import i5.b_2;
import i5.c_2;

/**
 * Supplies the RecentHistoryBlocker that the lockdown factory takes. It needs only the
 * PackageManager and, unlike most factories here, no platform number.
 */
public final class PlatformDependentModule_ProvideRecentHistoryBlockerFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 packageManagerProvider;

  public PlatformDependentModule_ProvideRecentHistoryBlockerFactory(
      PlatformDependentModule module, a_2 packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public RecentHistoryBlocker get() {
    // The PackageManager is fetched again on every get(), and a value of another type fails this
    // cast.
    return provideRecentHistoryBlocker(module, (PackageManager) packageManagerProvider.get());
  }

  public static PlatformDependentModule_ProvideRecentHistoryBlockerFactory create(
      PlatformDependentModule module, a_2 packageManagerProvider) {
    return new PlatformDependentModule_ProvideRecentHistoryBlockerFactory(module, packageManagerProvider);
  }

  public static RecentHistoryBlocker provideRecentHistoryBlocker(PlatformDependentModule instance,
      PackageManager packageManager) {
    return (RecentHistoryBlocker) b_2.d(instance.provideRecentHistoryBlocker(packageManager));
  }
}
