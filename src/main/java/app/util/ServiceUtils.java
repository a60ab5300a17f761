/*
 * Tells whether a service of a given class is running in the foreground, by scanning
 * ActivityManager's list of running services.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;

public abstract class ServiceUtils {
    public static boolean isServiceRunningInForeground(Context context, Class serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry rather than a capped number.
        Iterator it = manager.getRunningServices(Integer.MAX_VALUE).iterator();
        while (it.hasNext()) {
            ActivityManager.RunningServiceInfo service = (ActivityManager.RunningServiceInfo) it.next();
            // Matches by fully qualified class name and returns the foreground flag of the first
            // match; no match, or no ActivityManager, gives false.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return service.foreground;
            }
        }
        return false;
    }
}
