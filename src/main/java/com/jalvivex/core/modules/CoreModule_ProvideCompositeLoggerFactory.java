/*
 * Supplies a Logger2 made by CoreModule.provideCompositeLogger from another Logger2 taken from
 * fileLoggerProvider. The input and the output share the type Logger2, so the provider passed in
 * must not be this factory itself, or get() would recurse without end.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideCompositeLoggerFactory implements Factory<Logger2> {
  private final CoreModule module;

  private final Provider<Logger2> fileLoggerProvider;

  public CoreModule_ProvideCompositeLoggerFactory(CoreModule module,
      Provider<Logger2> fileLoggerProvider) {
    this.module = module;
    this.fileLoggerProvider = fileLoggerProvider;
  }

  @Override
  public Logger2 get() {
    return provideCompositeLogger(module, fileLoggerProvider.get());
  }

  public static CoreModule_ProvideCompositeLoggerFactory create(CoreModule module,
      Provider<Logger2> fileLoggerProvider) {
    return new CoreModule_ProvideCompositeLoggerFactory(module, fileLoggerProvider);
  }

  public static Logger2 provideCompositeLogger(CoreModule instance, Logger2 fileLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeLogger(fileLogger));
  }
}
