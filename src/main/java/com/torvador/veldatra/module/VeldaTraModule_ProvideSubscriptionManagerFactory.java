/*
 * Constructs a SubscriptionManager from eight dependencies: a NotificationService, BillingManager,
 * ScheduleManager, LockAppManager, VeldaTraSettings, an Android Handler, a java.time Clock and a
 * Logger2. These are resolved from providers and passed to
 * VeldaTraModule.provideSubscriptionManager. get() reads the providers in field order and hands
 * the values to the static provideSubscriptionManager, which calls the module and rejects a null
 * result. The class caches nothing, so every get() builds through the module again.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device.ScheduleManager;

import android.os.Handler;

import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import com.jalvivex.core.notification.NotificationService;

import com.torvador.veldatra.preventremoval.LockAppManager;

import app.veldatra.settings.VeldaTraSettings;

import logging.Logger2;

public final class VeldaTraModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final VeldaTraModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Supplies the BillingManager; its value is the second module argument.
   */
  private final Provider<BillingManager> billingClientWithLifecycleProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<LockAppManager> lockAppManagerProvider;

  /**
   * VeldaTraSettings is the type that VeldaTraModule_ProvideVeldaTraSettingsFactory produces.
   */
  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * The Clock arrives through a provider like the other dependencies, so the time source is
   * decided wherever this factory is created.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideSubscriptionManagerFactory(
      VeldaTraModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<BillingManager> billingClientWithLifecycleProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<Clock> clockProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.billingClientWithLifecycleProvider = billingClientWithLifecycleProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.settingsProvider = settingsProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Arguments are evaluated left to right, so the eight providers are queried in this order. An
    // exception from one stops the later ones and skips the module call.
    return provideSubscriptionManager(
        module,
        notificationServiceProvider.get(),
        billingClientWithLifecycleProvider.get(),
        scheduleManagerProvider.get(),
        lockAppManagerProvider.get(),
        settingsProvider.get(),
        mainHandlerProvider.get(),
        clockProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as the constructor. Arguments are stored without null checks, so a null provider fails
   * only when get() dereferences it.
   */
  public static VeldaTraModule_ProvideSubscriptionManagerFactory create(
      VeldaTraModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<BillingManager> billingClientWithLifecycleProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<Clock> clockProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideSubscriptionManagerFactory(
        module,
        notificationServiceProvider,
        billingClientWithLifecycleProvider,
        scheduleManagerProvider,
        lockAppManagerProvider,
        settingsProvider,
        mainHandlerProvider,
        clockProvider,
        loggerProvider);
  }

  /**
   * Lets a caller with eight resolved values call the module method directly, keeping the same
   * null check as get().
   */
  public static SubscriptionManager provideSubscriptionManager(
      VeldaTraModule instance,
      NotificationService notificationService,
      BillingManager billingClientWithLifecycle,
      ScheduleManager scheduleManager,
      LockAppManager lockAppManager,
      VeldaTraSettings settings,
      Handler mainHandler,
      Clock clock,
      Logger2 logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.<SubscriptionManager>checkNotNullFromProvides(
        instance.provideSubscriptionManager(
                notificationService,
                billingClientWithLifecycle,
                scheduleManager,
                lockAppManager,
                settings,
                mainHandler,
                clock,
                logger));
  }
}
