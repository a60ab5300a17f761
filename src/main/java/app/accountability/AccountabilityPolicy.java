/*
 * Decides which accountability mode applies and which protection areas are locked, reading
 * configuration from the settings object and partner state from the partner store. The mode comes
 * from whether accountability is configured, which protection flow is set and whether partner info
 * is saved. The delay depends on that mode. Locked areas are kept in settings as integer ids and
 * converted to and from ProtectionArea values by id. An area counts as blocked only while the
 * removal lock is active, and deactivation resets the configured flag, partner data, locked areas
 * and protection flow together.
 */
package app.accountability;

import app.veldatra.settings.VeldaTraSettings;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.google.common.collect.ImmutableSet;
import com.torvador.veldatra.preventremoval.LockAppManager;

import java.time.Duration;
import java.util.Set;

public class AccountabilityPolicy {

    private final VeldaTraSettings settings;

    /**
     * Used only when settings hold no locked-area ids (null); UNINSTALL_ACTION is not part of this
     * default set.
     */
    private static final Set<AccountabilityPolicy.ProtectionArea> DEFAULT_AREAS = ImmutableSet.of(
        AccountabilityPolicy.ProtectionArea.WEB_CATEGORIES,
        AccountabilityPolicy.ProtectionArea.BLOCKED_DOMAINS,
        AccountabilityPolicy.ProtectionArea.APP_CONTROLS,
        AccountabilityPolicy.ProtectionArea.ADVANCED_PROTECTION
    );

    private final PartnerAccountabilityStore partnerAccountability;
    private final SelfManagedAccountabilityStore selfManaged;
    private final LockAppManager preventRemoval;

    public AccountabilityPolicy(
        VeldaTraSettings settings,
        LockAppManager preventRemoval,
        PartnerAccountabilityStore partnerAccountability,
        SelfManagedAccountabilityStore selfManaged
    ) {
        this.settings = settings;
        this.preventRemoval = preventRemoval;
        this.partnerAccountability = partnerAccountability;
        this.selfManaged = selfManaged;
    }

    public AccountabilityPolicy.Mode getMode() {
        if (!settings.isAccountabilityModeConfigured()) {
            return AccountabilityPolicy.Mode.NONE;
        } else if (settings.getProtectionFlow() == VeldaTraSettings.ProtectionFlow.PASSCODE) {
            return AccountabilityPolicy.Mode.SELF_MANAGED;
        } else {
            // Any saved partner info, accepted or not, gives PARTNER; a missing or unparsable
            // entry makes getPartnerInfo return null and falls back to SELF_MANAGED.
            return partnerAccountability.getPartnerInfo() != null ? AccountabilityPolicy.Mode.PARTNER : AccountabilityPolicy.Mode.SELF_MANAGED;
        }
    }

    public Duration getDelay() {
        // Only SELF_MANAGED reads the stored delay; PARTNER and NONE both get a fixed one hour.
        return getMode() == AccountabilityPolicy.Mode.SELF_MANAGED ? selfManaged.getDelay() : Duration.ofHours(1);
    }

    public Set<AccountabilityPolicy.ProtectionArea> getBlockedAreas() {
        Set<Integer> blockedSettingsAreas = settings.getLockedSettingsAreas();
        // Null means nothing stored, so the defaults apply; an empty stored set gives an empty
        // result that blocks nothing. An id with no matching area makes fromId throw
        // IllegalArgumentException.
        return blockedSettingsAreas == null
            ? DEFAULT_AREAS
            : Sets.newHashSet(Iterables.transform(blockedSettingsAreas, AccountabilityPolicy.ProtectionArea::fromId));
    }

    public void deactivate() {
        settings.setAccountabilityModeConfigured(false);
        partnerAccountability.clear();
        settings.clearLockedSettingsAreas();
        settings.clearProtectionFlow();
    }

    public void setBlockedAreas(Set<AccountabilityPolicy.ProtectionArea> areas) {
        // Areas are stored by id, e.g. {APP_CONTROLS, UNINSTALL_ACTION} is saved as {2, 4}.
        Iterable<Integer> ids = Iterables.transform(areas, ProtectionArea::getId);
        settings.setLockedSettingsAreas(Sets.newHashSet(ids));
    }

    public boolean isAreaBlocked(AccountabilityPolicy.ProtectionArea area) {
        // The lock is checked first, so the stored areas are not read or converted while the lock
        // is inactive.
        return preventRemoval.isLockActive() && getBlockedAreas().contains(area);
    }

    public static enum ProtectionArea {
        WEB_CATEGORIES(0),
        BLOCKED_DOMAINS(1),
        APP_CONTROLS(2),
        ADVANCED_PROTECTION(3),
        UNINSTALL_ACTION(4);

        private final int id;

        private ProtectionArea(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Linear scan over the constants: 3 gives ADVANCED_PROTECTION, and any id outside 0 to 4
         * reaches the throw.
         */
        public static AccountabilityPolicy.ProtectionArea fromId(int id) {
            for (AccountabilityPolicy.ProtectionArea area : values()) {
                if (area.getId() == id) {
                    return area;
                }
            }

            throw new IllegalArgumentException("No area exists with id " + id);
        }
    }

    public static enum Mode {
        SELF_MANAGED,
        PARTNER,
        NONE
    }
}
