/*
 * Creates a KnoxTogglesFacade by passing a MultipleUserManager, a FeatureManager and a logger to
 * the module's provideKnoxTogglesFacade. The three providers are kept at construction and read
 * only inside get(), in that order, before the module result is checked for null. So every request
 * to this factory resolves all three inputs again.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jalvivex.core.managers.FeatureManager;
import app.device4.MultipleUserManager;

import logging.Logger2;

import com.torvador.veldatra.admin.KnoxTogglesFacade;

public final class VeldaTraModule_ProvideKnoxTogglesFacadeFactory implements Factory<KnoxTogglesFacade> {
  private final VeldaTraModule module;

  private final Provider<MultipleUserManager> multipleUserManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideKnoxTogglesFacadeFactory(VeldaTraModule module,
      Provider<MultipleUserManager> multipleUserManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<Logger2> loggerProvider) {
    // No argument is checked for null here; a null provider fails only when get() reads it.
    this.module = module;
    this.multipleUserManagerProvider = multipleUserManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KnoxTogglesFacade get() {
    // The multiple-user manager is resolved first and the logger last. An exception from any
    // provider ends the call before the module runs.
    return provideKnoxTogglesFacade(module, multipleUserManagerProvider.get(), featureManagerProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideKnoxTogglesFacadeFactory create(
      VeldaTraModule module,
      Provider<MultipleUserManager> multipleUserManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideKnoxTogglesFacadeFactory(module, multipleUserManagerProvider, featureManagerProvider, loggerProvider);
  }

  /**
   * Can be called with instances that are already resolved. The argument order must match the
   * module method: user manager, feature manager, logger.
   */
  public static KnoxTogglesFacade provideKnoxTogglesFacade(VeldaTraModule instance,
      MultipleUserManager multipleUserManager, FeatureManager featureManager, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideKnoxTogglesFacade(multipleUserManager, featureManager, logger));
  }
}
