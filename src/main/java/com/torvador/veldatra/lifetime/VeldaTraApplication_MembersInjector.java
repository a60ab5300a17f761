/*
 * Dagger members injector that sets eight dependency fields on VeldaTraApplication. Each Provider
 * is kept from the constructor or create. injectMembers takes one value per provider and assigns
 * it through a static setter, in a fixed order that starts with the logger and ends with the set
 * of broadcast registration observers. The setters write the application's fields directly, so
 * those fields must stay non-private and visible to this package.
 */
package com.torvador.veldatra.lifetime;

import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import logging.Logger2;
import com.jalvivex.core.android.ImplicitBroadcastRegistrationLifecycleObserver;
import app.device3.DeviceManager;
import com.jalvivex.core.notification.NotificationService;
import app.device2.DeviceSettings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Stores providers only. Nothing is resolved until injectMembers is called on an application
 * instance.
 */
public final class VeldaTraApplication_MembersInjector implements MembersInjector<VeldaTraApplication> {
  private final Provider<Logger2> loggerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<VeldaTraContext> veldaTraContextProvider;

  /**
   * Supplies DeviceSettings, but fills the field named applicationSettings.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Supplies a BillingManager, but fills the field named billingClientWithLifecycle.
   */
  private final Provider<BillingManager> billingClientWithLifecycleProvider;

  /**
   * Provides a whole Set of observers at once. The application receives the set as one value, not
   * one element at a time.
   */
  private final Provider<Set<ImplicitBroadcastRegistrationLifecycleObserver>> broadcastRegistratorsProvider;

  public VeldaTraApplication_MembersInjector(Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<VeldaTraContext> veldaTraContextProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingManager> billingClientWithLifecycleProvider,
      Provider<Set<ImplicitBroadcastRegistrationLifecycleObserver>> broadcastRegistratorsProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.veldaTraContextProvider = veldaTraContextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.billingClientWithLifecycleProvider = billingClientWithLifecycleProvider;
    this.broadcastRegistratorsProvider = broadcastRegistratorsProvider;
  }

  /**
   * Static factory with the same parameters and effect as the constructor.
   */
  public static MembersInjector<VeldaTraApplication> create(
      Provider<Logger2> loggerProvider, Provider<NotificationService> notificationServiceProvider,
      Provider<VeldaTraContext> veldaTraContextProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingManager> billingClientWithLifecycleProvider,
      Provider<Set<ImplicitBroadcastRegistrationLifecycleObserver>> broadcastRegistratorsProvider) {
    return new VeldaTraApplication_MembersInjector(loggerProvider, notificationServiceProvider, veldaTraContextProvider, applicationSettingsProvider, deviceManagerProvider, subscriptionManagerProvider, billingClientWithLifecycleProvider, broadcastRegistratorsProvider);
  }

  @Override
  public void injectMembers(VeldaTraApplication instance) {
    injectLogger(instance, loggerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectVeldaTraContext(instance, veldaTraContextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectBillingClientWithLifecycle(instance, billingClientWithLifecycleProvider.get());
    // The full observer set is assigned in one step, and whatever set the provider returns is
    // stored.
    injectBroadcastRegistrators(instance, broadcastRegistratorsProvider.get());
  }

  /**
   * Each static setter can also be used on its own to assign one field with a ready value.
   */
  public static void injectLogger(VeldaTraApplication instance, Logger2 logger) {
    instance.logger = logger;
  }

  public static void injectNotificationService(VeldaTraApplication instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectVeldaTraContext(VeldaTraApplication instance,
      VeldaTraContext veldaTraContext) {
    instance.veldaTraContext = veldaTraContext;
  }

  public static void injectApplicationSettings(VeldaTraApplication instance,
      DeviceSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectDeviceManager(VeldaTraApplication instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectSubscriptionManager(VeldaTraApplication instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectBillingClientWithLifecycle(VeldaTraApplication instance,
      BillingManager billingClientWithLifecycle) {
    instance.billingClientWithLifecycle = billingClientWithLifecycle;
  }

  public static void injectBroadcastRegistrators(VeldaTraApplication instance,
      Set<ImplicitBroadcastRegistrationLifecycleObserver> broadcastRegistrators) {
    // Stores the set reference as given by the caller.
    instance.broadcastRegistrators = broadcastRegistrators;
  }
}
