/*
 * Combines a DelayedTokenClient, the UnlockPinManager and VeldaTraSettings into a LockAppManager
 * through the module, and the static provideLockAppManager can be used when those three are
 * already built.
 */
package com.torvador.veldatra.module;

import app.veldatra.settings.VeldaTraSettings;

import javax.inject.Provider;

import com.torvador.veldatra.preventremoval.DelayedTokenClient;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.preventremoval.UnlockPinManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds a LockAppManager by calling VeldaTraModule.provideLockAppManager. Nothing is cached
 * here, so every get() reaches the module again, and any sharing comes from the scope applied to
 * this factory or its providers.
 */
public final class VeldaTraModule_ProvideLockAppManagerFactory implements Factory<LockAppManager> {
  private final VeldaTraModule module;

  private final Provider<DelayedTokenClient> delayedTokenServiceProvider;

  /**
   * The pin manager is fetched on each get(), so a LockAppManager built later receives whatever
   * UnlockPinManager the provider returns at that time.
   */
  private final Provider<UnlockPinManager> unlockPinManagerProvider;

  private final Provider<VeldaTraSettings> veldaTraSettingsProvider;

  public VeldaTraModule_ProvideLockAppManagerFactory(
      VeldaTraModule module,
      Provider<DelayedTokenClient> delayedTokenServiceProvider,
      Provider<UnlockPinManager> unlockPinManagerProvider,
      Provider<VeldaTraSettings> veldaTraSettingsProvider) {
    this.module = module;
    this.delayedTokenServiceProvider = delayedTokenServiceProvider;
    this.unlockPinManagerProvider = unlockPinManagerProvider;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
  }

  @Override
  public LockAppManager get() {
    // Providers are called in argument order on every get(): token client, pin manager, settings.
    // A failure in an earlier one means the later ones are never asked.
    return provideLockAppManager(
        module,
        delayedTokenServiceProvider.get(),
        unlockPinManagerProvider.get(),
        veldaTraSettingsProvider.get());
  }

  /**
   * Stores the three providers without calling them, so building this factory constructs no
   * dependency.
   */
  public static VeldaTraModule_ProvideLockAppManagerFactory create(
      VeldaTraModule module,
      Provider<DelayedTokenClient> delayedTokenServiceProvider,
      Provider<UnlockPinManager> unlockPinManagerProvider,
      Provider<VeldaTraSettings> veldaTraSettingsProvider) {
    return new VeldaTraModule_ProvideLockAppManagerFactory(
        module,
        delayedTokenServiceProvider,
        unlockPinManagerProvider,
        veldaTraSettingsProvider);
  }

  public static LockAppManager provideLockAppManager(
      VeldaTraModule instance,
      DelayedTokenClient delayedTokenClient,
      UnlockPinManager unlockPinManager,
      VeldaTraSettings veldaTraSettings) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideLockAppManager(
        delayedTokenClient, unlockPinManager, veldaTraSettings));
  }
}
