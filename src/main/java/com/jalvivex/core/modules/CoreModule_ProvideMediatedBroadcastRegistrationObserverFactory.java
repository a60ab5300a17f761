/*
 * Supplies a MediatedBroadcastRegistrationObserver from
 * CoreModule.provideMediatedBroadcastRegistrationObserver, which takes no arguments. The factory
 * stores only the module, and get forwards to the static helper on each call without caching, so
 * whether callers share one observer is up to the module. A null result raises a
 * NullPointerException.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.android.MediatedBroadcastRegistrationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory implements Factory<MediatedBroadcastRegistrationObserver> {
  private final CoreModule module;

  public CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public MediatedBroadcastRegistrationObserver get() {
    return provideMediatedBroadcastRegistrationObserver(module);
  }

  public static CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory create(
      CoreModule module) {
    return new CoreModule_ProvideMediatedBroadcastRegistrationObserverFactory(module);
  }

  public static MediatedBroadcastRegistrationObserver provideMediatedBroadcastRegistrationObserver(
      CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMediatedBroadcastRegistrationObserver());
  }
}
