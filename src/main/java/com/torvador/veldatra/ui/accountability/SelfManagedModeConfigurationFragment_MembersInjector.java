/*
 * Gives a SelfManagedModeConfigurationFragment its single SelfManagedAccountabilityManager
 * dependency. The stored provider is queried in injectMembers, and the result is written directly
 * into the fragment's package-visible field through the static inject method.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.accountability.SelfManagedAccountabilityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfManagedModeConfigurationFragment_MembersInjector implements MembersInjector<SelfManagedModeConfigurationFragment> {
  private final Provider<SelfManagedAccountabilityManager> selfManagedAccountabilityManagerProvider;

  public SelfManagedModeConfigurationFragment_MembersInjector(
      Provider<SelfManagedAccountabilityManager> selfManagedAccountabilityManagerProvider) {
    this.selfManagedAccountabilityManagerProvider = selfManagedAccountabilityManagerProvider;
  }

  public static MembersInjector<SelfManagedModeConfigurationFragment> create(
      Provider<SelfManagedAccountabilityManager> selfManagedAccountabilityManagerProvider) {
    return new SelfManagedModeConfigurationFragment_MembersInjector(selfManagedAccountabilityManagerProvider);
  }

  /**
   * Each call fetches a value from the provider again, so injecting the same fragment twice may
   * replace the manager with another object if the binding is not scoped.
   */
  @Override
  public void injectMembers(SelfManagedModeConfigurationFragment instance) {
    injectSelfManagedAccountabilityManager(instance, selfManagedAccountabilityManagerProvider.get());
  }

  public static void injectSelfManagedAccountabilityManager(
      SelfManagedModeConfigurationFragment instance,
      SelfManagedAccountabilityManager selfManagedAccountabilityManager) {
    instance.selfManagedAccountabilityManager = selfManagedAccountabilityManager;
  }
}
