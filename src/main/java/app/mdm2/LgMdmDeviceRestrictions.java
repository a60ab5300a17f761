/*
 * Implements FeatureProvider with fixed answers: the feature is always reported as enabled but
 * never as available or active. Every setter ignores its argument, so nothing a caller sets
 * changes those answers.
 */
package app.mdm2;

import android.content.ComponentName;

import com.lge.mdm.LGMDMManager;

import app.device4.FeatureProvider;
import app.device4.ProtectionController;
import logging.Logger2;

/**
 * Device restrictions backed by the LG MDM; no feature is switched by this implementation.
 */
public class LgMdmDeviceRestrictions implements FeatureProvider {

    private final Logger2 logger;
    private final ComponentName adminComponent;
    private final ProtectionController settings;

    private final LGMDMManager mdmManager;

    public LgMdmDeviceRestrictions(Logger2 logger, ComponentName adminComponent, ProtectionController settings) {
        this.logger = logger;
        this.adminComponent = adminComponent;
        this.settings = settings;
        this.mdmManager = LGMDMManager.getInstance();
    }

    /**
     * Returns true even after setFeatureEnabled(false), because that setter has no effect.
     */
    @Override
    public boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public void setFeatureEnabled(boolean isFeatureEnabled) {
    }

    /**
     * Callers that check availability before acting will always see the feature as unavailable
     * here.
     */
    @Override
    public boolean isFeatureAvailable() {
        return false;
    }

    @Override
    public void setFeatureAvailable(boolean isFeatureAvailable) {
    }

    @Override
    public boolean isFeatureActive() {
        return false;
    }

    @Override
    public void setFeatureActive(boolean isFeatureSet) {
    }
}
