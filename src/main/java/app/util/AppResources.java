/*
 * Loads an icon or a named string from another installed package's resources through
 * PackageManager. Each method catches any exception, logs it through the application's feature
 * logger and returns null, so callers must handle null for a missing package or resource.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.jalvivex.core.lifetime.BaseApplication;

public abstract class AppResources {
    public static Drawable loadAppIcon(Context context, String packageName, int density) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 asks for no extra metadata; a package that isn't installed throws here and
            // ends in the catch block.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            Resources resourcesForApplication = packageManager.getResourcesForApplication(applicationInfo);
            // applicationInfo.icon is a resource id inside the other package, so it has to be
            // resolved against that package's Resources, not the caller's.
            return resourcesForApplication.getDrawableForDensity(applicationInfo.icon, density);
        } catch (Exception exception) {
            BaseApplication.getInstance().getFeatureComponent().getLogger().e("[ResourcesUtil] Could not load icon with density %1$d for app %2$s : %3$s.", new Object[]{density, packageName, exception});
            return null;
        }
    }

    public static String loadAppString(Context context, String packageName, String resourceName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Resources resources = packageManager.getResourcesForApplication(packageName);
            // getIdentifier returns 0 when no string of that name exists; getString(0) then throws
            // and the method returns null.
            int stringResId = resources.getIdentifier(resourceName, "string", packageName);
            return resources.getString(stringResId);
        } catch (Exception exception) {
            BaseApplication.getInstance().getFeatureComponent().getLogger().e("[ResourcesUtil] Can't get recourse from the app: %s", new Object[]{exception});
            return null;
        }
    }
}
