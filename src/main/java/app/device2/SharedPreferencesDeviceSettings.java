/*
 * Stores device settings in several named Android SharedPreferences files plus one injected
 * preferences object, and derives a device id once at construction. Setters write single keys,
 * mostly with commit(), and getters read them back with fixed defaults. The device state model is
 * serialised into and read from the "user" file. JSON errors there are logged rather than thrown.
 */
package app.device2;

import com.jalvivex.core.utils.StringUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

import app.device4.ReportBodyProvider;
import logging.Logger2;
import org.springframework.util.Assert;

import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.FamilyProfileModel;

import com.jalvivex.core.hardware.wifi.WifiValueProvider;
import device.info.DeviceBuildInfo;

public class SharedPreferencesDeviceSettings implements DeviceSettings {
    /**
     * A serial equal to one of these entries, matched case-sensitively, is treated as absent;
     * "unknown" is rejected separately regardless of case.
     */
    private static final List<String> INVALID_DEVICE_IDS = Arrays.asList("MSM7627A", "0123456789ABCDEF", "000000000000000", "12345678900", "Default0string");
    private final Context context;
    private final Logger2 logger;
    private final SharedPreferences preferences;
    private final WifiValueProvider wifiInfo;
    private final DeviceBuildInfo deviceInfo;
    private final ReportBodyProvider telephonyInfo;
    /**
     * Resolved once in the constructor and returned unchanged by getDeviceId.
     */
    private final String deviceId;
    private final WhiteLabel whiteLabel;

    public SharedPreferencesDeviceSettings(
            Context context,
            Logger2 logger,
            SharedPreferences preferences,
            WifiValueProvider wifiInfo,
            DeviceBuildInfo deviceInfo,
            ReportBodyProvider telephonyInfo,
            WhiteLabelManager whiteLabelManager) {
        this.context = context;
        this.logger = logger;
        this.preferences = preferences;
        this.wifiInfo = wifiInfo;
        this.deviceInfo = deviceInfo;
        this.telephonyInfo = telephonyInfo;
        // resolveDeviceId reads deviceInfo, telephonyInfo, wifiInfo and logger, so those fields
        // must be assigned before this call.
        this.deviceId = resolveDeviceId();
        this.whiteLabel = whiteLabelManager.getWhiteLabel();
    }

    /**
     * Tries the serial, Android id, telephony id, Wi-Fi value and Bluetooth address in that order,
     * keeping the first one that is not empty. Each source after the serial sits in its own try,
     * so a failure is logged and the next source is tried. Example: serial "0123456789ABCDEF" is
     * rejected, Android id "a1b2" is taken, and the result is "Android-a1b2".
     */
    private String resolveDeviceId() {
        String deviceId = deviceInfo.getSerial();
        // A null serial skips this check and is caught by the empty test below.
        if (deviceId != null && (deviceId.equalsIgnoreCase("unknown") || INVALID_DEVICE_IDS.contains(deviceId))) {
            deviceId = null;
        }

        try {
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = deviceInfo.getAndroidId();
            }
        } catch (Exception e) {
            logger.warn("No Android Id", e);
        }

        try {
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = telephonyInfo.getDeviceId();
            }
        } catch (Exception e) {
            logger.warn("No Telephony", e);
        }

        try {
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = wifiInfo.getValue();
            }
        } catch (Exception e) {
            logger.warn("No Network", e);
        }

        try {
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = getBluetoothAddress();
            }
        } catch (Exception e) {
            logger.warn("No Bluetooth", e);
        }

        // Last resort: a random UUID, generated on each construction and not written to
        // preferences.
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }

        // shouldPrefixManufacturer returns false in this class, so here the id is "Android-"
        // followed by the value.
        return shouldPrefixManufacturer() ? Build.MANUFACTURER + deviceId : "Android-" + deviceId;
    }

    private String getBluetoothAddress() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            String address = adapter.getAddress();
            // A null address becomes "", and a missing adapter gives null. Both count as empty, so
            // resolution moves on to the UUID. Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes
            // "AABBCCDDEEFF".
            return address == null ? "" : address.replaceAll(":", "");
        }
        return null;
    }

    @Override
    public void savePasswordInfo(FamilyProfileModel passwordInfo) {
        // Kept in its own file, which clearPreferences empties.
        SharedPreferences family = context.getSharedPreferences("family_profile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = family.edit();
        editor.putString("password_salt", passwordInfo.getPasswordSalt());
        editor.putString("password_hash", passwordInfo.getPasswordHash());
        // commit() writes synchronously; its boolean result is ignored here, as in the other
        // commit-based setters.
        editor.commit();
    }

    @Override
    public boolean shouldPrefixManufacturer() {
        return false;
    }

    @Override
    public void setPreventUninstall(boolean preventUninstall) {
        // clearPreferences does not touch group_settings, so this flag survives a reset.
        SharedPreferences groupPrefs = context.getSharedPreferences("group_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = groupPrefs.edit();
        editor.putBoolean("prevent_uninstallation", preventUninstall);
        editor.commit();
    }

    @Override
    public void saveGcmRegistrationId(String regId) {
        SharedPreferences userData = context.getSharedPreferences("c2dm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userData.edit();
        editor.putString("gcm_regid", regId);
        editor.commit();
    }

    @Override
    public void setBlockPowerSettings(boolean blockPowerSettings) {
        SharedPreferences userData = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userData.edit();
        editor.putBoolean("block_power_settings", blockPowerSettings);
        // apply() writes asynchronously, unlike the commit() used by most setters.
        editor.apply();
    }

    @Override
    public boolean isPreventUninstall() {
        SharedPreferences groupPrefs = context.getSharedPreferences("group_settings", Context.MODE_PRIVATE);
        return groupPrefs.getBoolean("prevent_uninstallation", false);
    }

    @Override
    public void setAutomaticDateTime(boolean isEnabled) {
        SharedPreferences groupPrefs = context.getSharedPreferences("group_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = groupPrefs.edit();
        editor.putBoolean("automatic_date_time", isEnabled);
        editor.commit();
    }

    @Override
    public String getGroupName() {
        // Reads the injected preferences, not one of the named files, and gives an empty string
        // when unset.
        return preferences.getString("group_name", "");
    }

    @Override
    public boolean isGcmSent() {
        SharedPreferences userData = context.getSharedPreferences("c2dm", Context.MODE_PRIVATE);
        return userData.getBoolean("gcm_sent", false);
    }

    @Override
    public boolean isFullySetUp() {
        SharedPreferences userData = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        return userData.getBoolean("is_fully_set_up", false);
    }

    @Override
    public void setGcmSent(boolean gcmSent) {
        SharedPreferences userData = context.getSharedPreferences("c2dm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userData.edit();
        editor.putBoolean("gcm_sent", gcmSent);
        editor.commit();
    }

    @Override
    public int getStatus() {
        // Goes through getDeviceState, so unreadable JSON gives the status id of
        // DeviceStateModel.UNKNOWN.
        return getDeviceState().getStatus().getStatusId();
    }

    @Override
    public boolean isBlockPowerSettings() {
        SharedPreferences userData = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return userData.getBoolean("block_power_settings", false);
    }

    @Override
    public boolean isAccessibilityEnabled() {
        // Below API 21 (Lollipop) the stored flag is ignored and false is returned.
        if (this.deviceInfo.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        // From Lollipop on, an unset flag counts as enabled.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE)
            .getBoolean("use_accessibility", true);
    }

    @Override
    public void setUseAccessibility(boolean useAccessibility) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putBoolean("use_accessibility", useAccessibility);
        editor.commit();
    }

    @Override
    public boolean isUserMode() {
        // Defaults to true, so a device with no stored mode counts as being in user mode.
        return preferences.getBoolean("user_mode", true);
    }

    @Override
    public void clearPreferences() {
        // Empties the c2dm, user and family_profile files in that order. group_settings, config
        // and the injected preferences keep their values.
        SharedPreferences userData = context.getSharedPreferences("c2dm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userData.edit();
        editor.clear();
        editor.commit();

        userData = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        editor = userData.edit();
        editor.clear();
        editor.commit();

        userData = context.getSharedPreferences("family_profile", Context.MODE_PRIVATE);
        editor = userData.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void setFirephoenixDialogShowAgain(boolean isFirephoenixDialogShowAgain) {
        preferences
                .edit()
                .putBoolean("is_firephoenix_dialog_show_again", isFirephoenixDialogShowAgain)
                .apply();
    }

    @Override
    public void setUserMode(boolean isUserMode, long timestamp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("user_mode", isUserMode);
        // Written alongside the mode; no getter in this class reads it back.
        editor.putLong("SWITCH_MODE_TIME", timestamp);
        editor.commit();
    }

    @Override
    public boolean isDriving() {
        return preferences.getBoolean("is_driving", false);
    }

    @Override
    public void setOemLicenseState(int oemLicenseState) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("oem_license_state", oemLicenseState);
        editor.commit();
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public void setDeviceAdmin(boolean deviceAdmin) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_device_admin", deviceAdmin);
        editor.commit();
    }

    @Override
    public String getGcmRegistrationId() {
        SharedPreferences userData = context.getSharedPreferences("c2dm", Context.MODE_PRIVATE);
        return userData.getString("gcm_regid", "");
    }

    @Override
    public int getOemLicenseState() {
        // Gives 0 when no OEM license state has been stored.
        return preferences.getInt("oem_license_state", 0);
    }

    @Override
    public void setFirephoenixDialogShown(boolean isFirephoenixDialogShown) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_firephoenix_dialog_shown", isFirephoenixDialogShown);
        editor.commit();
    }

    @Override
    public boolean isFirephoenixDialogShowAgain() {
        // Defaults to true, so the dialog counts as showable again until this is set to false.
        return preferences.getBoolean("is_firephoenix_dialog_show_again", true);
    }

    @Override
    public boolean isDeviceStateActive() {
        DeviceStateModel currentState = getDeviceState();
        // Only status id 1 counts as active; a null state gives false.
        return currentState != null && currentState.getStatus().getStatusId() == 1;
    }

    @Override
    public void saveDeviceState(DeviceStateModel deviceState) {
        // Spring's Assert throws IllegalArgumentException for null before anything is written.
        Assert.notNull(deviceState, "deviceState parameter can't be null.");

        SharedPreferences userData = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        try {
            // A JSONException is logged and not rethrown, so the method returns normally either
            // way.
            deviceState.toSharedPreferences(userData);
        } catch (JSONException e) {
            logger.error("Shared Preferences exception", e);
        }
    }

    @Override
    public WhiteLabel getWhiteLabel() {
        return whiteLabel;
    }

    @Override
    public void setFullySetUp(boolean isFullySetUp) {
        SharedPreferences userData = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Uses apply(), so the write completes in the background.
        userData.edit().putBoolean("is_fully_set_up", isFullySetUp).apply();
    }

    /**
     * Unreadable stored JSON yields DeviceStateModel.UNKNOWN instead of an exception.
     */
    @Override
    public DeviceStateModel getDeviceState() {
        // The same "user" file that saveDeviceState writes and clearPreferences empties.
        SharedPreferences userData = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        try {
            return DeviceStateModel.fromSharedPrefernces(userData);
        } catch (JSONException e) {
            logger.error("Shared Preferences exception", e);
            return DeviceStateModel.UNKNOWN;
        }
    }

    @Override
    public boolean isAutomaticDateTime() {
        SharedPreferences groupPrefs = context.getSharedPreferences("group_settings", Context.MODE_PRIVATE);
        // DeviceEventHandler reads this to decide whether the date and time screen is prohibited.
        return groupPrefs.getBoolean("automatic_date_time", false);
    }
}
