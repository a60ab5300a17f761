/*
 * Watches for the overlay (draw over other apps) permission on behalf of a host activity and opens
 * a target activity once it is granted. The constructor registers this object as a lifecycle
 * observer on the host. startListening then polls the permission checker every 500 ms. The host's
 * ON_DESTROY event stops the polling and drops the reference to the host.
 */
package com.jalvivex.core.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvivex.core.android.OverlayPermissionManager;

import app.util.RxTransformers;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OverlayPermissionActivationListener implements LifecycleObserver {
    private AppOpsManager appOps;
    private final OverlayPermissionManager permissionChecker;
    private Disposable disposable;
    private AppOpsManager.OnOpChangedListener opListener = null;
    private boolean opToggled = false;
    private AppCompatActivity activity;
    /**
     * Class of the activity to open once the permission is detected, supplied by the caller.
     */
    private final Class targetActivity;

    public OverlayPermissionActivationListener(AppCompatActivity activity, OverlayPermissionManager checker, Class targetActivity) {
        this.activity = activity;
        this.appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // Registering here ties cleanup to the host's lifecycle. onListenerActivityDestroyed runs
        // when the host reaches ON_DESTROY.
        this.activity.getLifecycle().addObserver(this);
        this.permissionChecker = checker;
        this.targetActivity = targetActivity;
    }

    private void startTargetActivity() {
        final Intent i = new Intent(activity, targetActivity);
        // REORDER_TO_FRONT brings an existing instance of the target already in the task to the
        // front instead of stacking a new one.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(i);
    }

    /**
     * Disposing stops the polling if the permission was never granted while the host was alive.
     * Clearing activity stops this observer from holding the destroyed host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onListenerActivityDestroyed() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        } else if (opListener != null) {
            appOps.stopWatchingMode(opListener);
        }
        activity = null;
        disposable = null;
    }

    public void startListening() {
        if (isReady()) {
            // Each tick asks the permission checker again. The tick value itself is ignored. The
            // subscription stays active until the permission appears or the host is destroyed.
            disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .timeInterval()
                    .compose(RxTransformers.completableSchedulers())
                    .subscribe((entry) -> {
                        if (permissionChecker.hasOverlayPermission()) {
                            startTargetActivity();
                            // Disposing after the first success means the target activity is
                            // started only once, even though the interval would keep ticking.
                            disposable.dispose();
                        }
                    });
        } else {
            opListener = (op, packageName) -> {
                if (activity.getPackageName().equals(packageName)
                        && "android:system_alert_window".equals(op)) {
                    opToggled = !opToggled;
                    if(opToggled) {
                        startTargetActivity();
                        appOps.stopWatchingMode(opListener);
                        opListener = null;
                    }
                }
            };
            appOps.startWatchingMode("android:system_alert_window", null, opListener);
        }
    }

    private boolean isReady() {
        return true;
    }
}
