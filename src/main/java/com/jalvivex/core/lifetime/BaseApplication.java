/*
 * Abstract Application base that publishes the running instance through a static accessor and
 * leaves the dependency components and the launch and restart intents to subclasses. onCreate()
 * stores the instance under a shared lock, and getInstance() reads it under the same lock. Calling
 * getInstance() before onCreate() has run fails the Assert.state check with an
 * IllegalStateException. The launch and home helpers start activities from any Context.
 */
package com.jalvivex.core.lifetime;

import org.springframework.util.Assert;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.component.AppComponent;

import com.jalvivex.core.modules.CoreComponent;

public abstract class BaseApplication extends Application
{
    /**
     * Monitor shared by the writer in onCreate() and the reader in getInstance(), so a reader on
     * another thread sees the stored instance.
     */
    private static final Object lock = new Object()
    {
    };
    private static BaseApplication instance;

    public abstract CoreComponent getCoreComponent();

    public abstract AppComponent getFeatureComponent();

    public abstract Intent createLaunchIntent(Context context);

    public abstract Intent createRestartIntent(Context context);

    public static BaseApplication getInstance() {
        synchronized (lock)
        {
            Assert.state(instance != null, "Application instance should be initialized before.");
            return instance;
        }
    }

    public void startLaunchActivity(Context context) {
        Intent intent = createLaunchIntent(context);

        if (intent != null) {
            // Starting an activity from a non-Activity context such as the Application needs
            // FLAG_ACTIVITY_NEW_TASK, while an Activity context can start into its own task.
            if (!(context instanceof Activity)) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    /**
     * Leaves the current app for the home screen, for example after a blocked item is dismissed.
     */
    public void goHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        synchronized (lock)
        {
            instance = this;
        }
    }
}
