/*
 * Builds the file-backed Logger2 from a cache directory. On every call, get resolves the File from
 * cacheDirProvider and passes it to CoreModule.provideFileLogger through the static helper, which
 * throws a NullPointerException if the module returns null.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import logging.Logger2;

public final class CoreModule_ProvideFileLoggerFactory implements Factory<Logger2> {
  private final CoreModule module;

  private final Provider<File> cacheDirProvider;

  public CoreModule_ProvideFileLoggerFactory(CoreModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Logger2 get() {
    // No logger is kept here, so each get reaches the module again.
    return provideFileLogger(module, cacheDirProvider.get());
  }

  public static CoreModule_ProvideFileLoggerFactory create(CoreModule module,
      Provider<File> cacheDirProvider) {
    return new CoreModule_ProvideFileLoggerFactory(module, cacheDirProvider);
  }

  public static Logger2 provideFileLogger(CoreModule module, File cacheDir) {
    return Preconditions.checkNotNullFromProvides(module.provideFileLogger(cacheDir));
  }
}
