/*
 * Wraps CoreModule.provideLocationManager as a Factory of the Android LocationManager. It holds
 * only the module, and each get delegates through the static provideLocationManager, where a null
 * from the module becomes a NullPointerException instead of a null dependency.
 */
package com.jalvivex.core.modules;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final CoreModule module;

  public CoreModule_ProvideLocationManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module);
  }

  public static CoreModule_ProvideLocationManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideLocationManagerFactory(module);
  }

  public static LocationManager provideLocationManager(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationManager());
  }
}
