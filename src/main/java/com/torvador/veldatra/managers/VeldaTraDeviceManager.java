/*
 * Implements DeviceManager by driving the URL-management background service through intents.
 * Start, stop and update each take their intent from Intents and pin it to this app's package.
 * Each is then delivered with ContextCompat.startForegroundService, which uses
 * startForegroundService on newer Android versions and startService on older ones.
 */
package com.torvador.veldatra.managers;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.jalvivex.core.Logger;
import com.jalvivex.core.async.AsyncResult;
import app.device3.DeviceManager;
import com.jalvivex.core.lifetime.Intents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VeldaTraDeviceManager implements DeviceManager {

    private final Context context;
    private final Logger logger;

    public VeldaTraDeviceManager(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public void requestStatusUpdate() {

    }

    @Override
    public void wipeAppData() {

    }

    @Override
    public void resetDeviceStatus() {

    }

    @Override
    public void updateStaticInfo() {

    }

    @Override
    public void refreshPushNotificationToken() {

    }

    @Override
    public void startBackgroundServices() {
        logger.debug("[VeldaTraDeviceManager][startBackgroundServices] - begin");
        // The list holds one intent. Any extra entry would go through the same package pin and
        // delivery in the loop below.
        List<Intent> intents = new ArrayList<>(Arrays.asList(
                Intents.START_URLS_MANAGEMENT
        ));

        for (Intent intent : intents) {
            // Setting the package makes the intent explicit to this app, so only this app's own
            // component can receive it.
            intent.setPackage(context.getPackageName());
            // On Android versions with background-start limits, a service started this way must
            // promptly call startForeground, or the system stops it.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    @Override
    public void stopBackgroundServices() {
        logger.debug("[VeldaTraDeviceManager][stopBackgroundServices]");
        // Stopping is also sent as a start command through startForegroundService, so the
        // receiving service must recognise the stop intent itself and still meet the
        // foreground-start rule.
        List<Intent> intents = new ArrayList<>(Arrays.asList(
                Intents.STOP_URLS_MANAGEMENT
        ));

        for (Intent intent : intents) {
            intent.setPackage(context.getPackageName());
            ContextCompat.startForegroundService(context, intent);
        }
    }

    @Override
    public void updateBackgroundServices() {
        logger.debug("[VeldaTraDeviceManager][updateBackgroundServices]");
        // Update follows the same intent, package and delivery path as start and stop.
        List<Intent> intents = new ArrayList<>(Arrays.asList(
                Intents.UPDATE_URLS_MANAGEMENT
        ));

        for (Intent intent : intents) {
            intent.setPackage(context.getPackageName());
            ContextCompat.startForegroundService(context, intent);
        }
    }

    @Override
    public void importDeviceConfiguration(String data, AsyncResult<Void, String> result) {

    }

}
