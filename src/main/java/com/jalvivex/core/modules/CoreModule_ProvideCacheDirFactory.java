/*
 * Exposes the File returned by CoreModule.provideCacheDir through Dagger's Factory interface; it
 * needs no other inputs, and get() asks the module again on every call.
 */
package com.jalvivex.core.modules;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.io.File;

public final class CoreModule_ProvideCacheDirFactory implements Factory<File> {
  private final CoreModule module;

  public CoreModule_ProvideCacheDirFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideCacheDir(module);
  }

  public static CoreModule_ProvideCacheDirFactory create(CoreModule module) {
    return new CoreModule_ProvideCacheDirFactory(module);
  }

  public static File provideCacheDir(CoreModule instance) {
    // A null directory throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir());
  }
}
