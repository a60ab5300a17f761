/*
 * Fills the dependency fields of a MainActivity from twenty-one javax.inject providers, acting as
 * Dagger's MembersInjector for that activity. The providers are set once, through the constructor
 * or the create factory, and kept in final fields. Each injectMembers call then asks every
 * provider for a value with get() and writes it straight into the matching activity field through
 * a static inject method. Nothing is cached here, so whether two activities share one instance
 * depends only on the bindings behind the providers. The activity fields cannot be private,
 * because this class assigns them directly from the same package.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.accountability.AccountabilityManager;
import com.torvador.veldatra.accountability.PartnerAccountabilityManager;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.subscription.BillingClientWithLifecycle;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.ui.elementshighlight.ShownHighlightsManager;
import com.jalvivex.core.accessibility.AccessibilityManager;
import com.jalvivex.core.admin.LicenseManager;
import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.applications.SecureBrowserManager;
import com.jalvivex.core.applications.UsageAccessHelper;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;
import app.device2.WhiteLabelManager;
import com.jalvivex.core.ui.UiHelper;
import com.jalvivex.core.ui.whatsnew.WhatsNewProvider;
import com.jalvivex.core.ui.whatsnew.WhatsNewUiBuilder;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings and two Kotlin-interop inspections for the whole class;
 * it has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Every Provider field is resolved lazily: get() is not called until injectMembers runs, so
  // building this injector constructs none of the dependencies.
  private final Provider<VeldaTraContext> appContextProvider;

  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<OverlayManager> overlayManagerProvider;

  private final Provider<UsageAccessHelper> usageAccessHelperProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

  private final Provider<TextManager> textManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<AccountabilityManager> accountabilityManagerProvider;

  private final Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider;

  private final Provider<SecureBrowserManager> secureBrowserManagerProvider;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  private final Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Supplies the java.time.Clock placed in the activity's clock field; the binding behind this
  // provider alone decides which clock the activity sees, for example a fixed one.
  private final Provider<Clock> clockProvider;

  // Named whatsNewProvider although it is itself a Provider of WhatsNewProvider; only its get()
  // result, not the provider, lands in the activity's whatsNewProvider field.
  private final Provider<WhatsNewProvider> whatsNewProvider;

  private final Provider<WhatsNewUiBuilder> whatsNewUiBuilderProvider;

  private final Provider<ShownHighlightsManager> shownHighlightsManagerProvider;

  private final Provider<PreferredBrowserHolder> preferredBrowserHolderProvider;

  private final Provider<UiHelper> uiHelperProvider;

  // Stores the providers without calling any of them. The parameter order mirrors create and
  // injectMembers, and every parameter has a distinct type argument, so a swapped argument fails
  // to compile instead of wiring the wrong field.
  public MainActivity_MembersInjector(Provider<VeldaTraContext> appContextProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<UsageAccessHelper> usageAccessHelperProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider, Provider<LicenseManager> licenseManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<SecureBrowserManager> secureBrowserManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Clock> clockProvider, Provider<WhatsNewProvider> whatsNewProvider,
      Provider<WhatsNewUiBuilder> whatsNewUiBuilderProvider,
      Provider<ShownHighlightsManager> shownHighlightsManagerProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<UiHelper> uiHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.usageAccessHelperProvider = usageAccessHelperProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.accountabilityManagerProvider = accountabilityManagerProvider;
    this.partnerAccountabilityManagerProvider = partnerAccountabilityManagerProvider;
    this.secureBrowserManagerProvider = secureBrowserManagerProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.billingClientWithLifecycleProvider = billingClientWithLifecycleProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.clockProvider = clockProvider;
    this.whatsNewProvider = whatsNewProvider;
    this.whatsNewUiBuilderProvider = whatsNewUiBuilderProvider;
    this.shownHighlightsManagerProvider = shownHighlightsManagerProvider;
    this.preferredBrowserHolderProvider = preferredBrowserHolderProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  // Static factory that forwards its twenty-one providers unchanged, in the same order, to the
  // constructor. It adds no checks, so a null provider only shows up as a NullPointerException
  // when injectMembers calls get() on it.
  public static MembersInjector<MainActivity> create(
      Provider<VeldaTraContext> appContextProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<UsageAccessHelper> usageAccessHelperProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AccountabilityManager> accountabilityManagerProvider,
      Provider<PartnerAccountabilityManager> partnerAccountabilityManagerProvider,
      Provider<SecureBrowserManager> secureBrowserManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientWithLifecycleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Clock> clockProvider,
      Provider<WhatsNewProvider> whatsNewProvider,
      Provider<WhatsNewUiBuilder> whatsNewUiBuilderProvider,
      Provider<ShownHighlightsManager> shownHighlightsManagerProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<UiHelper> uiHelperProvider) {
    return new MainActivity_MembersInjector(appContextProvider, lockAppManagerProvider, notificationServiceProvider, overlayManagerProvider, usageAccessHelperProvider, accessibilityManagerProvider, deviceSecurityManagerProvider, textManagerProvider, licenseManagerProvider, accountabilityManagerProvider, partnerAccountabilityManagerProvider, secureBrowserManagerProvider, whitelabelManagerProvider, billingClientWithLifecycleProvider, subscriptionManagerProvider, clockProvider, whatsNewProvider, whatsNewUiBuilderProvider, shownHighlightsManagerProvider, preferredBrowserHolderProvider, uiHelperProvider);
  }

  // Pulls one value from each provider and assigns it, in field declaration order. If a get()
  // throws, say the eighth one for TextManager, the seven fields before it stay set and the rest
  // keep their previous values, because nothing is rolled back. Calling this again replaces every
  // field with new get() results.
  @Override
  public void injectMembers(MainActivity instance) {
    // appContext comes first only because of declaration order; no assignment here reads another
    // field, so reordering these lines would not change the injection itself.
    injectAppContext(instance, appContextProvider.get());
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectOverlayManager(instance, overlayManagerProvider.get());
    injectUsageAccessHelper(instance, usageAccessHelperProvider.get());
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectDeviceSecurityManager(instance, deviceSecurityManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectAccountabilityManager(instance, accountabilityManagerProvider.get());
    injectPartnerAccountabilityManager(instance, partnerAccountabilityManagerProvider.get());
    injectSecureBrowserManager(instance, secureBrowserManagerProvider.get());
    injectWhitelabelManager(instance, whitelabelManagerProvider.get());
    injectBillingClientWithLifecycle(instance, billingClientWithLifecycleProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectClock(instance, clockProvider.get());
    injectWhatsNewProvider(instance, whatsNewProvider.get());
    injectWhatsNewUiBuilder(instance, whatsNewUiBuilderProvider.get());
    injectShownHighlightsManager(instance, shownHighlightsManagerProvider.get());
    injectPreferredBrowserHolder(instance, preferredBrowserHolderProvider.get());
    injectUiHelper(instance, uiHelperProvider.get());
  }

  // Static setters like this one write a single field and can be called without an injector, for
  // example to put one substitute dependency into an activity. They do no null check, so passing
  // null clears the field.
  public static void injectAppContext(MainActivity instance, VeldaTraContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectLockAppManager(MainActivity instance, LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectNotificationService(MainActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectOverlayManager(MainActivity instance, OverlayManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  public static void injectUsageAccessHelper(MainActivity instance,
      UsageAccessHelper usageAccessHelper) {
    instance.usageAccessHelper = usageAccessHelper;
  }

  public static void injectAccessibilityManager(MainActivity instance,
      AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }

  public static void injectDeviceSecurityManager(MainActivity instance,
      DeviceSecurityManager deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectTextManager(MainActivity instance, TextManager textManager) {
    instance.textManager = textManager;
  }

  public static void injectLicenseManager(MainActivity instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectAccountabilityManager(MainActivity instance,
      AccountabilityManager accountabilityManager) {
    instance.accountabilityManager = accountabilityManager;
  }

  public static void injectPartnerAccountabilityManager(MainActivity instance,
      PartnerAccountabilityManager partnerAccountabilityManager) {
    instance.partnerAccountabilityManager = partnerAccountabilityManager;
  }

  public static void injectSecureBrowserManager(MainActivity instance,
      SecureBrowserManager secureBrowserManager) {
    instance.secureBrowserManager = secureBrowserManager;
  }

  public static void injectWhitelabelManager(MainActivity instance,
      WhiteLabelManager whitelabelManager) {
    instance.whitelabelManager = whitelabelManager;
  }

  public static void injectBillingClientWithLifecycle(MainActivity instance,
      BillingClientWithLifecycle billingClientWithLifecycle) {
    instance.billingClientWithLifecycle = billingClientWithLifecycle;
  }

  public static void injectSubscriptionManager(MainActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectClock(MainActivity instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectWhatsNewProvider(MainActivity instance,
      WhatsNewProvider whatsNewProvider) {
    instance.whatsNewProvider = whatsNewProvider;
  }

  public static void injectWhatsNewUiBuilder(MainActivity instance,
      WhatsNewUiBuilder whatsNewUiBuilder) {
    instance.whatsNewUiBuilder = whatsNewUiBuilder;
  }

  public static void injectShownHighlightsManager(MainActivity instance,
      ShownHighlightsManager shownHighlightsManager) {
    instance.shownHighlightsManager = shownHighlightsManager;
  }

  public static void injectPreferredBrowserHolder(MainActivity instance,
      PreferredBrowserHolder preferredBrowserHolder) {
    instance.preferredBrowserHolder = preferredBrowserHolder;
  }

  // Last of the setters. Adding a dependency means adding a field, a constructor parameter, a
  // create parameter, an injectMembers line and a setter like this one, all kept in the same
  // order.
  public static void injectUiHelper(MainActivity instance, UiHelper uiHelper) {
    instance.uiHelper = uiHelper;
  }
}
