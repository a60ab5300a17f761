/*
 * Wraps CoreModule.provideBonusTimeManager so Dagger can obtain a BonusTime. get() resolves a
 * SettingsStorage and passes it to the static helper, which calls the module and rejects a null
 * result.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import com.jalvivex.core.storage.SettingsStorage;

import app.dayLimit.BonusTime;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies BonusTime built by CoreModule from SettingsStorage. Each get() asks the module again, so
 * whether callers share one instance is up to CoreModule.
 */
public final class CoreModule_ProvideBonusTimeManagerFactory implements Factory<BonusTime> {
  private final CoreModule module;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public CoreModule_ProvideBonusTimeManagerFactory(CoreModule module,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public BonusTime get() {
    return provideBonusTimeManager(module, settingsStorageProvider.get());
  }

  public static CoreModule_ProvideBonusTimeManagerFactory create(CoreModule module,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new CoreModule_ProvideBonusTimeManagerFactory(module, settingsStorageProvider);
  }

  public static BonusTime provideBonusTimeManager(CoreModule instance,
      SettingsStorage settingsStorage) {
    // checkNotNullFromProvides returns the value unchanged when it is not null and throws
    // NullPointerException otherwise, so a null from the module fails here rather than at the
    // first use of BonusTime.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusTimeManager(settingsStorage));
  }
}
