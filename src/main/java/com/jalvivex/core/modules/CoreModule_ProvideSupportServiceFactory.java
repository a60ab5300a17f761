/*
 * Supplies the WorkScheduler that CoreModule.provideSupportService builds from a
 * ReliableCommandComponents instance. get resolves that single provider on every call and hands
 * the value to the static method.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import reliable.command.ReliableCommandComponents;
import reliable.command.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideSupportServiceFactory implements Factory<WorkScheduler> {
  private final CoreModule module;

  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  public CoreModule_ProvideSupportServiceFactory(CoreModule module,
      Provider<ReliableCommandComponents> remoteServiceProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public WorkScheduler get() {
    return provideSupportService(module, remoteServiceProvider.get());
  }

  public static CoreModule_ProvideSupportServiceFactory create(CoreModule module,
      Provider<ReliableCommandComponents> remoteServiceProvider) {
    return new CoreModule_ProvideSupportServiceFactory(module, remoteServiceProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, so every WorkScheduler obtained
   * here is non-null. The field and parameter keep the name remoteService for the components
   * object.
   */
  public static WorkScheduler provideSupportService(CoreModule instance,
      ReliableCommandComponents remoteService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportService(remoteService));
  }
}
