package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

/**
 * Takes one Logger2 and yields another. The fileLogger supplier must resolve to a different
 * binding, or get() would call back into this factory without end.
 */
public final class CoreModule_ProvideCompositeLoggerFactory implements c_2<Logger2> {
  private final CoreModule module;

  private final a_2<Logger2> fileLoggerProvider;

  public CoreModule_ProvideCompositeLoggerFactory(CoreModule module,
      a_2<Logger2> fileLoggerProvider) {
    this.module = module;
    this.fileLoggerProvider = fileLoggerProvider;
  }

  @Override
  public Logger2 get() {
    return provideCompositeLogger(module, fileLoggerProvider.get());
  }

  public static CoreModule_ProvideCompositeLoggerFactory create(CoreModule module,
      a_2<Logger2> fileLoggerProvider) {
    return new CoreModule_ProvideCompositeLoggerFactory(module, fileLoggerProvider);
  }

  public static Logger2 provideCompositeLogger(CoreModule instance, Logger2 fileLogger) {
    return b_2.d(instance.provideCompositeLogger(fileLogger));
  }
}
