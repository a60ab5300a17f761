package app.device4;

import android.graphics.drawable.Drawable;

import java.util.List;

import com.jalvivex.core.notification.NotificationListener;

/**
 * Application manager interface.
 */
public interface ApplicationManager extends NotificationListener {

    /**
     * Checks if application is installed
     *
     * @param packageName
     * @return true if app is installed, false otherwise
     */
    boolean isInstalled(String packageName);

    /**
     * Loads icon for specified package name
     *
     * @param packageName
     * @return application icon
     */
    Drawable loadIcon(String packageName);

    /**
     * Gets launchable apps list
     *
     * @return launchable apps
     */
    List getLaunchableApps();

    /**
     * Gets application name for given package name
     *
     * @param packageName app package name
     * @return get application name
     */
    String getAppName(String packageName);
}
