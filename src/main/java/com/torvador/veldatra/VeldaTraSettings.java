/*
 * Persists the app's state and flags in SharedPreferences and extends the notifying application
 * settings. Most values go into the injected preferences object. The four blocking toggles each
 * live in their own named preference file, opened through the Context. Token requests and
 * subscriptions are stored as JSON strings. Reading the lock-app-settings flag first switches it
 * off once the stored unlock time has passed. Whether uninstallation is prevented depends only on
 * the Google Play compliance provider.
 */
package com.torvador.veldatra;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.google.gson.JsonParseException;
import com.torvador.veldatra.preventremoval.TokenRequest;
import com.torvador.veldatra.subscription.Subscription;
import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.providers.GooglePlayComplianceNecessityProvider;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.settings.NotifizedApplicationSettings;
import app.device2.WhiteLabelManager;
import app.util.GsonProvider;

import java.util.Collections;
import java.util.Set;

public class VeldaTraSettings extends NotifizedApplicationSettings {

    /**
     * Preference file names, one per blocking toggle, read through context.getSharedPreferences
     * rather than the injected preferences object.
     */
    private static final String PREF_BLOCK_NEW_APPS = "block_new_apps";
    private static final String PREF_YOUTUBE = "youtube";
    private static final String PREF_RECENT_APPS = "recent_apps";
    private static final String PREF_GOOGLE_ASSISTANT = "gassistant";

    private static final String KEY_PREVENT_REMOVAL_UNLOCK_TIME = "KEY_PREVENT_REMOVAL_UNLOCK_TIME";

    private static final String KEY_PIN = "KEY_PIN";

    private static final String KEY_DELAYED_TOKEN_REQUEST = "KEY_DELAYED_TOKEN_REQUEST";
    private static final String KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME = "KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME";

    /**
     * This key string is what is saved on the device, so changing its spelling would leave
     * previously saved values unreadable.
     */
    private static final String KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED = "KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED";
    private static final String KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS = "KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS";

    private static final String KEY_PREMIUM_PROMO_DISMISSED = "KEY_PREMIUM_PROMO_DISMISSED";
    private static final String KEY_PREMIUM_GREETINGS_DISMISSED = "KEY_PREMIUM_GREETINGS_DISMISSED";
    private static final String KEY_ACCOUNTABILITY_MODE_CONFIGURED = "KEY_ACCOUNTABILITY_MODE_CONFIGURED";

    private static final String KEY_LOCKED_SETTINGS_AREAS = "KEY_LOCKED_SETTINGS_AREAS";

    /**
     * Keys inside those separate files; block_new_apps serves as both a file name and a key, which
     * does not clash because file names and keys are separate namespaces.
     */
    private static final String KEY_BLOCK_NEW_APPS = "block_new_apps";
    private static final String KEY_BLOCK_YOUTUBE_SETTINGS = "block_youtube_settings";
    private static final String KEY_BLOCK_RECENT_APPS = "block_recent_apps";
    private static final String KEY_BLOCK_GOOGLE_ASSISTANT = "block_google_assistant";

    /**
     * Drives isPreventManagementAppUninstallation instead of any stored value.
     */
    private final GooglePlayComplianceNecessityProvider googlePlayComplianceNecessityProvider;
    private final Context context;
    private final Logger logger;
    /**
     * Backing store for every KEY_ value except the four blocking toggles.
     */
    private final SharedPreferences preferences;

    public VeldaTraSettings(Context context,
                                  NotificationService notificationService,
                                  ApplicationSettings applicationSettings,
                                  WhiteLabelManager whitelabelManager,
                                  Logger logger,
                                  SharedPreferences preferences,
                                  GooglePlayComplianceNecessityProvider googlePlayComplianceNecessityProvider) {
        super(notificationService, applicationSettings, whitelabelManager, logger);

        this.context = context;
        this.logger = logger;
        this.preferences = preferences;
        this.googlePlayComplianceNecessityProvider = googlePlayComplianceNecessityProvider;
    }

    /**
     * Returns 0 when never set, which disablePreventionIfRequired treats as already in the past,
     * so an enabled lock with no stored time is switched off on the next check.
     */
    public long getPreventRemovalUnlockTime() {
        return preferences.getLong(KEY_PREVENT_REMOVAL_UNLOCK_TIME, 0);
    }

    /**
     * The value must be wall-clock epoch milliseconds, since it is compared with
     * System.currentTimeMillis; apply() writes to disk asynchronously, but later reads see the new
     * value at once.
     */
    public void setPreventRemovalUnlockTime(long unlockTime) {
        preferences.edit().putLong(KEY_PREVENT_REMOVAL_UNLOCK_TIME, unlockTime).apply();
    }

    /**
     * Stores the string exactly as passed; getPin returns null before any save and after
     * removePin.
     */
    public void savePin(String pin) {
        preferences.edit().putString(KEY_PIN, pin).apply();
    }

    @Nullable
    public String getPin() {
        return preferences.getString(KEY_PIN, null);
    }

    public void removePin() {
        preferences.edit().remove(KEY_PIN).apply();
    }

    /**
     * Returns null when nothing is stored or the stored JSON fails to parse; a parse failure is
     * only logged and the bad value stays stored, so every later call logs it again.
     */
    public TokenRequest getActiveDelayedTokenRequest() {
        final String requestJson = preferences.getString(KEY_DELAYED_TOKEN_REQUEST, null);
        TokenRequest result = null;

        if (requestJson != null) {
            try {
                result = TokenRequest.fromJson(requestJson);
            } catch (JsonParseException e) {
                logger.error("Cannot parse delayed token request json. %s", e);
            }
        }

        return result;
    }

    /**
     * toJsonString runs before putString, so if it throws JsonParseException nothing is written
     * and any earlier request remains stored.
     */
    public void saveActiveDelayedTokenRequest(TokenRequest request) {
        try {
            preferences.edit().putString(KEY_DELAYED_TOKEN_REQUEST, request.toJsonString()).apply();
        } catch (JsonParseException e) {
            logger.error("Cannot save delayed token request . %s", e);
        }
    }

    public void removeActiveDelayedTokenRequest() {
        preferences.edit().remove(KEY_DELAYED_TOKEN_REQUEST).apply();
    }

    /**
     * Runs the expiry check first, so callers get false once the unlock time has passed, even
     * though the flag was stored as enabled.
     */
    @Override
    public boolean isLockAppSettingsEnabled() {
        disablePreventionIfRequired();
        return super.isLockAppSettingsEnabled();
    }

    @Override
    public boolean isPreventManagementAppUninstallation() {
        // True exactly when the app should not act Google Play compliant.
        return !googlePlayComplianceNecessityProvider.shouldActLikeGooglePlayCompliant();
    }

    /**
     * Reads through super because calling the override would recurse. Example: enabled with unlock
     * time 1000 at current time 2000 gives expired, so the flag is written as false; with unlock
     * time 3000 it stays enabled.
     */
    private void disablePreventionIfRequired() {
        final boolean preventionEnabled = super.isLockAppSettingsEnabled();
        final boolean expired = getPreventRemovalUnlockTime() < System.currentTimeMillis();

        if (preventionEnabled && expired) {
            setLockAppSettingsEnabled(false);
        }
    }

    public boolean isLastKnownSubscriptionSubscribed() {
        return preferences.getBoolean(KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED, false);
    }

    public void setLastKnownSubscriptionSubscribed(boolean subscribed) {
        preferences.edit().putBoolean(KEY_LAST_KNOWN_SUBSCRIBTION_SUBSCRIBED, subscribed).apply();
    }

    /**
     * Gson returns null for a null JSON string, so this is null until a subscription has been
     * saved.
     */
    @Nullable
    public Subscription getLastKnownSubscriptionDetails() {
        return GsonProvider.getGson().fromJson(preferences.getString(KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS, null), Subscription.class);
    }

    public void setLastKnownSubscriptionDetails(Subscription subscription) {
        preferences.edit().putString(KEY_LAST_KNOWN_SUBSCRIPTION_DETAILS, GsonProvider.getGson().toJson(subscription)).apply();
    }

    /**
     * 0 means no expiry notification time has been recorded.
     */
    public long getSubscriptionExpiredReceivedTimeMillis() {
        return preferences.getLong(KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME, 0);
    }

    public void setSubscriptionExpiredReceivedTime(long receivedTime) {
        preferences.edit().putLong(KEY_SUBSCRIPTION_EXPIRED_NOTIFICATION_TIME, receivedTime).apply();
    }

    public boolean isPremiumPromoAlreadyDismissed() {
        return preferences.getBoolean(KEY_PREMIUM_PROMO_DISMISSED, false);
    }

    public void setPremiumPromoAlreadyDismissed(boolean dismissed) {
        preferences.edit().putBoolean(KEY_PREMIUM_PROMO_DISMISSED, dismissed).apply();
    }

    public boolean isPremiumGreetingsAlreadyDismissed() {
        return preferences.getBoolean(KEY_PREMIUM_GREETINGS_DISMISSED, false);
    }

    public void setPremiumGreetingsAlreadyDismissed(boolean dismissed) {
        preferences.edit().putBoolean(KEY_PREMIUM_GREETINGS_DISMISSED, dismissed).apply();
    }

    public boolean isAccountabilityModeAlreadyConfigured() {
        return preferences.getBoolean(KEY_ACCOUNTABILITY_MODE_CONFIGURED, false);
    }

    public void setAccountabilityModeConfigured(boolean configured) {
        preferences.edit().putBoolean(KEY_ACCOUNTABILITY_MODE_CONFIGURED, configured).apply();
    }

    /**
     * A missing key yields null, distinct from an empty set, so "never written" and "nothing
     * locked" stay apart; stored {"3","7"} yields {3, 7}.
     */
    @Nullable
    public Set<Integer> getLockedSettingsAreas() {
        if (!preferences.contains(KEY_LOCKED_SETTINGS_AREAS)) {
            return null;
        }

        Set<String> lockedSettingsAreas = preferences.getStringSet(KEY_LOCKED_SETTINGS_AREAS, Collections.emptySet());

        if (lockedSettingsAreas == null) {
            lockedSettingsAreas = Collections.emptySet();
        }

        // Iterables.transform is a lazy view, so a NumberFormatException surfaces while newHashSet
        // copies it, inside this try; a single entry such as "x" discards the whole set.
        try {
            return Sets.newHashSet(Iterables.transform(lockedSettingsAreas, Integer::valueOf));
        } catch (NumberFormatException e) {
            return Collections.emptySet();
        }
    }

    /**
     * Saves the ids as decimal strings, the form the getter parses back; an empty set is saved as
     * present, so the getter then returns an empty set rather than null.
     */
    public void setLockedSettingsAreas(Set<Integer> lockedSettingsAreas) {
        Set<String> savingSet = Sets.newHashSet(Iterables.transform(lockedSettingsAreas, String::valueOf));

        preferences.edit().putStringSet(KEY_LOCKED_SETTINGS_AREAS, savingSet).apply();
    }

    /**
     * After removal the getter returns null again.
     */
    public void removeLockedSettingsAreas() {
        preferences.edit().remove(KEY_LOCKED_SETTINGS_AREAS).apply();
    }

    /**
     * Defaults to false when the file or key is absent.
     */
    public boolean shouldBlockNewlyInstalledApps() {
        return context.getSharedPreferences(PREF_BLOCK_NEW_APPS, Context.MODE_PRIVATE)
                .getBoolean(KEY_BLOCK_NEW_APPS, false);
    }

    public void setBlockNewlyInstalledApps(boolean block) {
        context.getSharedPreferences(PREF_BLOCK_NEW_APPS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_BLOCK_NEW_APPS, block).apply();
    }

    public boolean isBlockingYoutubeAppSettings() {
        return context.getSharedPreferences(PREF_YOUTUBE, Context.MODE_PRIVATE)
                .getBoolean(KEY_BLOCK_YOUTUBE_SETTINGS, false);
    }

    public void setBlockingYoutubeAppSettings(boolean block) {
        context.getSharedPreferences(PREF_YOUTUBE, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_BLOCK_YOUTUBE_SETTINGS, block).apply();
    }

    public boolean isBlockingRecentApps() {
        return context.getSharedPreferences(PREF_RECENT_APPS, Context.MODE_PRIVATE)
                .getBoolean(KEY_BLOCK_RECENT_APPS, false);
    }

    public void setBlockingRecentApps(boolean block) {
        context.getSharedPreferences(PREF_RECENT_APPS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_BLOCK_RECENT_APPS, block).apply();
    }

    /**
     * As with the other toggles, the getter and setter must use the same file and key pair; a
     * value written through the injected preferences would not be seen here.
     */
    public boolean isBlockingGoogleAssistant() {
        return context.getSharedPreferences(PREF_GOOGLE_ASSISTANT, Context.MODE_PRIVATE)
                .getBoolean(KEY_BLOCK_GOOGLE_ASSISTANT, false);
    }

    public void setBlockingGoogleAssistant(boolean block) {
        context.getSharedPreferences(PREF_GOOGLE_ASSISTANT, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_BLOCK_GOOGLE_ASSISTANT, block).apply();
    }
}
