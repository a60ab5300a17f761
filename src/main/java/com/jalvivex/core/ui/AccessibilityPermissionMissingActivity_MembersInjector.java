/*
 * Sets an AccessibilityPermissionMissingActivity's NotificationService, AccessibilityManager and
 * TextManager fields from three providers held since construction. injectMembers pulls one value
 * from each provider per call and hands it to a static setter. Each static setter can also be
 * called on its own with a ready value.
 */
package com.jalvivex.core.ui;

import app.accessibility.AccessibilityManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessibilityPermissionMissingActivity_MembersInjector implements MembersInjector<AccessibilityPermissionMissingActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<TextManager> textManagerProvider;

  /**
   * create is a static shortcut to this constructor. The providers are kept as given and are not
   * queried until injectMembers runs.
   */
  public AccessibilityPermissionMissingActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<TextManager> textManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<AccessibilityPermissionMissingActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<TextManager> textManagerProvider) {
    return new AccessibilityPermissionMissingActivity_MembersInjector(
        notificationServiceProvider, accessibilityManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(AccessibilityPermissionMissingActivity instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the activity's fields must be non-private and visible from
   * this package.
   */
  public static void injectNotificationService(AccessibilityPermissionMissingActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectAccessibilityManager(AccessibilityPermissionMissingActivity instance,
      AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }

  public static void injectTextManager(AccessibilityPermissionMissingActivity instance,
      TextManager textManager) {
    instance.textManager = textManager;
  }
}
