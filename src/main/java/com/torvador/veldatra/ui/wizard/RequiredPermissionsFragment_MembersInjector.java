/*
 * Copies eight dependencies into the fields of a RequiredPermissionsFragment. The constructor and
 * create only store the providers. Nothing is resolved until injectMembers runs, and that method
 * asks each provider for its value once, in field order, and passes it to the matching static
 * inject method. Each static method writes one fragment field directly, so those fields must be
 * visible from this package. The static methods can also be called on their own to set a single
 * field without a provider.
 */
package com.torvador.veldatra.ui.wizard;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.jalvivex.core.accessibility.AccessibilityManager;
import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.applications.UsageAccessHelper;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequiredPermissionsFragment_MembersInjector implements MembersInjector<RequiredPermissionsFragment> {
  // Providers are held instead of resolved objects, so every injectMembers call makes a fresh
  // get() request; whether that returns a shared instance depends on how each binding is set up.
  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<OverlayManager> overlayManagerProvider;

  private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

  private final Provider<UsageAccessHelper> usageAccessHelperProvider;

  private final Provider<VeldaTraContext> veldaTraContextProvider;

  private final Provider<TextManager> textManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  // Only stores the providers, so building the injector has no cost and no side effects on the
  // dependencies themselves.
  public RequiredPermissionsFragment_MembersInjector(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<UsageAccessHelper> usageAccessHelperProvider,
      Provider<VeldaTraContext> veldaTraContextProvider,
      Provider<TextManager> textManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.settingsProvider = settingsProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.usageAccessHelperProvider = usageAccessHelperProvider;
    this.veldaTraContextProvider = veldaTraContextProvider;
    this.textManagerProvider = textManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  // Static factory that passes its arguments to the constructor in the same order.
  public static MembersInjector<RequiredPermissionsFragment> create(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<OverlayManager> overlayManagerProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<UsageAccessHelper> usageAccessHelperProvider,
      Provider<VeldaTraContext> veldaTraContextProvider,
      Provider<TextManager> textManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new RequiredPermissionsFragment_MembersInjector(settingsProvider, accessibilityManagerProvider, overlayManagerProvider, deviceSecurityManagerProvider, usageAccessHelperProvider, veldaTraContextProvider, textManagerProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(RequiredPermissionsFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectOverlayManager(instance, overlayManagerProvider.get());
    injectDeviceSecurityManager(instance, deviceSecurityManagerProvider.get());
    injectUsageAccessHelper(instance, usageAccessHelperProvider.get());
    injectVeldaTraContext(instance, veldaTraContextProvider.get());
    injectTextManager(instance, textManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  // Plain field assignment with no null check, so passing null clears the fragment's settings
  // field.
  public static void injectSettings(RequiredPermissionsFragment instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }

  public static void injectAccessibilityManager(RequiredPermissionsFragment instance,
      AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }

  public static void injectOverlayManager(RequiredPermissionsFragment instance,
      OverlayManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  public static void injectDeviceSecurityManager(RequiredPermissionsFragment instance,
      DeviceSecurityManager deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectUsageAccessHelper(RequiredPermissionsFragment instance,
      UsageAccessHelper usageAccessHelper) {
    instance.usageAccessHelper = usageAccessHelper;
  }

  public static void injectVeldaTraContext(RequiredPermissionsFragment instance,
      VeldaTraContext veldaTraContext) {
    instance.veldaTraContext = veldaTraContext;
  }

  public static void injectTextManager(RequiredPermissionsFragment instance,
      TextManager textManager) {
    instance.textManager = textManager;
  }

  public static void injectNotificationService(RequiredPermissionsFragment instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
