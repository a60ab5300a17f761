/*
 * Supplies an AppWidgetManager by calling the stored CoreModule on every get. The static
 * provideAppWidgetManager does the same for callers without a factory, and a null from the module
 * makes checkNotNullFromProvides throw.
 */
package com.jalvivex.core.modules;

import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final CoreModule module;

  @Override
  public AppWidgetManager get() {
    return provideAppWidgetManager(module);
  }

  public CoreModule_ProvideAppWidgetManagerFactory(CoreModule module) {
    this.module = module;
  }

  public static AppWidgetManager provideAppWidgetManager(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppWidgetManager());
  }

  public static CoreModule_ProvideAppWidgetManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideAppWidgetManagerFactory(module);
  }
}
