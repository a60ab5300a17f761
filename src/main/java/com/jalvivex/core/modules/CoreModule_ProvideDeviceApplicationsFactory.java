/*
 * Supplies a PackageScanner built by CoreModule.provideDeviceApplications from an Android
 * PackageManager. get() fetches the PackageManager and passes it to the static helper, which
 * rejects a null module result with NullPointerException.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.pm.PackageManager;

import app.device3.PackageScanner;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideDeviceApplicationsFactory implements Factory<PackageScanner> {
  private final CoreModule module;

  /**
   * Supplies the Android PackageManager, the module's only argument.
   */
  private final Provider<PackageManager> packageManagerProvider;

  public CoreModule_ProvideDeviceApplicationsFactory(CoreModule module,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageScanner get() {
    // The PackageManager provider is asked on every call, because nothing is cached here.
    return provideDeviceApplications(module, packageManagerProvider.get());
  }

  public static CoreModule_ProvideDeviceApplicationsFactory create(CoreModule module,
      Provider<PackageManager> packageManagerProvider) {
    return new CoreModule_ProvideDeviceApplicationsFactory(module, packageManagerProvider);
  }

  public static PackageScanner provideDeviceApplications(CoreModule instance,
      PackageManager packageManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApplications(packageManager));
  }
}
