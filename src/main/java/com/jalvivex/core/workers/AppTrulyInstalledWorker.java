/*
 * Rebuilds a Bundle from the JSON object string passed as the extras input and broadcasts it with
 * appTrulyInstalledAction through the NotificationService. doWork returns success whenever the
 * broadcast call returns, even if the JSON could not be parsed and an empty Bundle was sent.
 */
package com.jalvivex.core.workers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.BroadcastActions;

import com.jalvivex.core.notification.NotificationService;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTrulyInstalledWorker extends Worker {

    public AppTrulyInstalledWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Copies only top-level keys whose values are Boolean, Integer, Long, Double or String. Nested
     * objects, arrays and JSON null are dropped without notice. Example: {"a":1,"b":[2]} parses 1
     * as an Integer, so the Bundle holds only the int a=1.
     */
    private Bundle jsonToBundle(String json) {
        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<?> keys = jsonObject.keys();
            while(keys.hasNext()) {
                String key = (String)keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                }
            }
        } catch (JSONException e) {
            // A malformed string fails in the JSONObject constructor before any key is copied, so
            // the Bundle returned in that case is empty.
            e.printStackTrace();
        }
        return bundle;
    }

    @Override
    public Result doWork() {
        String extras = getInputData().getString("extras");
        Bundle bundle = jsonToBundle(extras);
        NotificationService notificationService = BaseApplication.getInstance().getFeatureComponent().getNotificationService();
        notificationService.fireNotification(BroadcastActions.appTrulyInstalledAction, bundle);
        return Result.success();
    }
}
