/*
 * Supplies a ReliableCommandApi from CoreModule.provideCommandService, which takes no arguments;
 * get() delegates to the static helper each time.
 */
package com.jalvivex.core.modules;

import reliable.command.ReliableCommandApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideCommandServiceFactory implements Factory<ReliableCommandApi> {
  private final CoreModule module;

  public CoreModule_ProvideCommandServiceFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ReliableCommandApi get() {
    return provideCommandService(module);
  }

  public static CoreModule_ProvideCommandServiceFactory create(CoreModule module) {
    return new CoreModule_ProvideCommandServiceFactory(module);
  }

  public static ReliableCommandApi provideCommandService(CoreModule instance) {
    // A null service from the module raises NullPointerException here instead of being passed on
    // to the classes that receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandService());
  }
}
