/*
 * Manages installed apps by reaching hidden PackageManager and ActivityManager methods through
 * reflection for install, delete, data wipe and force stop, and the public
 * setApplicationEnabledSetting for enable and disable. The hidden calls take Binder observers from
 * this package, but only installApplication blocks on one. It waits on the observer's monitor
 * until the observer's callback sets completed and calls notifyAll. The logger and platform
 * managers come from BaseApplicationManager getters.
 */
package com.jalvivex.mdmandroid22private.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalvivex.core.Logger;
import com.jalvivex.core.hardware.DeviceIdentificationManager;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.managers.BaseApplicationManager;
import com.jalvivex.core.model.ApplicationModel;
import com.jalvivex.core.settings.ApplicationSettings;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ApplicationManagerSigned22 extends BaseApplicationManager implements ApplicationManager {

    private final ApplicationSettings applicationSettings;
	
	public ApplicationManagerSigned22(
            Logger logger,
            ActivityManager activityManager,
			Context context, 
			PackageManager packageManager,
            ApplicationSettings applicationSettings,
            DeviceIdentificationManager deviceIdentificationManager){
		super(logger,
                activityManager,
                context,
                packageManager,
                deviceIdentificationManager);
        this.applicationSettings = applicationSettings;
	}

	@Override
	public void wipeApplications(List<String> appsToWipe) {
		// Each app is wiped in turn and its result is dropped, so one failed wipe neither stops
		// the loop nor reaches the caller.
		for (String app : appsToWipe) {
			wipeAppData(app);
		}
	}
	
	/**
	 * Finds clearApplicationUserData(String, IPackageDataObserver) among ActivityManager's public
	 * methods and returns the Boolean that call gives. It does not wait for the observer's
	 * onRemoveCompleted, and a failed lookup or invocation is logged and yields false.
	 */
	private boolean wipeAppData(String bundle) {
		getLogger().debug("[%s] Wiping %s", getClass().getCanonicalName(), bundle);

        WipeAppObserver observer = new WipeAppObserver(getLogger());
		try {
			Method method = android.app.ActivityManager.class.getMethod("clearApplicationUserData", String.class, IPackageDataObserver.class);
            Boolean result = (Boolean)method.invoke(getActivityManager(), bundle, observer);
			return result;
		}
		catch (InvocationTargetException e) {
			getLogger().fatal("Cannot wipe app", e);
		}
		catch (NoSuchMethodException e) {
			getLogger().fatal("Cannot wipe app", e);
		}
		catch (IllegalAccessException e) {
			getLogger().fatal("Cannot wipe app", e);
		}

		return false;
	}

	@Override
	public boolean installApplication(String filePath, String permissions, String packageName) {

        PackageInstallObserver observer = new PackageInstallObserver(getLogger());

        Uri packageUri = Uri.fromFile(new File(filePath));

        final PackageManager packageManager = getPackageManager();

		try {

			@SuppressWarnings("rawtypes")
			Class partypes[] = new Class[4];
			partypes[0] = Uri.class;
			partypes[1] = IPackageInstallObserver.class;
			partypes[2] = int.class;
			partypes[3] = String.class;

            @SuppressWarnings("unchecked")
            Class<? extends PackageManager> aClass = (Class<? extends PackageManager>) Class.forName(packageManager.getClass().getName());
            Method method = aClass.getDeclaredMethod("installPackage", partypes);

			// The call returns before the install ends; the outcome arrives later through
			// observer.packageInstalled.
			method.invoke(packageManager, packageUri, observer, 2, null);

			// completed is tested under the same monitor that packageInstalled holds while setting
			// it, so a callback that fires before wait starts is not lost, and the loop re-checks
			// after spurious wakeups.
			synchronized (observer) {
				while (!observer.isCompleted()) {
					observer.wait();
				}
			}
		}
		catch (InterruptedException ex) {
			getLogger().fatal("Didn't get result from the observer", ex);
		}
		catch (ClassNotFoundException e) {
            getLogger().fatal("Cannot install app", e);
		}
		catch (NoSuchMethodException e) {
            getLogger().fatal("Cannot install app", e);
		}
		catch (InvocationTargetException e) {
            getLogger().fatal("Cannot install app", e);
		}
		catch (IllegalAccessException e) {
            getLogger().fatal("Cannot install app", e);
		}
        catch (RuntimeException e) {
            getLogger().fatal("Cannot install app", e);
        }

        // If an exception above was caught before the callback ran, successful keeps its default
        // false.
        return observer.isSuccessful();
	}
	
	@Override
	public boolean removeApplications(List<ApplicationModel> appsToDelete) {
		// Starts true, so an empty list reports success.
		boolean result = true;
		for (ApplicationModel app : appsToDelete) {
			// The non-short-circuit &= still removes every later app after a failure; outcomes
			// true, false, true give true, false, false.
			result &= removeApplication(app);
		}
		return result;
	}
	
	/**
	 * true means only that the reflective deletePackage call returned without throwing; the
	 * deletion itself is not awaited, and any Exception is logged and gives false.
	 */
	private boolean removeApplication(ApplicationModel appToDelete) {
	    boolean result;

        try {
            final PackageUninstallObserver observer = new PackageUninstallObserver(getLogger());

            final PackageManager packageManager = getPackageManager();

            @SuppressWarnings("rawtypes")
		    Class[] partypes = new Class[3];
		    partypes[0] = String.class;
		    partypes[1] = IPackageDeleteObserver.class;
		    partypes[2] = int.class;

            @SuppressWarnings("unchecked")
		    Class<? extends PackageManager> aClass = (Class<? extends PackageManager>) Class.forName(packageManager.getClass().getName());
		    Method method = aClass.getDeclaredMethod("deletePackage", partypes);
		
		    method.invoke(packageManager, appToDelete.getBundleId(), null, 0);
            result = true;
        } catch (Exception ex) {
            getLogger().error("[ApplicationManagerSigned22][removeApplication] failed, package name [%s], error message: %s", appToDelete.getBundleId(), ex.getMessage());
            result = false;
        }
        if (result) {
            getLogger().error("[ApplicationManagerSigned22][removeApplication] successfully removed [%s]", appToDelete.getBundleId());
        } else {
            getLogger().error("[ApplicationManagerSigned22][removeApplication] could not remove the app [%s]", appToDelete.getBundleId());
        }

		return result;
	}

	@Override
	public boolean enableApplication(String appName) {
        try {
            final PackageManager packageManager = getPackageManager();
            // Returns false when this call throws, so callers can see a failure here.
            packageManager.setApplicationEnabledSetting(
                    appName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    0);
        }
        catch (RuntimeException e) {
            getLogger().warn("Cannot enable %s. %s", appName, e.getMessage());
            return false;
        }

        return true;
	}

	@Override
	public boolean disableApplication(String appName) {
        try {
            final PackageManager packageManager = getPackageManager();
            packageManager.setApplicationEnabledSetting(
                    appName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    0);
        }
        catch (RuntimeException e) {
            getLogger().warn("Cannot disable %s. %s", appName, e.getMessage());
            return false;
        }

        return true;
	}

	@Override
	public void killApplication(String appName) {

        try {
            final ActivityManager am = getActivityManager();
            // getMethod searches the public methods of ActivityManager's runtime class, inherited
            // ones included. Reflective failures are only logged, so the caller gets no signal
            // whether the stop happened.
            Method m = am.getClass().getMethod("forceStopPackage", String.class);

            m.invoke(am, appName);
        }
        catch (NoSuchMethodException e) {
            getLogger().warn("Cannot kill app %s. %s", appName, e.getMessage());
        }
        catch (InvocationTargetException e) {
            getLogger().warn("Cannot kill app %s. %s", appName, e.getMessage());
        }
        catch (IllegalAccessException e) {
            getLogger().warn("Cannot kill app %s. %s", appName, e.getMessage());
        }
	}

	/**
	 * Neither data method below takes any action, whatever list it is given.
	 */
	@Override
	public void restoreAppData(List<String> appsToRestore) {
	}

	@Override
	public void backupAppData(List<String> appsToBackup) {
	}
}
