/*
 * Supplies the int platform value from PlatformDependentModule.providePlatform, which takes a
 * Logger2, a SamsungDetector, a SignatureHasher and an LgDetector read from this factory's
 * providers. get() fetches and casts the four inputs, calls the static providePlatform, and
 * returns the result boxed as an Integer. Each call repeats the detection through the module.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import app.device4.SignatureHasher;

import app.platform.detect.LgDetector;
import app.platform.detect.SamsungDetector;

import dagger.internal.Factory;

public final class PlatformDependentModule_ProvidePlatformFactory implements Factory {
  private final PlatformDependentModule module;

  private final Provider loggerProvider;

  private final Provider samsungDetectorProvider;

  private final Provider signatureManagerProvider;

  private final Provider lgDetectorProvider;

  public PlatformDependentModule_ProvidePlatformFactory(PlatformDependentModule module,
      Provider loggerProvider, Provider samsungDetectorProvider,
      Provider signatureManagerProvider,
      Provider lgDetectorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.samsungDetectorProvider = samsungDetectorProvider;
    this.signatureManagerProvider = signatureManagerProvider;
    this.lgDetectorProvider = lgDetectorProvider;
  }

  /**
   * Returns Integer because Provider works with objects. The int from providePlatform is boxed on
   * return, so this never yields null.
   */
  @Override
  public Integer get() {
    return providePlatform(module, (Logger2) loggerProvider.get(), (SamsungDetector) samsungDetectorProvider.get(), (SignatureHasher) signatureManagerProvider.get(), (LgDetector) lgDetectorProvider.get());
  }

  public static PlatformDependentModule_ProvidePlatformFactory create(
      PlatformDependentModule module, Provider loggerProvider,
      Provider samsungDetectorProvider,
      Provider signatureManagerProvider,
      Provider lgDetectorProvider) {
    return new PlatformDependentModule_ProvidePlatformFactory(module, loggerProvider, samsungDetectorProvider, signatureManagerProvider, lgDetectorProvider);
  }

  /**
   * No Preconditions.checkNotNullFromProvides call is needed here, since the module returns a
   * primitive int that cannot be null.
   */
  public static int providePlatform(PlatformDependentModule instance, Logger2 logger,
      SamsungDetector samsungDetector, SignatureHasher signatureManager,
      LgDetector lgDetector) {
    return instance.providePlatform(logger, samsungDetector, signatureManager, lgDetector);
  }
}
