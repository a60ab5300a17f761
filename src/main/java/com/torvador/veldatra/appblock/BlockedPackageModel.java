/*
 * One stored rule for a package: a blocked flag plus a daily limit in seconds. Each public
 * constructor sets one of the two and leaves the other at false or 0. The package-private
 * constructor sets both, for rows read back from storage.
 */
package com.torvador.veldatra.appblock;

public class BlockedPackageModel {

    public final String appPackage;
    public final boolean isBlocked;
    public final int dailyLimitSeconds;

    BlockedPackageModel(String appPackage, boolean isBlocked, int dailyLimitSeconds) {

        this.appPackage = appPackage;
        this.isBlocked = isBlocked;
        this.dailyLimitSeconds = dailyLimitSeconds;
    }

    public BlockedPackageModel(String appPackage, boolean isBlocked) {

        this.appPackage = appPackage;
        this.isBlocked = isBlocked;
        this.dailyLimitSeconds = 0;
    }

    public BlockedPackageModel(String appPackage, int dailyLimitSeconds) {

        this.appPackage = appPackage;
        this.dailyLimitSeconds = dailyLimitSeconds;
        this.isBlocked = false;
    }
}
