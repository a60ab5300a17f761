// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves. Written
// from this project's callers only; it plays a Samsung device: the policy objects keep in memory
// what is set on them and report it back.
package com.samsung.android.knox;

import android.content.Context;
import android.os.Build;

import com.samsung.android.knox.application.ApplicationPolicy;
import com.samsung.android.knox.datetime.DateTimePolicy;
import com.samsung.android.knox.devicesecurity.PasswordPolicy;
import com.samsung.android.knox.dex.DexManager;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.location.LocationPolicy;
import com.samsung.android.knox.multiuser.MultiUserManager;
import com.samsung.android.knox.restriction.RestrictionPolicy;

public class EnterpriseDeviceManager {
    public static final int KNOX_NOT_SUPPORTED = -1;
    /** The Knox level this stand-in reports on a Samsung device. */
    private static final int API_LEVEL = 25;

    private static EnterpriseDeviceManager instance;

    private final Context context;
    private final ApplicationPolicy applicationPolicy = new ApplicationPolicy();
    private final DateTimePolicy dateTimePolicy = new DateTimePolicy();
    private final PasswordPolicy passwordPolicy = new PasswordPolicy();
    private final DexManager dexManager = new DexManager();
    private final KioskMode kioskMode = new KioskMode();
    private final LocationPolicy locationPolicy = new LocationPolicy();
    private final MultiUserManager multiUserManager = new MultiUserManager();
    private final RestrictionPolicy restrictionPolicy = new RestrictionPolicy();
    private boolean adminRemovable = true;

    public EnterpriseDeviceManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One device state per application; a new application (e.g. a new test) starts fresh. */
    public static synchronized EnterpriseDeviceManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new EnterpriseDeviceManager(app);
        }
        return instance;
    }

    /** Knox ships only on Samsung devices; elsewhere there is no level to report. */
    public static int getAPILevel() {
        return isSamsung() ? API_LEVEL : KNOX_NOT_SUPPORTED;
    }

    /** The SDK version as "KNOX_major_minor"; fails on a device that is not a Samsung one. */
    public String getEnterpriseSdkVer() {
        if (!isSamsung()) {
            throw new UnsupportedOperationException("Knox is not present on this device");
        }
        return "KNOX_5_0";
    }

    private static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean setAdminRemovable(boolean removable) {
        adminRemovable = removable;
        return true;
    }

    public boolean getAdminRemovable() {
        return adminRemovable;
    }

    public ApplicationPolicy getApplicationPolicy() {
        return applicationPolicy;
    }

    public DateTimePolicy getDateTimePolicy() {
        return dateTimePolicy;
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    public DexManager getDexManager() {
        return dexManager;
    }

    public KioskMode getKioskMode() {
        return kioskMode;
    }

    public LocationPolicy getLocationPolicy() {
        return locationPolicy;
    }

    public MultiUserManager getMultiUserManager() {
        return multiUserManager;
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return restrictionPolicy;
    }
}
