/*
 * Produces a NotificationDependencies object from CoreModule.provideNotificationAccessManager,
 * giving it an IntentCallback, a TextManager and an Android Handler. The three inputs stay behind
 * providers until get, which resolves them in that order and sends them through the static helper.
 * The helper calls the module and throws a NullPointerException on a null result.
 */
package com.jalvivex.core.modules;

import android.os.Handler;

import com.jalvivex.core.android.IntentCallback;
import com.jalvivex.core.android.notification.NotificationDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvivex.core.resources.TextManager;

public final class CoreModule_ProvideNotificationAccessManagerFactory implements Factory<NotificationDependencies> {
  private final CoreModule module;

  /**
   * The field names describe the role each dependency plays for the module, not its type; this one
   * supplies an IntentCallback.
   */
  private final Provider<IntentCallback> systemSettingsNavigatorProvider;

  private final Provider<TextManager> textManagerProvider;

  private final Provider<Handler> handlerProvider;

  public CoreModule_ProvideNotificationAccessManagerFactory(CoreModule module,
      Provider<IntentCallback> systemSettingsNavigatorProvider,
      Provider<TextManager> textManagerProvider, Provider<Handler> handlerProvider) {
    this.module = module;
    this.systemSettingsNavigatorProvider = systemSettingsNavigatorProvider;
    this.textManagerProvider = textManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NotificationDependencies get() {
    // The Handler is fetched last. No value is cached, so a freshly resolved set of dependencies
    // reaches the module on every call.
    return provideNotificationAccessManager(module, systemSettingsNavigatorProvider.get(), textManagerProvider.get(), handlerProvider.get());
  }

  public static CoreModule_ProvideNotificationAccessManagerFactory create(CoreModule module,
      Provider<IntentCallback> systemSettingsNavigatorProvider,
      Provider<TextManager> textManagerProvider, Provider<Handler> handlerProvider) {
    return new CoreModule_ProvideNotificationAccessManagerFactory(module, systemSettingsNavigatorProvider, textManagerProvider, handlerProvider);
  }

  public static NotificationDependencies provideNotificationAccessManager(CoreModule module,
      IntentCallback systemSettingsNavigator, TextManager textManager, Handler handler) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationAccessManager(systemSettingsNavigator, textManager, handler));
  }
}
