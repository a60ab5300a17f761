// Stand-in for the Samsung Knox SDK's application policy, which no registry serves. Written from
// this project's callers only: modes set here are kept in memory and read back.
package com.samsung.android.knox.application;

import java.util.List;

public class ApplicationPolicy {
    private int installationMode = 1;
    private int uninstallationMode = 1;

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
        return true;
    }

    public boolean setDisableApplication(String packageName) {
        return true;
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
