/*
 * Declares the operations for querying installed apps (lists, icons, names, system and GUI status,
 * launchers) and for acting on them (install, remove, enable, disable, kill, back up, restore,
 * wipe). Because it extends NotificationListener, every implementation also receives
 * notifications, which an implementation can use to drop cached lists.
 */
package com.jalvivex.core.managers;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.model.ApplicationWithIcon;
import com.jalvivex.core.notification.NotificationListener;

import java.util.Collection;
import java.util.List;

public interface ApplicationManager extends NotificationListener
{
    /**
     * excludeSelf decides whether the hosting app's own package is left out of the result.
     */
    List<ApplicationModel> getInstalledApplications(boolean excludeSelf);
    
    List<ApplicationModel> getInstalledApplications();

    List<ApplicationWithIcon> getInstalledApplicationsWithIcons();

    boolean isInstalled(String bundleId);

    Drawable getApplicationIcon(String bundleId) throws PackageManager.NameNotFoundException;

    boolean isSystemApp(String bundleId);

    String getAppName(String bundleId);

    boolean isGuiApp(String bundleId);
    
    boolean removeApplications(List<ApplicationModel> applications);
    
    boolean installApplication(String baseUrl, String url, String filename);
    
    boolean enableApplication(String bundleId);
    
    boolean disableApplication(String bundleId);

    void killApplication(String bundleId);

    void backupAppData(List<String> applications);

    void restoreAppData(List<String> applications);

    void wipeApplications(List<String> applications);

    Collection<String> getLaunchers();
}
