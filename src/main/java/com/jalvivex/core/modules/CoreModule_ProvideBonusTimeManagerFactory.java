package com.jalvivex.core.modules;

import C5.a_2;

import app.storage.SettingsDao;

import app.dayLimit.BonusTime;

import i5.b_2;
import i5.c_2;

/**
 * Supplies BonusTime built by CoreModule from SettingsDao. Each get() asks the module again, so
 * whether callers share one instance is up to CoreModule.
 */
public final class CoreModule_ProvideBonusTimeManagerFactory implements c_2<BonusTime> {
  private final CoreModule module;

  private final a_2<SettingsDao> settingsStorageProvider;

  public CoreModule_ProvideBonusTimeManagerFactory(CoreModule module,
      a_2<SettingsDao> settingsStorageProvider) {
    this.module = module;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public BonusTime get() {
    // The settings supplier is read on each call, never kept.
    return provideBonusTimeManager(module, settingsStorageProvider.get());
  }

  public static CoreModule_ProvideBonusTimeManagerFactory create(CoreModule module,
      a_2<SettingsDao> settingsStorageProvider) {
    return new CoreModule_ProvideBonusTimeManagerFactory(module, settingsStorageProvider);
  }

  public static BonusTime provideBonusTimeManager(CoreModule instance,
      SettingsDao settingsStorage) {
    return b_2.d(instance.provideBonusTimeManager(settingsStorage));
  }
}
