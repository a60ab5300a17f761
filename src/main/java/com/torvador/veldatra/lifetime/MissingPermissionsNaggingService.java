/*
 * A foreground service that checks whether overlay permission and usage-stats access are both
 * granted. While either is missing, it opens the permission activity and keeps nagging true. Each
 * start command first moves the service to the foreground. It then runs one check for the
 * start-asking, schedule-check or null actions, and passes any other action to BaseService. Every
 * check ends in stopSelf. onDestroy and onTaskRemoved then use nagging to choose between
 * BaseService's handling and simply removing this service from the running services.
 */
package com.torvador.veldatra.lifetime;

import app.control.AppStatsHelper;
import app.device.ScheduleListener;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import com.torvador.veldatra.ui.OverlayUsageAccessPermissionMissingActivity;
import com.jalvivex.core.android.BaseService;
import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.ui.ToastHelper;

import javax.inject.Inject;

public class MissingPermissionsNaggingService extends BaseService implements ScheduleListener {

    @Inject
    AppStatsHelper appStatsHelper;

    @Inject
    OverlayPermissionManager overlayManager;

    /**
     * Starts true, so destruction goes through BaseService's handling until a check passes.
     */
    private boolean nagging = true;

    /**
     * Both permissions are required. Each failing call starts the permission activity again.
     */
    private boolean checkPermissions() {
        if ( overlayManager.hasOverlayPermission() && appStatsHelper.isEnabled() ) {
            return true;
        }
        OverlayUsageAccessPermissionMissingActivity.start(this);
        return false;
    }

    /**
     * Explicit and limited to this package. Its action leads onStartCommand to scheduleCheck.
     */
    public static Intent createScheduleCheckIntent(Context context) {
        Intent intent = new Intent(context, MissingPermissionsNaggingService.class);
        intent.setPackage(context.getPackageName());
        intent.setAction("com.torvador.veldatra.ACTION_SCHEDULE_CHECK");
        return intent;
    }

    /**
     * On success, marks the device as fully set up and clears nagging. Either way the service
     * stops itself, so each command runs exactly one check.
     */
    private void scheduleCheck() {
        if ( !checkPermissions() ) {
            nagging = true;
        } else {
            nagging = false;
            settings.setFullySetUp(true);
        }
        stopSelf();
    }

    private void startAsking() {
        scheduleCheck();
    }

    @Override
    protected long getRestartDelay() {
        return 15000;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not implemented");
    }

    private void startForegroundNagging() {
        final Notification notification = notificationProvider.getNotification();
        // Chooses the second argument by API level, with Android 14 (UPSIDE_DOWN_CAKE) as the
        // boundary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForegroundSafely(notification, 1);
        } else {
            startForegroundSafely(notification, 0);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before any onStartCommand, so both injected helpers are set before the
        // first check.
        VeldaTraApplication.getInstance2().getCoreComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Once permissions pass, BaseService's onDestroy is skipped. The service leaves the
        // running services and drops its foreground notification.
        if(nagging) {
            super.onDestroy();
        } else {
            if(appComponent != null) {
                appComponent.getRunningServices().remove(getClass().getCanonicalName());
            }

            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        }
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void onSchedule() {
        scheduleCheck();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the foreground start throws SecurityException, the service shows a toast, stops and
        // returns START_NOT_STICKY, so the system does not restart it.
        try {
            startForegroundNagging();
        } catch (SecurityException e) {
            logger3.warn("SecurityException while starting foreground service", e);
            ToastHelper.makeText(this, "Location permissions are missing. Unable to track locations.", Toast.LENGTH_LONG)
                    .show();
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        // A sticky service restarted by the system gets a null intent, and a null intent is
        // treated as a schedule check.
        String action = intent != null ? intent.getAction() : null;
        if("com.torvador.veldatra.ACTION_START_ASKING".equals(action)) {
            startAsking();
        } else if("com.torvador.veldatra.ACTION_SCHEDULE_CHECK".equals(action)
                || action == null) {
            scheduleCheck();
        } else {
            return super.onStartCommand(intent, flags, startId);
        }

        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Uses the same nagging split as onDestroy.
        if(nagging) {
            super.onTaskRemoved(rootIntent);
        } else if(appComponent != null) {
            appComponent.getRunningServices().remove(getClass().getCanonicalName());
        }
    }
}
