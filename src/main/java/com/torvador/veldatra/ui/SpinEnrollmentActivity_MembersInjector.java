/*
 * Copies sixteen dependencies into the fields of a SpinEnrollmentActivity after that object has
 * been created elsewhere, following Dagger's MembersInjector contract. The constructor, or the
 * static create factory, only stores one javax.inject Provider per dependency. Nothing is resolved
 * until injectMembers runs; it calls each provider's get() once and hands the result to the
 * matching static inject method. Those static setters write straight into the activity's fields,
 * so each target field must stay visible to this package. No state is kept beyond the stored
 * providers, so one injector can fill any number of activities.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import com.torvador.veldatra.subscription.BillingClientWithLifecycle;
import com.torvador.veldatra.ui.wizard.MandatoryPermissionsProvider;
import com.torvador.veldatra.ui.wizard.WizardFragmentsProvider;
import com.torvador.veldatra.ui.wizard.WizardStateMachine;
import com.torvador.veldatra.ui.wizard.model.VeldaTraConfiguration;
import com.jalvivex.core.Logger;
import com.jalvivex.core.accessibility.AccessibilityManager;
import com.jalvivex.core.android.BatteryOptimizationsExemptionManager;
import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.applications.UsageAccessHelper;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.settings.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final and without mutable state: every field is a final provider set once in the constructor, so
 * after construction the same injector can be reused for any number of activity instances.
 */
public final class SpinEnrollmentActivity_MembersInjector implements MembersInjector<SpinEnrollmentActivity> {
  /**
   * Providers are kept instead of resolved values so that each injectMembers call asks for the
   * dependency anew; whether that yields a new object or a shared one depends on how the binding
   * is scoped, not on this class.
   */
  private final Provider<WizardFragmentsProvider> wizardFragmentsProvider;

  private final Provider<WizardStateMachine> wizardStateMachineProvider;

  private final Provider<VeldaTraContext> veldaTraContextProvider;

  private final Provider<MandatoryPermissionsProvider> requiredAdditionalPermissionsProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<OverlayManager> overlayManagerProvider;

  private final Provider<UsageAccessHelper> usageAccessHelperProvider;

  private final Provider<BatteryOptimizationsExemptionManager> batteryOptimizationsExemptionManagerProvider;

  private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

  private final Provider<TextManager> textManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<VeldaTraConfiguration> veldaTraConfigurationProvider;

  private final Provider<SpinConfigurationManager> spinConfigurationManagerProvider;

  /**
   * Last in both the field list and injectMembers, so the billing client is the final value
   * requested and written during injection.
   */
  private final Provider<BillingClientWithLifecycle> billingClientProvider;

  /**
   * Each argument is stored as-is with no null check, so a null provider is only noticed later,
   * when injectMembers calls get() on it and throws NullPointerException.
   */
  public SpinEnrollmentActivity_MembersInjector(
      Provider<WizardFragmentsProvider> wizardFragmentsProvider,
      Provider<WizardStateMachine> wizardStateMachineProvider,
      Provider<VeldaTraContext> veldaTraContextProvider,
      Provider<MandatoryPermissionsProvider> requiredAdditionalPermissionsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<UsageAccessHelper> usageAccessHelperProvider,
      Provider<BatteryOptimizationsExemptionManager> batteryOptimizationsExemptionManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<Logger> loggerProvider,
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientProvider) {
    // Only assignments happen here and no provider is called, so building the injector never
    // attempts to construct any dependency.
    this.wizardFragmentsProvider = wizardFragmentsProvider;
    this.wizardStateMachineProvider = wizardStateMachineProvider;
    this.veldaTraContextProvider = veldaTraContextProvider;
    this.requiredAdditionalPermissionsProvider = requiredAdditionalPermissionsProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.usageAccessHelperProvider = usageAccessHelperProvider;
    this.batteryOptimizationsExemptionManagerProvider = batteryOptimizationsExemptionManagerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.veldaTraConfigurationProvider = veldaTraConfigurationProvider;
    this.spinConfigurationManagerProvider = spinConfigurationManagerProvider;
    this.billingClientProvider = billingClientProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface and forwards its arguments in
   * the same order to the constructor; because every Provider type argument differs, swapping two
   * arguments fails to compile rather than wiring a value to the wrong field.
   */
  public static MembersInjector<SpinEnrollmentActivity> create(
      Provider<WizardFragmentsProvider> wizardFragmentsProvider,
      Provider<WizardStateMachine> wizardStateMachineProvider,
      Provider<VeldaTraContext> veldaTraContextProvider,
      Provider<MandatoryPermissionsProvider> requiredAdditionalPermissionsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<UsageAccessHelper> usageAccessHelperProvider,
      Provider<BatteryOptimizationsExemptionManager> batteryOptimizationsExemptionManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<Logger> loggerProvider,
      Provider<VeldaTraConfiguration> veldaTraConfigurationProvider,
      Provider<SpinConfigurationManager> spinConfigurationManagerProvider,
      Provider<BillingClientWithLifecycle> billingClientProvider) {
    return new SpinEnrollmentActivity_MembersInjector(wizardFragmentsProvider, wizardStateMachineProvider, veldaTraContextProvider, requiredAdditionalPermissionsProvider, accessibilityManagerProvider, overlayManagerProvider, usageAccessHelperProvider, batteryOptimizationsExemptionManagerProvider, deviceSecurityManagerProvider, textManagerProvider, notificationServiceProvider, applicationSettingsProvider, loggerProvider, veldaTraConfigurationProvider, spinConfigurationManagerProvider, billingClientProvider);
  }

  /**
   * Resolves and assigns in declaration order: for each dependency the provider's get() runs first
   * as the argument, then the setter writes it, so any side effects of creating one dependency
   * happen before the next is requested. If instance is null, the first get() still runs and the
   * first assignment then throws NullPointerException, leaving no field set. If some get() throws,
   * fields assigned earlier keep their new values and later ones keep whatever they held before.
   */
  @Override
  public void injectMembers(SpinEnrollmentActivity instance) {
    // Calling injectMembers again on the same activity overwrites every field with newly requested
    // values, so re-injection is not a no-op.
    injectWizardFragmentsProvider(instance, wizardFragmentsProvider.get());
    injectWizardStateMachine(instance, wizardStateMachineProvider.get());
    injectVeldaTraContext(instance, veldaTraContextProvider.get());
    injectRequiredAdditionalPermissionsProvider(instance, requiredAdditionalPermissionsProvider.get());
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectOverlayManager(instance, overlayManagerProvider.get());
    injectUsageAccessHelper(instance, usageAccessHelperProvider.get());
    injectBatteryOptimizationsExemptionManager(instance, batteryOptimizationsExemptionManagerProvider.get());
    injectDeviceSecurityManager(instance, deviceSecurityManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectVeldaTraConfiguration(instance, veldaTraConfigurationProvider.get());
    injectSpinConfigurationManager(instance, spinConfigurationManagerProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  /**
   * Static so that a caller already holding the value can set this one field without building an
   * injector; there is no null check, so passing null simply leaves the activity field null.
   */
  public static void injectWizardFragmentsProvider(SpinEnrollmentActivity instance,
      WizardFragmentsProvider wizardFragmentsProvider) {
    instance.wizardFragmentsProvider = wizardFragmentsProvider;
  }

  public static void injectWizardStateMachine(SpinEnrollmentActivity instance,
      WizardStateMachine wizardStateMachine) {
    instance.wizardStateMachine = wizardStateMachine;
  }

  public static void injectVeldaTraContext(SpinEnrollmentActivity instance,
      VeldaTraContext veldaTraContext) {
    instance.veldaTraContext = veldaTraContext;
  }

  /**
   * The parameter type MandatoryPermissionsProvider differs from the name
   * requiredAdditionalPermissionsProvider; the write compiles only if the activity field of that
   * name accepts a MandatoryPermissionsProvider.
   */
  public static void injectRequiredAdditionalPermissionsProvider(SpinEnrollmentActivity instance,
      MandatoryPermissionsProvider requiredAdditionalPermissionsProvider) {
    instance.requiredAdditionalPermissionsProvider = requiredAdditionalPermissionsProvider;
  }

  public static void injectAccessibilityManager(SpinEnrollmentActivity instance,
      AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }

  public static void injectOverlayManager(SpinEnrollmentActivity instance,
      OverlayManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  public static void injectUsageAccessHelper(SpinEnrollmentActivity instance,
      UsageAccessHelper usageAccessHelper) {
    instance.usageAccessHelper = usageAccessHelper;
  }

  public static void injectBatteryOptimizationsExemptionManager(SpinEnrollmentActivity instance,
      BatteryOptimizationsExemptionManager batteryOptimizationsExemptionManager) {
    instance.batteryOptimizationsExemptionManager = batteryOptimizationsExemptionManager;
  }

  public static void injectDeviceSecurityManager(SpinEnrollmentActivity instance,
      DeviceSecurityManager deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectTextManager(SpinEnrollmentActivity instance, TextManager textManager) {
    instance.textManager = textManager;
  }

  public static void injectNotificationService(SpinEnrollmentActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectApplicationSettings(SpinEnrollmentActivity instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectLogger(SpinEnrollmentActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectVeldaTraConfiguration(SpinEnrollmentActivity instance,
      VeldaTraConfiguration veldaTraConfiguration) {
    instance.veldaTraConfiguration = veldaTraConfiguration;
  }

  public static void injectSpinConfigurationManager(SpinEnrollmentActivity instance,
      SpinConfigurationManager spinConfigurationManager) {
    instance.spinConfigurationManager = spinConfigurationManager;
  }

  /**
   * The parameter is a BillingClientWithLifecycle but the target field is named billingClient; the
   * assignment compiles only while that field's declared type accepts a
   * BillingClientWithLifecycle.
   */
  public static void injectBillingClient(SpinEnrollmentActivity instance,
      BillingClientWithLifecycle billingClient) {
    instance.billingClient = billingClient;
  }
}
