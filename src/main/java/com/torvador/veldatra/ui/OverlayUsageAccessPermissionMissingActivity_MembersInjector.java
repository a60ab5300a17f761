/*
 * Fills three fields of an OverlayUsageAccessPermissionMissingActivity from javax.inject
 * providers. The constructor or create stores the providers, and injectMembers calls get() on each
 * one and writes the result into the activity through the static inject methods.
 */
package com.torvador.veldatra.ui;

import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.applications.UsageAccessHelper;
import com.jalvivex.core.notification.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OverlayUsageAccessPermissionMissingActivity_MembersInjector implements MembersInjector<OverlayUsageAccessPermissionMissingActivity> {
  private final Provider<OverlayManager> overlayManagerProvider;

  // Supplies a UsageAccessHelper even though the field and its setter are named appStatsHelper;
  // the value ends up in the activity's appStatsHelper field.
  private final Provider<UsageAccessHelper> appStatsHelperProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public OverlayUsageAccessPermissionMissingActivity_MembersInjector(
      Provider<OverlayManager> overlayManagerProvider,
      Provider<UsageAccessHelper> appStatsHelperProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.overlayManagerProvider = overlayManagerProvider;
    this.appStatsHelperProvider = appStatsHelperProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<OverlayUsageAccessPermissionMissingActivity> create(
      Provider<OverlayManager> overlayManagerProvider,
      Provider<UsageAccessHelper> appStatsHelperProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new OverlayUsageAccessPermissionMissingActivity_MembersInjector(overlayManagerProvider, appStatsHelperProvider, notificationServiceProvider);
  }

  // Calls get() once per provider on every injection. If one throws, the fields set before it stay
  // assigned and the later ones are left untouched.
  @Override
  public void injectMembers(OverlayUsageAccessPermissionMissingActivity instance) {
    injectOverlayManager(instance, overlayManagerProvider.get());
    injectAppStatsHelper(instance, appStatsHelperProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  public static void injectOverlayManager(OverlayUsageAccessPermissionMissingActivity instance,
      OverlayManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  // Writes the field directly, so the activity's appStatsHelper must be visible from this package;
  // a null argument is stored as is.
  public static void injectAppStatsHelper(OverlayUsageAccessPermissionMissingActivity instance,
      UsageAccessHelper appStatsHelper) {
    instance.appStatsHelper = appStatsHelper;
  }

  public static void injectNotificationService(
      OverlayUsageAccessPermissionMissingActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
