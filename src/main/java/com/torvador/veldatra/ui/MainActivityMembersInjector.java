/*
 * Gives MainActivity its dependencies through static setters, one per dependency. Each method
 * writes its argument straight into the matching MainActivity field, with no null check and no
 * other logic. So a null argument is stored as null, and a second call for the same field replaces
 * the first value. The class only assigns fields, so it decides nothing about which dependencies
 * get set or in what order. Because the methods write the fields directly from this package, those
 * MainActivity fields must stay non-private. Renaming one or making it private stops this class
 * from compiling.
 */
package com.torvador.veldatra.ui;

import app.accessibility.AccessibilityManager;
import app.accountability.AccountabilityPolicy;
import app.control.AppStatsHelper;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.applications.SecureBrowserManager;
import app.device2.WhiteLabelManager;
import app.device4.ProtectionController;
import app.veldatra.settings.VeldaTraSettings;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.admin.LicenseManager;
import whatsnew.WhatsNewProvider;
import whatsnew.WhatsNewUiBuilder;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.ui.SafeBrowserDialogHelper;
import com.jalvivex.core.notification.NotificationService;

/**
 * Abstract with only static members, so it is never instantiated. Every method takes the target
 * activity first, then the value to store.
 */
public abstract class MainActivityMembersInjector {
  /**
   * The activity keeps the VeldaTraSettings value under the field name applicationSettings.
   */
  public static void injectApplicationSettings(MainActivity instance,
      VeldaTraSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectWhitelabelManager(MainActivity instance,
      WhiteLabelManager whitelabelManager) {
    instance.whitelabelManager = whitelabelManager;
  }

  public static void injectPreferredBrowserHolder(MainActivity instance,
      PreferredBrowserHolder preferredBrowserHolder) {
    instance.preferredBrowserHolder = preferredBrowserHolder;
  }

  /**
   * The field is called uiHelper but holds a SafeBrowserDialogHelper.
   */
  public static void injectUiHelper(MainActivity instance, SafeBrowserDialogHelper uiHelper) {
    instance.uiHelper = uiHelper;
  }

  public static void injectSubscriptionManager(MainActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectTextManager(MainActivity instance, TextManager textManager) {
    instance.textManager = textManager;
  }

  /**
   * Field and type names differ here: accountabilityManager holds an AccountabilityPolicy, not a
   * manager type.
   */
  public static void injectAccountabilityManager(MainActivity instance,
      AccountabilityPolicy accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  /**
   * deviceSecurityManager holds a ProtectionController, the same type the accountability screens
   * use to check and request protection.
   */
  public static void injectDeviceSecurityManager(MainActivity instance,
      ProtectionController deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectOverlayManager(MainActivity instance,
      OverlayPermissionManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  public static void injectAccessibilityManager(MainActivity instance,
      AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }

  /**
   * usageAccessHelper is typed AppStatsHelper.
   */
  public static void injectUsageAccessHelper(MainActivity instance,
      AppStatsHelper usageAccessHelper) {
    instance.usageAccessHelper = usageAccessHelper;
  }

  public static void injectLockAppManager(MainActivity instance, LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectSecureBrowserManager(MainActivity instance,
      SecureBrowserManager secureBrowserManager) {
    instance.secureBrowserManager = secureBrowserManager;
  }

  public static void injectWhatsNewProvider(MainActivity instance, WhatsNewProvider whatsNewProvider) {
    instance.whatsNewProvider = whatsNewProvider;
  }

  public static void injectWhatsNewUiBuilder(MainActivity instance, WhatsNewUiBuilder whatsNewUiBuilder) {
    instance.whatsNewUiBuilder = whatsNewUiBuilder;
  }

  /**
   * billingClientWithLifecycle is typed BillingManager, so the field name does not match its type.
   */
  public static void injectBillingClientWithLifecycle(MainActivity instance,
      BillingManager billingClientWithLifecycle) {
    instance.billingClientWithLifecycle = billingClientWithLifecycle;
  }

  /**
   * Stores the application-wide VeldaTraContext on the activity. Like every setter here, it
   * overwrites any earlier value.
   */
  public static void injectAppContext(MainActivity instance, VeldaTraContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectLicenseManager(MainActivity instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectNotificationService(MainActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
