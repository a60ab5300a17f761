/*
 * Keeps the device's disabled applications in line with a requested set, which is persisted in
 * settings under a single key. disableApplications compares the stored set with the new one. It
 * re-enables apps that are no longer requested, disables newly requested ones and leaves the
 * overlap alone, then stores the new set. JSON errors from storage are logged, not thrown.
 */
package com.jalvivex.core.applications;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.ApplicationManager;
import com.jalvivex.core.storage.SettingsStorage;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

public class AppEnableDisableManager {
    private static final String DISABLED_APPS = "DisabledApps";
    private final ApplicationManager applicationManager;
    private final SettingsStorage settingsStorage;
    private final Logger logger;


    public AppEnableDisableManager(ApplicationManager applicationManager, SettingsStorage settingsStorage,
                                   Logger logger) {
        this.applicationManager = applicationManager;
        this.settingsStorage = settingsStorage;
        this.logger = logger;
    }

    /**
     * An unreadable stored value yields an empty set, so the next disableApplications treats every
     * requested app as new and enables none.
     */
    public Collection<String> getDisabledApps() {
        try {
            return settingsStorage.getCollectionValueByKey(DISABLED_APPS);
        } catch (JSONException e) {
            logger.fatal("[AppEnableDisableManager]", e);
        }
        return Collections.emptySet();
    }

    public void disableApplications(Set<String> bundleIds) {
        try {
            Collection<String> previouslyDisabled = getDisabledApps();
            Set<String> enable = new HashSet<>(previouslyDisabled);
            Set<String> disable = new HashSet<>(bundleIds);

            // Example: stored {a,b} and requested {b,c} leave enable {a} and disable {c}, and b is
            // not touched.
            for (String app : previouslyDisabled) {
                if (disable.contains(app)) {
                    enable.remove(app);
                    disable.remove(app);
                }
            }
            for (String bundle : enable) {
                applicationManager.enableApplication(bundle);
            }
            for (String bundle : disable) {
                applicationManager.disableApplication(bundle);
            }
            // Written after the enable and disable calls, and it replaces the whole stored set
            // with the request.
            settingsStorage.setCollectionValueByKey(DISABLED_APPS, bundleIds);
        } catch (JSONException e) {
            logger.fatal("[AppEnableDisableManager]", e);
        }
    }
}
