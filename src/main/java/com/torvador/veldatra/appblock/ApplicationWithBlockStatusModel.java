/*
 * Immutable, display-ready snapshot of one app's block state: identity, icon, installed flag, the
 * user's block, an external policy block, and a daily time limit. Each with* method returns the
 * same instance when the value is unchanged, and otherwise a copy with only that field replaced.
 * The two factories fill in the fields that follow from whether the app is installed. Lombok's
 * equals and hashCode cover every field, so equal instances collapse inside a HashSet.
 */
package com.torvador.veldatra.appblock;

import android.graphics.drawable.Drawable;

import java.util.concurrent.TimeUnit;

import lombok.EqualsAndHashCode;

/**
 * Equality includes the icon, which is compared with Drawable's own equals.
 */
@EqualsAndHashCode
public class ApplicationWithBlockStatusModel {
    public final String packageName;
    public final String name;
    public final Drawable icon;
    public final boolean isInstalled;
    public final boolean isBlocked;
    public final boolean isBlockedByExternalPolicy;

    /**
     * Seconds. Zero or less means no limit, as hasDailyLimit shows.
     */
    private final int dailyLimitSeconds;

    public ApplicationWithBlockStatusModel(String packageName, String name, Drawable icon, boolean isInstalled, boolean isBlocked, boolean isBlockedByExternalPolicy, int dailyLimitSeconds) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.isInstalled = isInstalled;
        this.isBlocked = isBlocked;
        this.isBlockedByExternalPolicy = isBlockedByExternalPolicy;
        this.dailyLimitSeconds = dailyLimitSeconds;
    }

    public ApplicationWithBlockStatusModel withPackageName(String packageName) {
        // Strings are compared with ==, that is, by reference. An equal but distinct string
        // therefore still yields a new copy, which equals the original by value.
        return this.packageName == packageName ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public ApplicationWithBlockStatusModel withName(String name) {
        return this.name == name ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public ApplicationWithBlockStatusModel withIcon(Drawable icon) {
        return this.icon == icon ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public ApplicationWithBlockStatusModel withInstalled(boolean isInstalled) {
        return this.isInstalled == isInstalled ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public ApplicationWithBlockStatusModel withBlocked(boolean isBlocked) {
        return this.isBlocked == isBlocked ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public ApplicationWithBlockStatusModel withBlockedByExternalPolicy(boolean isBlockedByExternalPolicy) {
        return this.isBlockedByExternalPolicy == isBlockedByExternalPolicy ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public ApplicationWithBlockStatusModel withDailyLimitSeconds(int dailyLimitSeconds) {
        // For example, withDailyLimitSeconds(0) on a model whose limit is already 0 returns this.
        return this.dailyLimitSeconds == dailyLimitSeconds ? this : new ApplicationWithBlockStatusModel(packageName, name, icon, isInstalled, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    /**
     * The package name doubles as the display name. The icon is null and the limit is 0.
     */
    public static ApplicationWithBlockStatusModel notInstalled(String packageName, boolean isBlocked, boolean isBlockedByExternalPolicy) {
        return new ApplicationWithBlockStatusModel(packageName, packageName, null, false, isBlocked, isBlockedByExternalPolicy, 0);
    }

    public static ApplicationWithBlockStatusModel installed(String packageName, String name, Drawable icon,  boolean isBlocked, boolean isBlockedByExternalPolicy, int dailyLimitSeconds) {
        return new ApplicationWithBlockStatusModel(packageName, name, icon, true, isBlocked, isBlockedByExternalPolicy, dailyLimitSeconds);
    }

    public boolean hasDailyLimit() {
        return dailyLimitSeconds > 0;
    }

    /**
     * TimeUnit.convert truncates toward zero, so a limit of 90 seconds read in MINUTES gives 1,
     * and 5400 read in HOURS gives 1.
     */
    public long getDailyLimitIn(TimeUnit unit) {
        return unit.convert(dailyLimitSeconds, TimeUnit.SECONDS);
    }
}
