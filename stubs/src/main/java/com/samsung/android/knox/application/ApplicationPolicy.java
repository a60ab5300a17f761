// Stand-in for the Samsung Knox SDK's application policy, which no registry serves. Written from
// this project's callers only: modes and disabled apps set here are kept in memory and read back.
package com.samsung.android.knox.application;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplicationPolicy {
    private int installationMode = 1;
    private int uninstallationMode = 1;
    private final Set<String> disabledApplications = new HashSet<>();

    public boolean addPackagesToForceStopBlackList(List<String> packageNames) {
        return true;
    }

    public boolean removePackagesFromForceStopBlackList(List<String> packageNames) {
        return true;
    }

    public boolean wipeApplicationData(String packageName) {
        return true;
    }

    /** There is no package source behind this stand-in, so nothing can be installed. */
    public boolean installApplication(String packageName, boolean keepData) {
        return false;
    }

    public boolean uninstallApplication(String packageName, boolean keepData) {
        return true;
    }

    public boolean setEnableApplication(String packageName) {
        disabledApplications.remove(packageName);
        return true;
    }

    public boolean setDisableApplication(String packageName) {
        disabledApplications.add(packageName);
        return true;
    }

    public boolean getApplicationStateEnabled(String packageName) {
        return !disabledApplications.contains(packageName);
    }

    public boolean setApplicationInstallationEnabled(String packageName) {
        return true;
    }

    public boolean setApplicationInstallationDisabled(String packageName) {
        return true;
    }

    public boolean setApplicationInstallationMode(int mode) {
        installationMode = mode;
        return true;
    }

    public int getApplicationInstallationMode() {
        return installationMode;
    }

    public boolean setApplicationUninstallationMode(int mode) {
        uninstallationMode = mode;
        return true;
    }

    public int getApplicationUninstallationMode() {
        return uninstallationMode;
    }
}
