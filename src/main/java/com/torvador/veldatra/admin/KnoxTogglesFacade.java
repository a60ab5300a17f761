/*
 * Gives one set of read and write calls for four device restrictions: multi-user, multi-window,
 * safe mode and settings changes. The calls are spread over a multiple-user manager and a feature
 * manager. The feature readers catch ProviderException, log it and report true, so callers reading
 * a policy never see the exception. The feature writers pass ProviderException on to the caller.
 */
package com.torvador.veldatra.admin;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.FeatureManager;
import app.device4.MultipleUserManager;
import com.jalvivex.core.providers.ProviderException;

public class KnoxTogglesFacade {

    private final MultipleUserManager multipleUserManager;
    private final FeatureManager featureManager;
    private final Logger logger;

    public KnoxTogglesFacade(MultipleUserManager multipleUserManager, FeatureManager featureManager, Logger logger) {
        this.multipleUserManager = multipleUserManager;
        this.featureManager = featureManager;
        this.logger = logger;
    }

    public boolean isMultiUserSupported() {
        return multipleUserManager.multipleUsersSupported();
    }

    public boolean isMultiUserAllowed() {
        return multipleUserManager.multipleUsersAllowed();
    }

    /**
     * Unlike the other setters, this one declares no checked exception.
     */
    public void setMultiUserAllowed(boolean enable) {
        multipleUserManager.allowMultipleUsers(enable);
    }

    public boolean isMultiWindowAllowed() {
        try {
            return featureManager.isAllowMultiWindow();
        } catch (ProviderException e) {
            logger.error("[KnoxTogglesFacade] cannot access multi window policy on this device: " + e);
            // A policy that cannot be read is reported as allowed. The same holds for the safe
            // mode and settings readers below.
            return true;
        }
    }

    /**
     * The exception is left to the caller. KnoxSettingsActivationListener, for example, catches it
     * and logs it.
     */
    public void setMultiWindowAllowed(boolean enable) throws ProviderException {
        featureManager.allowMultiWindow(enable);
    }

    public boolean isSafeModeAllowed() {
        try {
            return featureManager.isAllowSafeMode();
        } catch (ProviderException e) {
            logger.error("[KnoxTogglesFacade] cannot access safe mode policy on this device: " + e);
            return true;
        }
    }

    public void setSafeModeAllowed(boolean enable) throws ProviderException {
        featureManager.allowSafeMode(enable);
    }

    public boolean isSettingsChangesAllowed() {
        try {
            return featureManager.isSettingsChangesAllowed();
        } catch (ProviderException e) {
            logger.error("[SettingsActivity] cannot access settings changes policy on this device: " + e);
            return true;
        }
    }

    public void setSettingsChangesAllowed(boolean enable) throws ProviderException {
        featureManager.allowSettingsChanges(enable);
    }
}
