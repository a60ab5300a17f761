/*
 * Runs each pending UpgradeAction once, recording completion by action id in ApplicationSettings.
 */
package com.jalvivex.core.appupgrade;

import com.jalvivex.core.settings.ApplicationSettings;

import java.util.Set;

public class AppUpgrader {
    private final ApplicationSettings settings;
    private final Set<UpgradeAction> appUpgrades;

    public AppUpgrader(ApplicationSettings settings, Set<UpgradeAction> appUpgrades) {
        this.settings = settings;
        this.appUpgrades = appUpgrades;
    }

    public void runUpgrades() {
        for (UpgradeAction upgrade : appUpgrades) {
            // An action is marked only after run() returns, so one that throws stays unmarked and
            // is tried again on the next call.
            if (upgrade.shouldRun() && !settings.isUpgradeActionAlreadyRun(upgrade.getActionId())) {
                upgrade.run();
                settings.setUpgradeActionAlreadyRun(upgrade.getActionId(), true);
            }
        }
    }
}
