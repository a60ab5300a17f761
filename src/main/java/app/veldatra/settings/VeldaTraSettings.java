package app.veldatra.settings;

import app.device2.DelegatingDeviceSettings;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import app.util.GsonProvider;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.google.gson.JsonParseException;
import com.torvador.veldatra.preventremoval.TokenRequest;
import com.torvador.veldatra.subscription.SubscriptionStatus;

import java.util.Collections;
import java.util.Set;

import com.jalvivex.core.notification.NotificationService;
import logging.Logger2;
import com.jalvivex.core.providers.GooglePlayComplianceNecessityProvider;

/**
 * These settings sit over a delegate. They are stored in the injected preferences, plus four
 * separate named preference files for the blocking flags.
 */
public class VeldaTraSettings extends DelegatingDeviceSettings {
    /**
     * The key strings are what gets stored, so changing one makes existing values unreadable.
     */
    private static final String KEY_LOCK_SETTINGS_PASSCODE = "KEY_LOCK_SETTINGS_PASSCODE";
    private static final String KEY_LOCK_SETTINGS_PROTECTION_FLOW = "KEY_LOCK_SETTINGS_PROTECTION_FLOW";
    private static final String KEY_LOCKED_SETTINGS_AREAS = "KEY_LOCKED_SETTINGS_AREAS";
    private static final String KEY_DELAYED_TOKEN_REQUEST = "KEY_DELAYED_TOKEN_REQUEST";
    private static final String KEY_PREVENT_REMOVAL_UNLOCK_TIME = "KEY_PREVENT_REMOVAL_UNLOCK_TIME";

    private static final String KEY_ACCOUNTABILITY_MODE_CONFIGURED = "KEY_ACCOUNTABILITY_MODE_CONFIGURED";
    /**
     * This string must stay exactly as written to read existing stored values.
     */
    private static final String KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED = "KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED";
    private static final String KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS = "KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS";
    private static final String KEY_PIN = "KEY_PIN";
    private static final String KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME = "KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME";

    private static final String KEY_PREMIUM_GREETINGS_DISMISSED = "KEY_PREMIUM_GREETINGS_DISMISSED";
    private static final String KEY_PREMIUM_PROMO_DISMISSED = "KEY_PREMIUM_PROMO_DISMISSED";

    /**
     * Stored by name, so renaming a constant makes stored values fail to parse and fall back to
     * the derived flow.
     */
    public enum ProtectionFlow {
        NONE,
        PASSCODE,
        TOKEN
    }

    private final Context context;
    private final SharedPreferences preferences;
    private final GooglePlayComplianceNecessityProvider storage;
    private final Logger2 logger4;

    public VeldaTraSettings(Context context, NotificationService broadcaster,
                                  DeviceSettings delegate, WhiteLabelManager whiteLabelManager,
                                  Logger2 logger, SharedPreferences preferences, GooglePlayComplianceNecessityProvider storage) {
        super(broadcaster, delegate, whiteLabelManager, logger);
        this.context = context;
        this.logger4 = logger;
        this.preferences = preferences;
        this.storage = storage;
    }

    /**
     * An expired unlock is cleared before reading, so callers see the updated flag.
     */
    @Override
    public boolean isPreventUninstall() {
        clearExpiredUnlock();

        return super.isPreventUninstall();
    }

    /**
     * Prevent uninstall survives only while the stored unlock time is later than now. With no time
     * stored (0), the first check turns it off.
     */
    private void clearExpiredUnlock() {
        // super is used here because calling the override would recurse endlessly.
        boolean preventUninstall = super.isPreventUninstall();
        boolean unlocked =
                getPreventRemovalUnlockTime() < System.currentTimeMillis();

        if (preventUninstall && unlocked) {
            setPreventUninstall(false);
        }
    }

    public TokenRequest getDelayedTokenRequest() {
        // Returns null when nothing is stored or the JSON cannot be parsed. Bad JSON stays stored
        // and is logged on every read.
        String json = preferences.getString(KEY_DELAYED_TOKEN_REQUEST, null);
        if (json == null) {
            return null;
        }

        try {
            return TokenRequest.fromJson(json);
        } catch (JsonParseException e) {
            logger4.e("Cannot parse delayed token request json. %s", e);
            return null;
        }
    }

    public SubscriptionStatus getLastKnownSubscription() {
        try {
            return GsonProvider.getGson()
                    .fromJson(preferences.getString(KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS,
                            null), SubscriptionStatus.class);
        } catch (ClassCastException | JsonParseException e) {
            // Only the exception class name is logged, and null is returned for unreadable cached
            // details.
            logger4.c("[VeldaTraSettings] Cannot read cached subscription details: %s",
                    e.getClass().getSimpleName());
            return null;
        }
    }

    public String getLockPasscode() {
        return preferences.getString(KEY_LOCK_SETTINGS_PASSCODE, null);
    }

    public ProtectionFlow getProtectionFlow() {
        String stringValue = preferences.getString(KEY_LOCK_SETTINGS_PROTECTION_FLOW, null);
        // A stored value wins. An unknown name is logged and falls through to the derived flow.
        if (stringValue != null) {
            try {
                return ProtectionFlow.valueOf(stringValue);
            } catch (IllegalArgumentException e) {
                logger4.e("Cannot parse lock settings protection flow. %s", e);
            }
        }

        // PASSCODE takes precedence over TOKEN. super avoids clearing an expired unlock while the
        // flow is being derived.
        if (hasPasscode()) {
            return ProtectionFlow.PASSCODE;
        } else if (super.isPreventUninstall() || isAccountabilityModeConfigured()) {
            return ProtectionFlow.TOKEN;
        } else {
            return ProtectionFlow.NONE;
        }
    }

    public Set getLockedSettingsAreas() {
        // null means the areas were never set, which is different from an empty set.
        if (!preferences.contains(KEY_LOCKED_SETTINGS_AREAS)) {
            return null;
        }

        Set<String> strings = preferences.getStringSet(KEY_LOCKED_SETTINGS_AREAS, Collections.emptySet());
        // Guarded against null even though a non-null default is passed.
        strings = strings != null ? strings : Collections.emptySet();
        try {
            return Sets.newHashSet(Iterables.transform(strings, Integer::valueOf));
        } catch (NumberFormatException e) {
            // One non-numeric entry discards the whole set, not just that entry.
            return Collections.emptySet();
        }
    }

    public String getPin() {
        return preferences.getString(KEY_PIN, null);
    }

    /**
     * Epoch milliseconds, compared with System.currentTimeMillis. The unset value 0 always counts
     * as already passed.
     */
    public long getPreventRemovalUnlockTime() {
        return preferences.getLong(KEY_PREVENT_REMOVAL_UNLOCK_TIME, 0);
    }

    public long getSubscriptionExpiredNotificationTime() {
        return preferences.getLong(KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME,0);
    }

    public boolean hasPasscode() {
        return getLockPasscode() != null;
    }

    public boolean isAccountabilityModeConfigured() {
        return preferences.getBoolean(KEY_ACCOUNTABILITY_MODE_CONFIGURED, false);
    }

    /**
     * These flags live in their own preference files, so clearing preferences leaves them intact.
     * Getter and setter must use the same file and key.
     */
    public boolean isGoogleAssistantBlocked() {
        return context.getSharedPreferences("gassistant", Context.MODE_PRIVATE).getBoolean("block_google_assistant", false);
    }

    public boolean isNewAppsBlocked(){
       return context.getSharedPreferences("block_new_apps",Context.MODE_PRIVATE).getBoolean("block_new_apps",false);
    }

    public boolean isRecentAppsBlocked() {
        return context.getSharedPreferences("recent_apps", Context.MODE_PRIVATE).getBoolean("block_recent_apps", false);
    }
    public boolean isYoutubeSettingsBlocked() {
        return context.getSharedPreferences("youtube", Context.MODE_PRIVATE).getBoolean("block_youtube_settings", false);
    }
    public boolean isLastKnownSubscribed() {
        return preferences.getBoolean(KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED, false);
    }

    public boolean isPremiumPromoDismissed() {
        return preferences.getBoolean(KEY_PREMIUM_PROMO_DISMISSED,false);
    }

    /**
     * apply() writes asynchronously, but later reads from the same preferences see the change at
     * once.
     */
    public void clearDelayedTokenRequest() {
        preferences.edit()
                .remove(KEY_DELAYED_TOKEN_REQUEST)
                .apply();
    }

    public void clearLockPasscode() {
        preferences.edit()
                .remove(KEY_LOCK_SETTINGS_PASSCODE)
                .apply();
    }

    public void clearProtectionFlow() {
        preferences.edit()
                .remove(KEY_LOCK_SETTINGS_PROTECTION_FLOW)
                .apply();
    }

    public void clearLockedSettingsAreas() {
        preferences.edit()
                .remove(KEY_LOCKED_SETTINGS_AREAS)
                .apply();
    }

    public void clearPin() {
        preferences.edit()
                .remove(KEY_PIN)
                .apply();
    }

    /**
     * If toJson fails, the previously stored request is kept.
     */
    public void setDelayedTokenRequest(TokenRequest tokenRequest) {
        try {
            preferences.edit()
                    .putString(KEY_DELAYED_TOKEN_REQUEST, tokenRequest.toJson())
                    .apply();
        } catch (JsonParseException e) {
            logger4.e("Cannot save delayed token request . %s", e);
        }
    }

    public void setLockPasscode(String passcode) {
        preferences.edit()
                .putString(KEY_LOCK_SETTINGS_PASSCODE, passcode)
                .apply();
    }

    public void setPin(String pin) {
        preferences.edit()
                .putString(KEY_PIN, pin)
                .apply();
    }

    /**
     * subscriptionStatus must not be null. The flag and the JSON are written in one edit, and the
     * expired-notification time is removed, so it reads 0 again.
     */
    public void setLastKnownSubscription(SubscriptionStatus subscriptionStatus) {
        preferences.edit()
                .putBoolean(KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED, subscriptionStatus.active)
                .putString(KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS,
                        GsonProvider.getGson().toJson(subscriptionStatus))
                .remove(KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME)
                .apply();
    }

    public void setAccountabilityModeConfigured(boolean accountabilityModeConfigured) {
        preferences.edit()
                .putBoolean(KEY_ACCOUNTABILITY_MODE_CONFIGURED, accountabilityModeConfigured)
                .apply();
    }

    public void setNewAppsBlocked(boolean newAppsBlocked){
        context.getSharedPreferences("block_new_apps",Context.MODE_PRIVATE).edit().putBoolean("block_new_apps", newAppsBlocked)
                .apply();
    }

    public void setGoogleAssistantBlocked(boolean googleAssistantBlocked) {
        context.getSharedPreferences("gassistant",Context.MODE_PRIVATE).edit().putBoolean("block_google_assistant", googleAssistantBlocked)
                .apply();
    }

    public void setRecentAppsBlocked(boolean recentAppsBlocked) {
        context.getSharedPreferences("recent_apps", Context.MODE_PRIVATE).edit().putBoolean("block_recent_apps", recentAppsBlocked)
                .apply();
    }

    public void setYoutubeSettingsBlocked(boolean youtubeSettingsBlocked) {
        context.getSharedPreferences("youtube", Context.MODE_PRIVATE).edit().putBoolean("block_youtube_settings", youtubeSettingsBlocked)
                .apply();
    }

    public void setProtectionFlow(ProtectionFlow protectionFlow) {
        preferences.edit()
                .putString(KEY_LOCK_SETTINGS_PROTECTION_FLOW, protectionFlow.name())
                .apply();
    }

    /**
     * Stored as strings because a preference set holds only strings. getLockedSettingsAreas
     * converts them back with Integer.valueOf.
     */
    public void setLockedSettingsAreas(Set lockedSettingsAreas) {
        @SuppressWarnings("unchecked")
        Set<String> items = Sets.newHashSet(Iterables.transform(lockedSettingsAreas, String::valueOf));
        preferences.edit()
                .putStringSet(KEY_LOCKED_SETTINGS_AREAS, items)
                .apply();
    }

    public void setPremiumGreetingsDismissed(boolean dismissed){
        preferences.edit()
                .putBoolean(KEY_PREMIUM_GREETINGS_DISMISSED,dismissed)
                .apply();
    }
    public void setPremiumPromoDismissed(boolean dismissed){
        preferences.edit()
                .putBoolean(KEY_PREMIUM_PROMO_DISMISSED,dismissed)
                .apply();
    }

    /**
     * Prevent uninstall stays on only until this time (see clearExpiredUnlock).
     */
    public void setPreventRemovalUnlockTime(long time) {
        preferences.edit()
                .putLong(KEY_PREVENT_REMOVAL_UNLOCK_TIME, time)
                .apply();
    }

    public void setSubscriptionExpiredNotificationTime(long time) {
        preferences.edit()
                .putLong(KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME, time)
                .apply();
    }
}
