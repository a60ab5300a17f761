/*
 * Gives Dagger the AppStatsHelper built by provideAppStatsHelper. Five Providers are stored with
 * the module. get() resolves the text manager, Handler, logger, EventReporter and SettingsStorage,
 * and the static helper passes them to the module, whose result is checked with
 * Preconditions.checkNotNullFromProvides. The module creates a new AppStatsCollector inside that
 * call, so the collector has no binding of its own.
 */
package com.jalvivex.joint;

import app.control.AppStatsHelper;

import app.device4.EventReporter;

import android.os.Handler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import com.jalvivex.core.storage.SettingsStorage;

import com.jalvivex.core.resources.TextManager;

public final class PlatformDependentModule_ProvideAppStatsHelperFactory implements Factory<AppStatsHelper> {
  private final PlatformDependentModule module;

  private final Provider<TextManager> textManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Logger2> loggerProvider;

  private final Provider<EventReporter> eventsManagerProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public PlatformDependentModule_ProvideAppStatsHelperFactory(PlatformDependentModule module, Provider<TextManager> textManagerProvider, Provider<Handler> handlerProvider, Provider<Logger2> loggerProvider, Provider<EventReporter> eventsManagerProvider, Provider<SettingsStorage> settingsStorageProvider) {


    this.module = module;
    this.textManagerProvider = textManagerProvider;
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public AppStatsHelper get() {
    // No platform value is involved, so the same PersistingAppStatsHelper type is produced on
    // every device.
    return provideAppStatsHelper(module, textManagerProvider.get(), handlerProvider.get(), loggerProvider.get(), eventsManagerProvider.get(), settingsStorageProvider.get());
  }

  public static PlatformDependentModule_ProvideAppStatsHelperFactory create(PlatformDependentModule module, Provider<TextManager> textManagerProvider, Provider<Handler> handlerProvider, Provider<Logger2> loggerProvider, Provider<EventReporter> eventsManagerProvider, Provider<SettingsStorage> settingsStorageProvider) {
    return new PlatformDependentModule_ProvideAppStatsHelperFactory(module, textManagerProvider, handlerProvider, loggerProvider, eventsManagerProvider, settingsStorageProvider);
  }

  /**
   * The SettingsStorage arrives as settingsDao and is handed to the PersistingAppStatsHelper
   * together with the collector.
   */
  public static AppStatsHelper provideAppStatsHelper(PlatformDependentModule instance, TextManager textManager, Handler handler, Logger2 logger, EventReporter eventReporter, SettingsStorage settingsDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStatsHelper(textManager, handler, logger, eventReporter, settingsDao));
  }
}
