package com.torvador.veldatra.module;

import app.veldatra.settings.VeldaTraSettings;

import C5.a_2;

import com.torvador.veldatra.preventremoval.DelayedTokenClient;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.preventremoval.UnlockPinManager;

import i5.b_2;
import i5.c_2;

/**
 * Builds a LockAppManager by calling VeldaTraModule.provideLockAppManager. Nothing is cached
 * here, so every get() reaches the module again, and any sharing comes from the scope applied to
 * this factory or its providers.
 */
public final class VeldaTraModule_ProvideLockAppManagerFactory implements c_2<LockAppManager> {
  private final VeldaTraModule module;

  /**
   * Holds the DelayedTokenClient source passed as the first argument.
   */
  private final a_2<DelayedTokenClient> delayedTokenServiceProvider;

  private final a_2<UnlockPinManager> unlockPinManagerProvider;

  private final a_2<VeldaTraSettings> veldaTraSettingsProvider;

  public VeldaTraModule_ProvideLockAppManagerFactory(
      VeldaTraModule module,
      a_2<DelayedTokenClient> delayedTokenServiceProvider,
      a_2<UnlockPinManager> unlockPinManagerProvider,
      a_2<VeldaTraSettings> veldaTraSettingsProvider) {
    this.module = module;
    this.delayedTokenServiceProvider = delayedTokenServiceProvider;
    this.unlockPinManagerProvider = unlockPinManagerProvider;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
  }

  @Override
  public LockAppManager get() {
    // Java evaluates arguments left to right, so the three providers are asked in parameter order
    // on every call.
    return provideLockAppManager(
        module,
        delayedTokenServiceProvider.get(),
        unlockPinManagerProvider.get(),
        veldaTraSettingsProvider.get());
  }

  public static VeldaTraModule_ProvideLockAppManagerFactory create(
      VeldaTraModule module,
      a_2<DelayedTokenClient> delayedTokenServiceProvider,
      a_2<UnlockPinManager> unlockPinManagerProvider,
      a_2<VeldaTraSettings> veldaTraSettingsProvider) {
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
    return b_2.d(instance.provideLockAppManager(
        delayedTokenClient, unlockPinManager, veldaTraSettings));
  }
}
