/*
 * Manages applications through system screens rather than silent policy calls: an install opens
 * the package installer on a local APK file, and a removal opens one uninstall screen per package.
 * After the removal screens are started, it posts a system notification listing the app titles. As
 * a side effect it also publishes a matching message-box entry through NotificationHelper. Wipe,
 * backup, restore, enable and disable are refused with a warning log, and enable and disable
 * return false.
 */
package com.jalvivex.mdmandroid22;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalvivex.core.Logger;
import com.jalvivex.core.gcm.ActionType;
import device.info.DeviceBuildInfo;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.lifetime.Intents;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.BaseApplicationManager;
import app.device4.NotificationHelper;
import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.model.NotificationMessage;
import com.jalvivex.core.notification.NotificationMessages;
import com.jalvivex.core.resources.TextManager;

import java.util.List;

public class ApplicationManagerAndroid22 extends BaseApplicationManager implements ApplicationManager {

    private static final int REQUEST_CODE = 69920;

    /**
     * Posts the system notification that is built for removals.
     */
    private final NotificationManager notificationManager;
    /**
     * Receives the message-box entry published alongside the removal notification.
     */
    private final NotificationHelper notificationMessageManager;
    private final TextManager textManager;

    public ApplicationManagerAndroid22(
            Logger logger,
            ActivityManager activityManager,
            Context context,
            PackageManager packageManager,
            TextManager textManager,
            NotificationManager notificationManager,
            NotificationHelper notificationMessageManager,
            DeviceBuildInfo deviceIdentificationManager) {
        super(logger, activityManager, context, packageManager, deviceIdentificationManager);
        this.textManager = textManager;
        this.notificationManager = notificationManager;
        this.notificationMessageManager = notificationMessageManager;
    }

    @Override
    public void wipeApplications(final List<String> list) {
        getLogger().warn("Method wipeApplications is not supported");
    }

    @Override
    public void backupAppData(final List<String> packageName) {
        getLogger().warn("Method backupAppData is not supported");
    }

    @Override
    public void restoreAppData(final List<String> packageName) {
        getLogger().warn("Method restoreAppData is not supported");
    }

    @Override
    public boolean installApplication(final String name, final String verb, final String url) {
        final Intent intent =
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file://" + name),
                        "application/vnd.android.package-archive");
        // Needed because the activity is started from a context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        // True means only that the installer screen was requested. The user still has to confirm,
        // and the outcome is not observed here.
        return true;
    }

    @Override
    public boolean removeApplications(final List<ApplicationModel> appList) {

        for(final ApplicationModel model : appList) {
            // A bundle id such as "com.example.app" becomes "package:com.example.app", the form
            // that ACTION_DELETE expects.
            final Uri pkgName = Uri.parse(String.format("package:%s", model.getBundleId()));

            final Intent intent = new Intent(Intent.ACTION_DELETE, pkgName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Each package gets its own uninstall screen, so removing three apps stacks three
            // confirmation screens.
            getContext().startActivity(intent);
        }

        // The notification is built even for an empty list. In that case no uninstall screens
        // open, but the notification still appears with an empty title list.
        final Notification notification = createNotification(appList);

        // With a fixed id, a later removal notification replaces the earlier one instead of adding
        // another.
        notificationManager.notify(NotificationMessages.APPLICATION_REMOVE.toInt(), notification);

        // Returns true once the screens are launched; whether the user actually removed anything
        // is not checked.
        return true;
    }

    @Override
    public boolean enableApplication(String applicationName) {
        getLogger().warn("Method enableApplication is not supported");
        return false;
    }

    @Override
    public boolean disableApplication(String applicationName) {
        getLogger().warn("Method disableApplication is not supported");
        return false;
    }

    /**
     * Besides building the returned system notification, this also publishes a message-box entry
     * through NotificationHelper as a side effect.
     */
    private Notification createNotification(final List<ApplicationModel> appList) {

        final String text = textManager.getUninstallProhibitedAppsText();

        // A newline goes before each title, so titles A and B give "\nA\nB", which is placed into
        // the message template below.
        final StringBuilder string = new StringBuilder();
        for(final ApplicationModel model : appList) {
            string.append("\n");
            string.append(model.getTitle());
        }

        final Notification notification =
                new Notification(BaseApplication.getInstance().getFeatureComponent().getNotificationIcon(),
                        text, System.currentTimeMillis());
        // Auto-cancel dismisses the notification when the user taps it.
        notification.flags |= (Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_AUTO_CANCEL);
        notification.defaults |= (Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        // This intent is carried by the message-box entry. Its Action and Message extras tell the
        // receiver to show the formatted text as a message.
        final Intent intent = new Intent(Intents.ACTION_MESSAGE_BOX);
        intent.putExtra("Action", ActionType.ACTION_MESSAGE.toInt());
        // The template's format specifier receives the newline-separated title list built above.
        intent.putExtra("Message", String.format(textManager.getUninstallProhibitedAppsMessage(), string.toString()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        NotificationMessage.Builder messageBuilder = NotificationMessage.builder()
                .withId(NotificationMessages.APPLICATION_INSTALL.toInt())
                .withTitle(textManager.getUninstallProhibitedAppsTitle())
                .withMessage(text)
                .withIntent(intent);

        // The entry is published before the notification is returned, so it exists even if posting
        // the notification fails afterwards.
        notificationMessageManager.publish(
                messageBuilder.build(),
                textManager.getUninstallProhibitedAppsTitle());

        return notification;
    }
}
