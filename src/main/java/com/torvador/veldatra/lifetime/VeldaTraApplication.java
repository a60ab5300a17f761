/*
 * Builds the Dagger component in onCreate from three modules, injects the application, fires the
 * startup notifications and attaches lifecycle observers to the process lifecycle. It also
 * supplies VeldaTraContext as the feature component, the WorkManager configuration, and launch or
 * restart intents chosen by device state. The static accessors cast the BaseApplication singleton,
 * so other classes can reach the component and the context.
 */
package com.torvador.veldatra.lifetime;

import app.component.AppComponent;
import app.device2.DeviceSettings;
import app.device3.DeviceManager;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.torvador.veldatra.module.DaggerVeldaTraComponent;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.module.VeldaTraModule;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.ui.MainActivity;
import com.torvador.veldatra.ui.SpinEnrollmentActivity;
import com.torvador.veldatra.ui.SplashActivity;
import com.jalvivex.core.android.ImplicitBroadcastRegistrationLifecycleObserver;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.modules.CoreModule;
import com.jalvivex.joint.PlatformDependentModule;

import logging.Logger2;

import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationService;

import java.util.Set;

import javax.inject.Inject;

public class VeldaTraApplication extends BaseApplication implements Configuration.Provider {

    @Inject
    Logger2 logger;

    @Inject
    DeviceSettings applicationSettings;

    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    BillingManager billingClientWithLifecycle;
    @Inject
    NotificationService notificationService;
    @Inject
    DeviceManager deviceManager;
    @Inject
    VeldaTraContext veldaTraContext;
    @Inject
    Set<ImplicitBroadcastRegistrationLifecycleObserver> broadcastRegistrators;

    /**
     * Null until onCreate builds it, so getCoreComponent returns null before then.
     */
    private VeldaTraComponent component;

    /**
     * Throws ClassCastException if the base singleton is not this class.
     */
    public static VeldaTraApplication getInstance2() {
        return (VeldaTraApplication) BaseApplication.getInstance();
    }

    /**
     * Returns null until onCreate has injected the fields.
     */
    public static VeldaTraContext getVeldaTraContext() {
        return  VeldaTraApplication.getInstance2().veldaTraContext;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext runs before onCreate, so the secondary dex files are loaded before the
        // component is built.
        androidx.multidex.MultiDex.install(this);
    }

    /**
     * WorkManager starts on first use with its default configuration, so the schedules set up
     * while the graph is built can be enqueued.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public AppComponent getFeatureComponent() {
        // VeldaTraStringProvider reads the brand name through this.
        return veldaTraContext;
    }

    @Override
    public Intent createLaunchIntent(Context context) {
        // Devices that still need enrollment (no device token yet; the setup wizard stores one when
        // it applies the configuration) start at the enrollment screen instead of the main screen.
        if (applicationSettings.getDeviceState().isUnknown()) {
            return new Intent(context, SpinEnrollmentActivity.class);
        } else {
            return new Intent(context, MainActivity.class);
        }
    }
    @Override
    public Intent createRestartIntent(Context context) {
        // Restarts go through the splash screen, not through the device-state check.
        return SplashActivity.createIntent(context);
    }

    @Override
    public VeldaTraComponent getCoreComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VeldaTraModule veldaTraModule = new VeldaTraModule(this);
        CoreModule coreModule = new CoreModule(this);
        PlatformDependentModule platformDependentModule = new PlatformDependentModule(this);
        this.component = DaggerVeldaTraComponent
                .builder()
                .coreModule(coreModule)
                .platformDependentModule(platformDependentModule)
                .veldaTraModule(veldaTraModule)
                .build();
        // Injection must follow the build and come before any use of logger or other injected
        // fields below.
        VeldaTraApplication.getInstance2().getCoreComponent().inject(this);
        logger.info("Application Injected");

        // Pre-startup listeners finish before startup listeners run. The async startup may run at
        // any point relative to both.
        notificationService.fireNotification(LifecycleNotifications.APPLICATION_PRE_STARTUP);
        notificationService.fireNotificationAsync(LifecycleNotifications.APPLICATION_STARTUP_ASYNC);
        notificationService.fireNotification(LifecycleNotifications.APPLICATION_STARTUP);

        // Lifecycle.addObserver must be called on the main thread, which is where
        // Application.onCreate runs.
        for (ImplicitBroadcastRegistrationLifecycleObserver broadcastRegistrator : broadcastRegistrators) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(broadcastRegistrator);
        }

        ProcessLifecycleOwner.get().getLifecycle().addObserver(billingClientWithLifecycle);

        logger.info("Application Created");
    }
}
