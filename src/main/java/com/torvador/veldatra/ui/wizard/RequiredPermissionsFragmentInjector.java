/*
 * Static helpers that each assign one dependency directly into a field of a
 * RequiredPermissionsFragment. They cover the accessibility manager, protection controller,
 * permissions provider, notification service, overlay manager, context object, text manager and
 * usage stats helper. Each method overwrites its field with whatever it receives, including null,
 * and does no other work.
 */
package com.torvador.veldatra.ui.wizard;

import app.accessibility.AccessibilityManager;
import app.control.AppStatsHelper;
import app.device4.ProtectionController;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.notification.NotificationService;

public abstract class RequiredPermissionsFragmentInjector
{

    public static void injectAccessibilityManager(RequiredPermissionsFragment instance,
        AccessibilityManager accessibilityManager)
    {
        instance.accessibilityManager = accessibilityManager;
    }

    /**
     * The ProtectionController argument is stored in the field named deviceSecurityManager.
     */
    public static void injectDeviceSecurityManager(RequiredPermissionsFragment instance,
        ProtectionController deviceSecurityManager)
    {
        instance.deviceSecurityManager = deviceSecurityManager;
    }

    /**
     * Any MandatoryPermissionsProvider can be passed here, for example a
     * DefaultMandatoryPermissionsProvider.
     */
    public static void injectMandatoryPermissionsProvider(RequiredPermissionsFragment instance,
        MandatoryPermissionsProvider mandatoryPermissionsProvider)
    {
        instance.mandatoryPermissionsProvider = mandatoryPermissionsProvider;
    }

    public static void injectNotificationService(RequiredPermissionsFragment instance,
        NotificationService notificationService)
    {
        instance.notificationService = notificationService;
    }

    public static void injectOverlayManager(RequiredPermissionsFragment instance,
        OverlayPermissionManager overlayManager)
    {
        instance.overlayManager = overlayManager;
    }

    public static void injectVeldaTraContext(RequiredPermissionsFragment instance,
        VeldaTraContext veldaTraContext)
    {
        instance.veldaTraContext = veldaTraContext;
    }

    public static void injectTextManager(RequiredPermissionsFragment instance,
        TextManager textManager)
    {
        instance.textManager = textManager;
    }

    /**
     * The AppStatsHelper argument is stored in the field named usageAccessHelper.
     */
    public static void injectUsageAccessHelper(RequiredPermissionsFragment instance,
        AppStatsHelper usageAccessHelper)
    {
        instance.usageAccessHelper = usageAccessHelper;
    }

}
