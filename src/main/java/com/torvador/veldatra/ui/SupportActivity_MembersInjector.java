/*
 * Supplies a SupportActivity with a SupportManager and an ExecutorService under Dagger's
 * MembersInjector contract. The constructor keeps one provider for each, and injectMembers
 * resolves them in that order and writes the results into the activity's fields through the static
 * setters.
 */
package com.torvador.veldatra.ui;

import com.jalvivex.core.managers.SupportManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public SupportActivity_MembersInjector(Provider<SupportManager> supportManagerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.supportManagerProvider = supportManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<SupportManager> supportManagerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new SupportActivity_MembersInjector(supportManagerProvider, executorServiceProvider);
  }

  /**
   * The support manager is requested and assigned before the executor; if the executor provider's
   * get() throws, the activity keeps the new support manager but gets no executor.
   */
  @Override
  public void injectMembers(SupportActivity instance) {
    injectSupportManager(instance, supportManagerProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
  }

  public static void injectSupportManager(SupportActivity instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectExecutorService(SupportActivity instance,
      ExecutorService executorService) {
    instance.executorService = executorService;
  }
}
