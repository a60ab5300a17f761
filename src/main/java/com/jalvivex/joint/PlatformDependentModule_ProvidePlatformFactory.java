package com.jalvivex.joint;

import C5.a_2;

import app.logging.Logger2;

import app.device4.SignatureHasher;

import app.platform.detect.LgDetector;
import app.platform.detect.SamsungDetector;

import i5.c_2;

/**
 * Supplies the platform number that most other factories in this module unbox from Integer, so it
 * sits upstream of all of them.
 */
public final class PlatformDependentModule_ProvidePlatformFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 loggerProvider;

  private final a_2 samsungDetectorProvider;

  private final a_2 signatureManagerProvider;

  private final a_2 lgDetectorProvider;

  public PlatformDependentModule_ProvidePlatformFactory(PlatformDependentModule module,
      a_2 loggerProvider, a_2 samsungDetectorProvider,
      a_2 signatureManagerProvider,
      a_2 lgDetectorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.samsungDetectorProvider = samsungDetectorProvider;
    this.signatureManagerProvider = signatureManagerProvider;
    this.lgDetectorProvider = lgDetectorProvider;
  }

  @Override
  public Integer get() {
    // Unlike its siblings, this factory does not pass the module result through b_2.d. The int
    // from providePlatform is boxed to Integer on return.
    return providePlatform(module, (Logger2) loggerProvider.get(), (SamsungDetector) samsungDetectorProvider.get(), (SignatureHasher) signatureManagerProvider.get(), (LgDetector) lgDetectorProvider.get());
  }

  public static PlatformDependentModule_ProvidePlatformFactory create(
      PlatformDependentModule module, a_2 loggerProvider,
      a_2 samsungDetectorProvider,
      a_2 signatureManagerProvider,
      a_2 lgDetectorProvider) {
    return new PlatformDependentModule_ProvidePlatformFactory(module, loggerProvider, samsungDetectorProvider, signatureManagerProvider, lgDetectorProvider);
  }

  /**
   * Uses the Samsung and LG detectors and a SignatureHasher. signatureManagerProvider must yield a
   * SignatureHasher despite its name.
   */
  public static int providePlatform(PlatformDependentModule instance, Logger2 logger,
      SamsungDetector samsungDetector, SignatureHasher signatureManager,
      LgDetector lgDetector) {
    return instance.providePlatform(logger, samsungDetector, signatureManager, lgDetector);
  }
}
