/*
 * Decides which accountability mode is active and which settings areas stay locked, reading a
 * configured flag and stored area ids from the settings object and delegating to the partner and
 * self-managed managers. The mode comes from the configured flag first, then from whether partner
 * info is saved, and the mode in turn selects the token-request delay. Locked areas are persisted
 * as integer ids and mapped back through the enum, and locking only takes effect while
 * prevent-removal is enabled.
 */
package com.torvador.veldatra.accountability;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.preventremoval.LockAppManager;

import j$.time.Duration;

import java.util.Set;

public class AccountabilityManager {

    private final VeldaTraSettings settings;
    private final LockAppManager lockAppManager;
    private final PartnerAccountabilityManager partnerAccountabilityManager;
    private final SelfManagedAccountabilityManager selfManagedAccountabilityManager;

    /**
     * Returned as-is when no area ids have been stored, so all four areas are locked by default;
     * being immutable, callers cannot add to it.
     */
    private static final Set<LockSettingsArea> DEFAULT_LOCKED_AREAS = ImmutableSet.of(
            LockSettingsArea.WEB_CATEGORIES,
            LockSettingsArea.BLOCKED_DOMAINS,
            LockSettingsArea.APP_CONTROLS,
            LockSettingsArea.ADVANCED_PROTECTION
    );

    public enum LockSettingsArea {
        WEB_CATEGORIES(0),
        BLOCKED_DOMAINS(1),
        APP_CONTROLS(2),
        ADVANCED_PROTECTION(3);

        private final int id;

        LockSettingsArea(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Linear search over the four constants; an unknown id throws, which also makes
         * getLockedSettingsAreas throw if storage holds such an id.
         */
        public static LockSettingsArea fromId(int id) {
            for (LockSettingsArea area : values()) {
                if (area.getId() == id) {
                    return area;
                }
            }
            throw new IllegalArgumentException("No area exists with id " + id);
        }
    }

    public enum CurrentConfiguredAccountabilityMode {
        SELF_MANAGED,
        PARTNER,
        NONE
    }

    public AccountabilityManager(
            VeldaTraSettings settings,
            LockAppManager lockAppManager,
            PartnerAccountabilityManager partnerAccountabilityManager,
            SelfManagedAccountabilityManager selfManagedAccountabilityManager) {
        this.settings = settings;
        this.lockAppManager = lockAppManager;
        this.partnerAccountabilityManager = partnerAccountabilityManager;
        this.selfManagedAccountabilityManager = selfManagedAccountabilityManager;
    }

    /**
     * Only self-managed mode uses the stored delay; partner and NONE modes fall back to one hour.
     */
    public Duration getDelayForTokenRequests() {
        if (getCurrentConfiguredMode() == CurrentConfiguredAccountabilityMode.SELF_MANAGED)
            return selfManagedAccountabilityManager.getDelayForTokenRequests();
        return Duration.ofHours(1);
    }

    /**
     * Order matters: the configured flag is checked before partner info, so leftover partner data
     * does not count while unconfigured. Saved partner info that is empty or fails to parse reads
     * as null, which gives SELF_MANAGED.
     */
    public CurrentConfiguredAccountabilityMode getCurrentConfiguredMode() {
        if (!settings.isAccountabilityModeAlreadyConfigured()) {
            return CurrentConfiguredAccountabilityMode.NONE;
        }

        if (partnerAccountabilityManager.getSavedPartnerInfo() != null) {
            return CurrentConfiguredAccountabilityMode.PARTNER;
        }

        return CurrentConfiguredAccountabilityMode.SELF_MANAGED;
    }

    public boolean shouldLockArea(LockSettingsArea area) {
        return lockAppManager.isPreventRemovalEnabled()
                && getLockedSettingsAreas().contains(area);
    }

    /**
     * A stored null yields the four default areas, while a stored empty set yields no locked
     * areas; for example, stored {0, 3} gives WEB_CATEGORIES and ADVANCED_PROTECTION.
     */
    public Set<LockSettingsArea> getLockedSettingsAreas() {
        Set<Integer> stored = settings.getLockedSettingsAreas();
        if (stored == null) {
            return DEFAULT_LOCKED_AREAS;
        } else {
            return Sets.newHashSet(Iterables.transform(stored, LockSettingsArea::fromId));
        }
    }

    /**
     * Stores each area's id, the inverse of the mapping in getLockedSettingsAreas.
     */
    public void saveLockedAreas(Set<LockSettingsArea> areas) {
        Set<Integer> codes = Sets.newHashSet(Iterables.transform(areas, LockSettingsArea::getId));
        settings.setLockedSettingsAreas(codes);
    }

    /**
     * Clears the configured flag, the partner invitation and info, and the stored areas, so
     * afterwards the mode reads NONE.
     */
    public void resetConfiguration() {
        settings.setAccountabilityModeConfigured(false);
        partnerAccountabilityManager.resetConfiguration();
        settings.removeLockedSettingsAreas();
    }
}
