/*
 * Brings required applications onto the device from two sources. installApplications first drops
 * every app already installed at the requested version, then splits the rest by source. For Google
 * Play apps it opens the store page of the first one, unless a store package is already in front,
 * and posts one notification listing all of them. Enterprise apps are downloaded by key, given
 * file rights and passed to the application manager to install. The method is synchronized, so
 * overlapping calls never run these steps at once, and runtime failures are logged rather than
 * thrown.
 */
package com.jalvivex.core.applications;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;

import app.device4.NotificationHelper;

import com.jalvivex.core.Logger;
import com.jalvivex.core.files.FileLoader;
import com.jalvivex.core.gcm.ActionType;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.lifetime.Intents;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.FileRight;
import com.jalvivex.core.managers.FileSystemManager;
import com.jalvivex.core.notification.NotificationMessages;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.utils.IntentUtils;
import com.jalvivex.core.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ApplicationInstaller {
    /**
     * Request code of the notification's PendingIntent. Together with FLAG_UPDATE_CURRENT, each
     * new notification updates the same pending intent instead of creating another.
     */
    private final static int REQUEST_CODE = 69907;
    /**
     * Packages that count as the store being in front, so the store is not opened again over
     * itself.
     */
    private final static List<String> googlePlayPackages =
            Arrays.asList("com.android.vending", "google.android.finsky");

    private final Context context;
    private final Logger logger;
    private final FileLoader fileLoader;
    private final NotificationManager notificationManager;
    private final TextManager textManager;
    private final ApplicationManager applicationManager;
    private final PackageManager packageManager;
    private final ActivityManager activityManager;
    private final FileSystemManager fileSystemManager;

    public ApplicationInstaller(Context context, Logger logger,
                                NotificationManager notificationManager,
                                TextManager textManager, FileLoader fileLoader,
                                ApplicationManager applicationManager,
                                ActivityManager activityManager,
                                PackageManager packageManager,
                                FileSystemManager fileSystemManager) {
        this.context = context;
        this.logger = logger;
        this.notificationManager = notificationManager;
        this.textManager = textManager;
        this.fileLoader = fileLoader;
        this.applicationManager = applicationManager;
        this.activityManager = activityManager;
        this.packageManager = packageManager;
        this.fileSystemManager = fileSystemManager;
    }

    /**
     * Takes the text after the last slash as the local file name, so "apps/x/app.apk" gives
     * "app.apk". A null key gives null, and so does a key made only of slashes, because split then
     * returns an empty array.
     */
    private static String getFileNameFromKey(String key) {
        if (key == null) {
            return null;
        }
        String[] parts = key.split("/");
        if (parts.length > 0) {
            return parts[parts.length - 1];
        }
        return null;
    }

    public synchronized void installApplications(List<SourceApplication> applications) {
        try {
            // source 1: Google Play, source 10: enterprise store
            handleGooglePlayApps(getNoninstalledAppsWithSource(applications, 1));
            // Runs after the Google Play step, so a runtime failure here still leaves the store
            // notification posted.
            handleEnterpriseApps(getNoninstalledAppsWithSource(applications, 10));
        } catch (RuntimeException ex) {
            logger.fatal("Cannot install application", ex);
        }
    }

    /**
     * Each app is handled on its own: an IOException while loading one is logged and the loop goes
     * on to the next. An app whose key has no file name, or whose load returns null, is skipped
     * without a log.
     */
    private void handleEnterpriseApps(List<SourceApplication> apps) {
        for (SourceApplication app : apps) {
            String key = app.getKey();
            try {
                String file = getFileNameFromKey(key);
                if (file != null) {
                    String loadedAppPath = fileLoader.load(key, file, app.getSize());
                    if (loadedAppPath != null) {
                        File loadedAppFile = new File(loadedAppPath);
                        fileSystemManager.grantPermissions(loadedAppFile, FileRight.RWXU_RWXG_RXO);
                        applicationManager.installApplication(loadedAppPath, app.getName(),
                                app.getBundleId());
                    }
                }
            } catch (IOException ex) {
                logger.fatal(String.format("Cannot load file with key %s", key), ex);
            }
        }
    }

    /**
     * Checks only the single top task; an empty task list counts as the store not being in front.
     */
    private boolean isGooglePlayOnTop() {
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        String packageName = tasks.get(0).topActivity.getPackageName();
        return googlePlayPackages.contains(packageName);
    }

    /**
     * Only the first pending Play app has its store page opened on each call, while the
     * notification lists every pending Play app. An empty list cancels an earlier notification, so
     * the prompt goes away on the first call after all of them are installed.
     */
    private void handleGooglePlayApps(List<SourceApplication> apps) {
        if (!apps.isEmpty()) {
            SourceApplication app = apps.get(0);
            // Skipped when a store package is already on top, so repeated calls do not reopen the
            // store over a page that is showing.
            if (!isGooglePlayOnTop()) {
                Intent intent = IntentUtils.appMarketIntent(app.getBundleId(),
                        context.getPackageManager());

                context.startActivity(intent);
            }
            Notification notification = createNotification(apps);
            // A fixed notification id, so each call replaces the previous install notification
            // instead of adding another.
            notificationManager.notify(NotificationMessages.APPLICATION_INSTALL.toInt(), notification);
        } else {
            notificationManager.cancel(NotificationMessages.APPLICATION_INSTALL.toInt());
        }
    }

    /**
     * A null or empty version accepts any installed build. Otherwise versionName must match
     * exactly, so an older or newer build counts as not installed.
     */
    private boolean isPackageInstalled(String packageName, String version) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            if (!StringUtils.isEmpty(version) && !info.versionName.equals(version)) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Keeps the input order. The install check runs before the source test, so the package manager
     * is queried even for apps of the other source.
     */
    private List<SourceApplication> getNoninstalledAppsWithSource(List<SourceApplication> applications,
                                                                  int source) {
        List<SourceApplication> apps = new LinkedList<>();
        for (SourceApplication app : applications) {
            if (isPackageInstalled(app.getBundleId(), app.getVersion())) {
                continue;
            }
            if (app.getSource() == source) {
                apps.add(app);
            }
        }
        return apps;
    }

    /**
     * Builds an auto-cancelling notification. Tapping it opens the message-box activity, whose
     * message is the localized text with the app names inserted.
     */
    private Notification createNotification(List<SourceApplication> apps) {
        String tickerText = textManager.getInstallRequiredAppsText();

        StringBuilder appString = new StringBuilder();
        for (SourceApplication app : apps) {
            // Each name is preceded by a newline: apps A and B give "\nA\nB", which becomes the
            // format argument of the localized message.
            appString.append("\n").append(app.getName());
        }

        Intent newIntent = new Intent(Intents.ACTION_MESSAGE_BOX);
        newIntent.putExtra("Action", ActionType.ACTION_MESSAGE.toInt());
        newIntent.putExtra("Message",
                String.format(textManager.getInstallRequiredAppsMessage(), appString.toString()));
        newIntent.addCategory(Intent.CATEGORY_DEFAULT);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, so the message
        // lists the current apps.
        PendingIntent contentIntent = PendingIntent.getActivity(context, REQUEST_CODE, newIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = NotificationHelper.buildInformationNotification(context);
        builder.setSmallIcon(BaseApplication.getInstance().getFeatureComponent().getNotificationIcon())
                .setTicker(tickerText)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                        | Notification.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setContentTitle(textManager.getInstallRequiredAppsTitle())
                .setContentText(tickerText)
                .setContentIntent(contentIntent);

        return builder.build();
    }
}
