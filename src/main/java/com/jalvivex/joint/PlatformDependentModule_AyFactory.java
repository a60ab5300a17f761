/*
 * Lets Dagger obtain the detector from provideSignatureVerifier. get() fetches the logger and
 * SignatureHasher from their Providers and passes them, with the stored module, to the static
 * helper. The helper throws NullPointerException if the module returns null. The detector it
 * yields is one of the inputs to providePlatform.
 */
package com.jalvivex.joint;

import app.platform.detect.LgDetector;

import app.device4.SignatureHasher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class PlatformDependentModule_AyFactory implements Factory<LgDetector> {
  private final PlatformDependentModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<SignatureHasher> signatureManagerProvider;

  public PlatformDependentModule_AyFactory(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<SignatureHasher> signatureManagerProvider) {


    this.module = module;
    this.loggerProvider = loggerProvider;
    this.signatureManagerProvider = signatureManagerProvider;
  }

  @Override
  public LgDetector get() {
    return provideSignatureVerifier(module, loggerProvider.get(), signatureManagerProvider.get());
  }

  /**
   * Declared with the imported LgDetector type even though the module builds the app.mdm class of
   * the same simple name.
   */
  public static LgDetector provideSignatureVerifier(PlatformDependentModule instance, Logger2 logger, SignatureHasher signatureManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignatureVerifier(logger, signatureManager));
  }

  public static PlatformDependentModule_AyFactory create(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<SignatureHasher> signatureManagerProvider) {
    return new PlatformDependentModule_AyFactory(module, loggerProvider, signatureManagerProvider);
  }
}
