/*
 * Fills ten dependency fields of a SettingsActivity from providers given at construction. create
 * and the constructor only store the providers. injectMembers calls get() on each provider once
 * per call and assigns the result through the matching static inject method, in a fixed order from
 * backup storage to logger. The static methods can also set one field directly without any
 * provider, and because they write the fields themselves, those fields in SettingsActivity must
 * stay visible within this package.
 */
package com.torvador.veldatra.ui.settings;

import app.veldatra.settings.VeldaTraSettings;
import app.accountability.AccountabilityPolicy;
import com.torvador.veldatra.admin.KnoxTogglesFacade;
import app.backup.BackupManager;
import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.subscription.SubscriptionManager;
import logging.Logger2;
import com.jalvivex.core.android.PowerState;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import app.platform.detect.SamsungDetector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that returns a shared
   * instance depends on how the provider is scoped.
   */
  private final Provider<BackupStorage> backupStorageProvider;

  private final Provider<BackupManager> backupManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<PreferredBrowserHolder> preferredBrowserHolderProvider;

  private final Provider<SamsungDetector> samsungDetectorProvider;

  /**
   * Supplies a PowerState that ends up in the activity's devicePowerManager field.
   */
  private final Provider<PowerState> devicePowerManagerProvider;

  private final Provider<KnoxTogglesFacade> knoxTogglesFacadeProvider;

  /**
   * Supplies an AccountabilityPolicy that ends up in the activity's accountabilityManager field.
   */
  private final Provider<AccountabilityPolicy> accountabilityManagerProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves no dependencies.
   */
  public SettingsActivity_MembersInjector(Provider<BackupStorage> backupStorageProvider,
      Provider<BackupManager> backupManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<SamsungDetector> samsungDetectorProvider,
      Provider<PowerState> devicePowerManagerProvider,
      Provider<KnoxTogglesFacade> knoxTogglesFacadeProvider,
      Provider<AccountabilityPolicy> accountabilityManagerProvider,
      Provider<Logger2> loggerProvider) {
    this.backupStorageProvider = backupStorageProvider;
    this.backupManagerProvider = backupManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.settingsProvider = settingsProvider;
    this.preferredBrowserHolderProvider = preferredBrowserHolderProvider;
    this.samsungDetectorProvider = samsungDetectorProvider;
    this.devicePowerManagerProvider = devicePowerManagerProvider;
    this.knoxTogglesFacadeProvider = knoxTogglesFacadeProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<BackupStorage> backupStorageProvider,
      Provider<BackupManager> backupManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<SamsungDetector> samsungDetectorProvider,
      Provider<PowerState> devicePowerManagerProvider,
      Provider<KnoxTogglesFacade> knoxTogglesFacadeProvider,
      Provider<AccountabilityPolicy> accountabilityManagerProvider,
      Provider<Logger2> loggerProvider) {
    return new SettingsActivity_MembersInjector(backupStorageProvider, backupManagerProvider, subscriptionManagerProvider, settingsProvider, preferredBrowserHolderProvider, samsungDetectorProvider, devicePowerManagerProvider, knoxTogglesFacadeProvider, accountabilityManagerProvider, loggerProvider);
  }

  /**
   * A second call on the same activity fetches fresh values and overwrites every field again.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each get() runs right before its assignment, so a provider that throws leaves the fields
    // before it set and the fields after it untouched.
    injectBackupStorage(instance, backupStorageProvider.get());
    injectBackupManager(instance, backupManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPreferredBrowserHolder(instance, preferredBrowserHolderProvider.get());
    injectSamsungDetector(instance, samsungDetectorProvider.get());
    injectDevicePowerManager(instance, devicePowerManagerProvider.get());
    injectKnoxTogglesFacade(instance, knoxTogglesFacadeProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Sets only this field and skips the provider; injectMembers uses it, and it can also be called
   * on its own.
   */
  public static void injectBackupStorage(SettingsActivity instance, BackupStorage backupStorage) {
    instance.backupStorage = backupStorage;
  }

  public static void injectBackupManager(SettingsActivity instance, BackupManager backupManager) {
    instance.backupManager = backupManager;
  }

  public static void injectSubscriptionManager(SettingsActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectSettings(SettingsActivity instance, VeldaTraSettings settings) {
    instance.settings = settings;
  }

  public static void injectPreferredBrowserHolder(SettingsActivity instance,
      PreferredBrowserHolder preferredBrowserHolder) {
    instance.preferredBrowserHolder = preferredBrowserHolder;
  }

  public static void injectSamsungDetector(SettingsActivity instance,
      SamsungDetector samsungDetector) {
    instance.samsungDetector = samsungDetector;
  }

  public static void injectDevicePowerManager(SettingsActivity instance,
      PowerState devicePowerManager) {
    instance.devicePowerManager = devicePowerManager;
  }

  public static void injectKnoxTogglesFacade(SettingsActivity instance,
      KnoxTogglesFacade knoxTogglesFacade) {
    instance.knoxTogglesFacade = knoxTogglesFacade;
  }

  public static void injectAccountabilityManager(SettingsActivity instance,
      AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectLogger(SettingsActivity instance, Logger2 logger) {
    // Assigned last, so the logger field is still unset while the earlier providers are being
    // resolved.
    instance.logger = logger;
  }
}
