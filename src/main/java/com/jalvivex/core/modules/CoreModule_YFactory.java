/*
 * Dagger factory for SignatureHasher. get takes a PackageManager and a Logger2 from the providers
 * and passes them to the module's provideAppPolicyManager through the static provideSystemInfo,
 * which refuses a null result.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.pm.PackageManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger2;

import app.device4.SignatureHasher;

public final class CoreModule_YFactory implements Factory {
  private final CoreModule module;

  private final Provider packageManagerProvider;

  private final Provider loggerProvider;

  /**
   * The order here is package manager, then logger. That is the reverse of CoreModule_TFactory,
   * and both have type Provider, so a swap compiles silently.
   */
  public CoreModule_YFactory(
      CoreModule module, Provider packageManagerProvider, Provider loggerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignatureHasher get() {
    // Arguments are pulled in the same order the constructor stored them. The casts only catch a
    // mismatch when this method runs.
    return provideSystemInfo(
        module, (PackageManager) packageManagerProvider.get(), (Logger2) loggerProvider.get());
  }

  public static CoreModule_YFactory create(
      CoreModule module, Provider packageManagerProvider, Provider loggerProvider) {
    return new CoreModule_YFactory(module, packageManagerProvider, loggerProvider);
  }

  /**
   * Static entry point that needs no factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static SignatureHasher provideSystemInfo(
      CoreModule instance, PackageManager packageManager, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPolicyManager(packageManager, logger));
  }
}
