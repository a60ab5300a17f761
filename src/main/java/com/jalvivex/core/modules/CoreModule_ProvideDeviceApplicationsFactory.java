package com.jalvivex.core.modules;

import C5.a_2;

import android.content.pm.PackageManager;

import app.device3.PackageScanner;

import i5.b_2;
import i5.c_2;

/**
 * Wraps the platform PackageManager into a PackageScanner via CoreModule. The PackageManager
 * supplier is consulted on each get(), so the scanner receives the current binding.
 */
public final class CoreModule_ProvideDeviceApplicationsFactory implements c_2<PackageScanner> {
  private final CoreModule module;

  private final a_2<PackageManager> packageManagerProvider;

  public CoreModule_ProvideDeviceApplicationsFactory(CoreModule module,
      a_2<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageScanner get() {
    return provideDeviceApplications(module, packageManagerProvider.get());
  }

  public static CoreModule_ProvideDeviceApplicationsFactory create(CoreModule module,
      a_2<PackageManager> packageManagerProvider) {
    return new CoreModule_ProvideDeviceApplicationsFactory(module, packageManagerProvider);
  }

  public static PackageScanner provideDeviceApplications(CoreModule instance,
      PackageManager packageManager) {
    return b_2.d(instance.provideDeviceApplications(packageManager));
  }
}
