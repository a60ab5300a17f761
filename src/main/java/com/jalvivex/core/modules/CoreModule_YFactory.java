package com.jalvivex.core.modules;

import C5.a_2;

import android.content.pm.PackageManager;

import i5.b_2;
import i5.c_2;

import logging.Logger2;

import app.device4.SignatureHasher;

public final class CoreModule_YFactory implements c_2 {
  private final CoreModule module;

  private final a_2 packageManagerProvider;

  private final a_2 loggerProvider;

  /**
   * The order here is package manager, then logger. That is the reverse of CoreModule_TFactory,
   * and both have type a_2, so a swap compiles silently.
   */
  public CoreModule_YFactory(
      CoreModule module, a_2 packageManagerProvider, a_2 loggerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignatureHasher get() {
    return provideSystemInfo(
        module, (PackageManager) packageManagerProvider.get(), (Logger2) loggerProvider.get());
  }

  public static CoreModule_YFactory create(
      CoreModule module, a_2 packageManagerProvider, a_2 loggerProvider) {
    return new CoreModule_YFactory(module, packageManagerProvider, loggerProvider);
  }

  /**
   * This static form builds the value without a factory instance.
   */
  public static SignatureHasher provideSystemInfo(
      CoreModule instance, PackageManager packageManager, Logger2 logger) {
    return b_2.d(instance.provideAppPolicyManager(packageManager, logger));
  }
}
