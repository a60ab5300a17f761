/*
 * Persists application settings in Android SharedPreferences and spreads the keys across several
 * named preference files plus one injected default store. Each getter reads a single key with a
 * fixed default, and each setter writes through an editor. Some setters use commit, which writes
 * synchronously, and others use apply, which updates memory at once and writes to disk later. The
 * constructor derives the device identifier once through a fallback chain and caches the
 * application mode. Admin-password checks hash the candidate with the stored salt and compare the
 * result to the stored hash, and resetToDefaults clears three of the preference files.
 */
package com.jalvivex.core.settings;

import app.device2.WhiteLabelManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.jalvivex.core.Logger;
import com.jalvivex.core.hardware.DeviceIdentificationManager;
import com.jalvivex.core.hardware.wifi.WiFiManager;
import com.jalvivex.core.managers.TelephonyInfoManager;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.FamilyProfileModel;
import com.jalvivex.core.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.springframework.util.Assert;

/**
 * Implements ApplicationSettings; all state is kept in preference files except the device
 * identifier, the application mode and the in-memory Play window.
 */
public class SharedPreferencesApplicationSettings implements ApplicationSettings {

	/**
	 * Used to open a named preference file on every call; the mode argument 0 used throughout
	 * equals MODE_PRIVATE.
	 */
	private final Context context;
	private final Logger logger;
	/**
	 * Injected default store holding user mode, switch-back time, driving, the dialog flags,
	 * device title, group name, device admin and OEM license state; resetToDefaults does not clear
	 * it.
	 */
	private final SharedPreferences preferences;
	private final WiFiManager wiFiManager;
	private final DeviceIdentificationManager deviceIdentificationManager;
    private final TelephonyInfoManager telephonyInfoManager;
	/**
	 * Computed once in the constructor and never recomputed, so every getter call on one instance
	 * returns the same value.
	 */
	private final String deviceSerialNumber;
    private final ApplicationMode applicationMode;

    /**
     * Held only in memory: it starts at 0 and is lost whenever this object is recreated.
     */
    private long enableGooglePlayTill;

    protected static final String PERMISSIONS_PREF = "permissions";

	protected static final String CONFIG_PREF = "config";
	private static final String GCM_PREF = "c2dm";
	protected static final String USER_PREF = "user";
	private static final String FAMILY_PROFILE_PREF = "family_profile";
	protected static final String GROUP_SETTINGS_PREF = "group_settings";
	protected static final String UPGRADE_PREF = "upgrade";
	private static final String VIRAL_PREF = "viral_settings";
	/**
	 * Serials in this list count as absent in createDeviceId; they are matched exactly and
	 * case-sensitively, while Build.UNKNOWN is compared ignoring case.
	 */
	private static final List<String> BAD_SERIAL_NUMBERS = Arrays.asList("MSM7627A", "0123456789ABCDEF", "000000000000000", "12345678900", "Default0string");
	private static final String DATE_NEXT_RATE_ME = "date_next_rate_me";
	private static final String SWITCH_MODE_TIME = "SWITCH_MODE_TIME";

	private static final String IS_DEVICE_ADMIN = "is_device_admin";
	private static final String OEM_LICENSE_STATE = "oem_license_state";

	private static final String GCM_PREF_REGID = "gcm_regid";
	private static final String GCM_PREF_SENT = "gcm_sent";

	private static final String FAMILY_PROFILE_PASSWORD_HASH = "password_hash";
	private static final String FAMILY_PROFILE_PASSWORD_SALT = "password_salt";

	private static final String DEVICE_TITLE = "device_title";
	private static final String GROUP_NAME = "group_name";
	private static final String IN_USER_MODE = "user_mode";
    private static final String IN_DRIVING = "is_driving";
	private static final String FIREPHOENIX_DIALOG_SHOWN = "is_firephoenix_dialog_shown";
	private static final String FIREPHOENIX_DIALOG_SHOW_AGAIN = "is_firephoenix_dialog_show_again";

	/**
	 * The stored key string differs from the constant's name; changing the string would leave
	 * previously saved values unreadable.
	 */
	private static final String LOCK_APP_SETTINGS_ENABLED = "prevent_uninstallation";
	private static final String AUTOMATIC_DATE_TIME = "automatic_date_time";
	private static final String BLOCK_POWER_SETTINGS = "block_power_settings";
	private static final String RUN_IN_FOREGROUND = "run_in_foreground";
	private static final String MAJOR_ALARMS = "major_alarms";
	private static final String COUNT_TIME_OUT = "COUNT_TIME_OUT";
	private static final String SHARE_FORBIDDEN_FROM_TIMEOUT = "SHARE_FORBIDDEN_FROM_TIMEOUT";
	private static final String COUNT_EXTEND_TIME = "COUNT_EXTEND_TIME";
	private static final String SHARE_FORBIDDEN_FROM_EXTEND = "SHARE_FORBIDDEN_FROM_EXTEND";
	private static final String IS_PARENT_HOME_FIRST_LAUNCH = "IS_PARENT_HOME_FIRST_LAUNCH";
	private static final String IS_FULLY_SET_UP = "is_fully_set_up";
	private static final String USE_ACCESSIBILITY_PREF = "use_accessibility";
    /**
     * Joined with an action name to form one key per upgrade action, e.g. action "v2" gives the
     * key "upgrade_action_v2".
     */
    private static final String UPGRADE_ACTION_RUN_STATUS_PREFIX = "upgrade_action_";
    /**
     * The same string names both the preference file and the key inside it.
     */
    private static final String FORCE_FIREBASE_SIGN_IN = "force_firebase_sign_in";

    public SharedPreferencesApplicationSettings(Context context,
                                                Logger logger,
                                                SharedPreferences preferences,
                                                WiFiManager wiFiManager,
                                                DeviceIdentificationManager deviceIdentificationManager,
                                                TelephonyInfoManager telephonyInfoManager,
                                                WhiteLabelManager whitelabelManager){

		this.context = context;
		this.logger = logger;
		this.preferences = preferences;
		this.wiFiManager = wiFiManager;
		this.deviceIdentificationManager = deviceIdentificationManager;
        this.telephonyInfoManager = telephonyInfoManager;
		// Must run after the collaborator fields are assigned, because createDeviceId reads
		// deviceIdentificationManager, telephonyInfoManager, wiFiManager and logger.
		this.deviceSerialNumber = createDeviceId();
		this.applicationMode = whitelabelManager.getApplicationMode();
    }

	// Hash of the decoded salt followed by the UTF-16LE password bytes
	static private String EncodePassword(String password, String saltBase64)
			throws UnsupportedEncodingException, NoSuchAlgorithmException {

		// UTF-16LE gives two bytes per char with the low byte first, e.g. "ab" becomes 61 00 62
		// 00.
		byte[] passwordBytes = password.getBytes("UTF-16LE");

		// Malformed Base64 throws IllegalArgumentException, an unchecked exception outside the two
		// checked ones this method declares.
		byte[] salt = Base64.decode(saltBase64, Base64.DEFAULT);
		// The buffer is sized exactly for both puts, so array() returns salt then password with no
		// padding, e.g. a 16-byte salt plus 4 password bytes gives 20 bytes.
		ByteBuffer inbuf = ByteBuffer.allocate(salt.length + passwordBytes.length);
		inbuf.put(salt);
		inbuf.put(passwordBytes);

		return computeHash(inbuf.array());
	}

	static private String computeHash(byte[] input)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		// SHA-1 yields 20 bytes, which NO_WRAP Base64 turns into a 28-character string with no
		// trailing newline, matching a stored hash encoded the same way.
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		digest.update(input, 0, input.length);
		return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
	}

	@Override
	public String getC2DmRegistrationId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(GCM_PREF, 0);
		return sharedPreferences.getString(GCM_PREF_REGID,"");
	}

	@Override
	public void setC2DmRegistrationId(String value) {
		SharedPreferences userPrefs = context.getSharedPreferences(GCM_PREF, 0);
		SharedPreferences.Editor editor = userPrefs.edit();
		editor.putString(GCM_PREF_REGID, value);
		// commit blocks until the write finishes; its boolean success result is ignored here.
		editor.commit();
	}

	@Override
	public boolean isGCMRegistrationSent() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(GCM_PREF, 0);
		return sharedPreferences.getBoolean(GCM_PREF_SENT,false);
	}

	@Override
	public void setGCMRegistrationIdSent(boolean value) {
		SharedPreferences userPrefs = context.getSharedPreferences(GCM_PREF, 0);
		SharedPreferences.Editor editor = userPrefs.edit();
		editor.putBoolean(GCM_PREF_SENT, value);
		editor.commit();
	}

	@Override public String getDeviceSerialNumber() {

		return deviceSerialNumber;
	}

	@Override
	public DeviceStateModel getDeviceState() {
		SharedPreferences userPrefs = context.getSharedPreferences(USER_PREF, 0);

		DeviceStateModel deviceStateModel;
		try {
			// Reads from the user file; a JSON failure is logged and mapped to UNKNOWN, so callers
			// never see the exception.
			deviceStateModel = DeviceStateModel.fromSharedPrefernces(userPrefs);
		} catch (JSONException e) {
			logger.fatal("Shared Preferences exception", e);
			deviceStateModel = DeviceStateModel.UNKNOWN;
		}
		return deviceStateModel;
	}

	@Override
	public void setDeviceState(DeviceStateModel deviceState) {
		// Spring's Assert throws IllegalArgumentException with this message when deviceState is
		// null.
		Assert.notNull(deviceState, "deviceState parameter can't be null.");

		SharedPreferences userPrefs = context.getSharedPreferences(USER_PREF, 0);
		try {
			// A JSON failure is only logged, so the caller cannot tell that the state was not
			// saved.
			deviceState.toSharedPreferences(userPrefs);
		} catch (JSONException e) {
			logger.fatal("Shared Preferences exception", e);
		}
	}

	@Override
	public boolean isProtectionEnabled() {
		// Defaults to true, so protection counts as on until a setter stores false.
		return preferences.getBoolean(IN_USER_MODE, true);
	}

	@Override
	public boolean isInChildMode() {
		DeviceStateModel deviceStateModel = getDeviceState();
		// True only when the stored status id equals 1; the same id is returned by getAgentType.
		return deviceStateModel != null && deviceStateModel.getStatus().getStatusId() == 1;
	}

	@Override
	public void setProtectionEnabled(boolean value, long switchBackTime) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IN_USER_MODE, value);
		// The switch-back time goes into the same commit as the flag, so both change together.
		editor.putLong(SWITCH_MODE_TIME, switchBackTime);
		editor.commit();
	}

	@Override
	public long getSwitchBackTime (){
		return preferences.getLong(SWITCH_MODE_TIME, 0);
	}

	@Override
	public boolean isDriving() {
		return preferences.getBoolean(IN_DRIVING, false);
	}

	@Override
	public void setDriving(boolean value){
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IN_DRIVING, value);
		editor.commit();
	}

	@Override
	public boolean isFirePhoenixDialogShown() {
        return preferences.getBoolean(FIREPHOENIX_DIALOG_SHOWN, false);
    }

	@Override
	public void setFirePhoenixDialogShown(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FIREPHOENIX_DIALOG_SHOWN, value);
        editor.commit();
    }

	@Override
	public boolean shouldFirePhoenixDialogBeShownAgain() {
        return preferences.getBoolean(FIREPHOENIX_DIALOG_SHOW_AGAIN, true);
    }

	@Override
	public void setShouldShowFirePhoenixDialogAgain(boolean value) {
        // Uses apply, unlike setFirePhoenixDialogShown, which commits synchronously.
        preferences.edit().putBoolean(FIREPHOENIX_DIALOG_SHOW_AGAIN, value).apply();
    }

	@Override
	public boolean isLockAppSettingsEnabled() {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		return groupSettingsPrefs.getBoolean(LOCK_APP_SETTINGS_ENABLED, false);
	}

	@Override
	public void setLockAppSettingsEnabled(boolean value) {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putBoolean(LOCK_APP_SETTINGS_ENABLED, value);
		editor.commit();
	}

	@Override
	public boolean isAutomaticDateTime() {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		return groupSettingsPrefs.getBoolean(AUTOMATIC_DATE_TIME, false);
	}

	@Override
	public void setAutomaticDateTime(boolean value) {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putBoolean(AUTOMATIC_DATE_TIME, value);
		editor.commit();
	}

	@Override
	public boolean isBlockPowerSavingSettings() {
		SharedPreferences userPrefs = context.getSharedPreferences(USER_PREF, 0);
		// Stored in the user file rather than group settings, so resetToDefaults clears it.
		return userPrefs.getBoolean(BLOCK_POWER_SETTINGS, false);
	}

	@Override
	public void setBlockPowerSavingSettings(boolean value) {
		// Despite the variable name, this opens the user file, matching the getter above.
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(USER_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putBoolean(BLOCK_POWER_SETTINGS, value);
		editor.apply();
	}


	@Override
	public boolean isRunInForeground() {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		return groupSettingsPrefs.getBoolean(RUN_IN_FOREGROUND, false);
	}

	@Override
	public void setRunInForeground(boolean value) {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putBoolean(RUN_IN_FOREGROUND , value);
		editor.commit();
	}

	@Override
	public String getDeviceTitle() {

		// The device name from the stored device state wins; the legacy title key is read only
		// when that name is null or empty.
		String deviceTitle = getDeviceState().getStatus().getDeviceName();
		if (StringUtils.isEmpty(deviceTitle)) {
			deviceTitle = preferences.getString(DEVICE_TITLE, "");
		}
		return deviceTitle;
	}

	@Override
	@Deprecated
	public void setDeviceTitle(String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(DEVICE_TITLE, value);
		editor.commit();
	}

	@Override
	public String getGroupName() {
		return preferences.getString(GROUP_NAME, "");
	}

	@Override
	public void setGroupName(String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(GROUP_NAME, value);
		editor.commit();
	}

	@Override
	public void setFamilyProfile(FamilyProfileModel familyProfileModel) {

		SharedPreferences familyProfilePrefs = context.getSharedPreferences(FAMILY_PROFILE_PREF, 0);
		SharedPreferences.Editor editor = familyProfilePrefs.edit();
		// Salt and hash go into one commit so they are never stored out of step with each other.
		editor.putString(FAMILY_PROFILE_PASSWORD_SALT, familyProfileModel.getPasswordSalt());
		editor.putString(FAMILY_PROFILE_PASSWORD_HASH, familyProfileModel.getPasswordHash());
		editor.commit();
	}

	@Override
	public boolean isValidGroupPassword(String password) {

		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(FAMILY_PROFILE_PREF, 0);
		// Missing entries read as empty strings and are still run through the hash comparison.
		String savedPasswordHash = groupSettingsPrefs.getString(FAMILY_PROFILE_PASSWORD_HASH, "");
		String savedPasswordSalt = groupSettingsPrefs.getString(FAMILY_PROFILE_PASSWORD_SALT, "");
		try {
			String inputPasswordHash = EncodePassword(password, savedPasswordSalt);
			// MessageDigest.isEqual compares the full arrays without stopping at the first
			// differing byte.
			return MessageDigest.isEqual(inputPasswordHash.getBytes("UTF-8"), savedPasswordHash.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			logger.fatal("Couldn't retrieve password hash. Unsupported encoding. ", e);
		} catch (NoSuchAlgorithmException e) {
			logger.fatal("Couldn't retrieve password hash. No such algorithm. ", e);
		}
		// Reached only when hashing throws a checked exception, which is treated the same as a
		// wrong password.
		return false;
	}


	@Override public boolean hasAdminPassword() {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(FAMILY_PROFILE_PREF, 0);
		String savedPasswordHash = groupSettingsPrefs.getString(FAMILY_PROFILE_PASSWORD_HASH, "");
		String savedPasswordSalt = groupSettingsPrefs.getString(FAMILY_PROFILE_PASSWORD_SALT, "");
		// Both hash and salt must be non-empty; either one missing means no admin password.
		boolean hasAdminPassword = !"".equals(savedPasswordHash) && !"".equals(savedPasswordSalt);
		return hasAdminPassword;
	}

	@Override
	public int getAgentType() {
		return getDeviceState().getStatus().getStatusId();
	}

	@Override
	public void resetToDefaults() {
		// Clears the push-registration, user and family-profile files; the default store, group
		// settings, viral, config, upgrade and sign-in files keep their values.
		SharedPreferences.Editor c2dmEditor = context.getSharedPreferences(GCM_PREF, 0).edit();
		c2dmEditor.clear();
		c2dmEditor.commit();

		SharedPreferences.Editor userPrefsEditor = context.getSharedPreferences(USER_PREF, 0).edit();
		userPrefsEditor.clear();
		userPrefsEditor.commit();

		SharedPreferences.Editor familyProfilePrefsEditor = context.getSharedPreferences(FAMILY_PROFILE_PREF, 0).edit();
		familyProfilePrefsEditor.clear();
		familyProfilePrefsEditor.commit();
	}

	// Falls back through serial, Android id, telephony id, MAC and Bluetooth address, then a random UUID
	private String createDeviceId() {
		String deviceSerialNumber = deviceIdentificationManager.getSerial();
		// A null serial skips this check; known placeholder serials are turned into null so the
		// fallbacks below run.
		if (deviceSerialNumber != null && (deviceSerialNumber.equalsIgnoreCase(Build.UNKNOWN) || BAD_SERIAL_NUMBERS.contains(deviceSerialNumber)))
			deviceSerialNumber = null;

		// Each fallback runs only while the id is still null or empty, and an exception is logged
		// without stopping the chain.
		try {
			if (StringUtils.isEmpty(deviceSerialNumber))
				deviceSerialNumber = deviceIdentificationManager.getAndroidId();
		} catch (Exception e) {
			logger.warn("No Android Id", e);
		}

		try {
			if (StringUtils.isEmpty(deviceSerialNumber))
				deviceSerialNumber = telephonyInfoManager.getDeviceId();
		} catch (Exception e) {
			logger.warn("No Telephony", e);
		}

		try {
			if (StringUtils.isEmpty(deviceSerialNumber))
				deviceSerialNumber = wiFiManager.getNetworkMacAddress();
		} catch (Exception e) {
			logger.warn("No Network", e);
		}

		try {
			if (StringUtils.isEmpty(deviceSerialNumber))
				deviceSerialNumber = getBluetoothAddress();
		} catch (Exception e) {
			logger.warn("No Bluetooth", e);
		}

		if (StringUtils.isEmpty(deviceSerialNumber))
			deviceSerialNumber = UUID.randomUUID().toString();

		// isEnterpriseApplicationMode returns false in this class, so the result here is
		// "Android-" plus the id, e.g. "Android-001122334455".
		if (isEnterpriseApplicationMode()) {
			deviceSerialNumber = Build.MANUFACTURER + deviceSerialNumber;
		} else {
			deviceSerialNumber = "Android-" + deviceSerialNumber;
		}
		return deviceSerialNumber;
	}

	private String getBluetoothAddress() {

		String btId = null;
		// With no adapter the method returns null, and createDeviceId moves on to the UUID.
		BluetoothAdapter btAd = BluetoothAdapter.getDefaultAdapter();
		if (btAd != null) {
			String btAddr = btAd.getAddress();
			// Colons are stripped, e.g. "00:11:22:33:44:55" becomes "001122334455"; a null address
			// becomes an empty string.
			btId = btAddr == null ? "" : btAddr.replaceAll(":", "");
		}
		return btId;
	}

	@Override
	public ApplicationMode getApplicationMode() {
		return this.applicationMode;
	}

	@Override
	public boolean isEnterpriseApplicationMode(){
        return false;
    }

	@Override
	public boolean isDeviceAdmin() {
		return preferences.getBoolean(IS_DEVICE_ADMIN, false);
	}

	@Override
	public void setDeviceAdmin(boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_DEVICE_ADMIN, value);
		editor.commit();
	}

	@Override
	public int getOemLicenseState() {
		return preferences.getInt(OEM_LICENSE_STATE, 0);
	}

	@Override
	public void setOemLicenseState(int value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(OEM_LICENSE_STATE, value);
		editor.commit();
	}

	@Override
	public boolean isMajorAlarms() {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		return groupSettingsPrefs.getBoolean(MAJOR_ALARMS, false);
	}

	@Override
	public void setMajorAlarms(boolean value) {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putBoolean(MAJOR_ALARMS, value);
		editor.commit();
	}

	@Override
	public long getDateNextRateMe() {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		return groupSettingsPrefs.getLong(DATE_NEXT_RATE_ME, 0);
	}

	@Override
	public void setDateNextRateMe(long value) {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(GROUP_SETTINGS_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putLong(DATE_NEXT_RATE_ME, value);
		editor.commit();
	}

	@Override
	public boolean isPreventManagementAppUninstallation() {
		// Returns a constant and reads no preference.
		return true;
	}

	@Override
	public long getEnableGooglePlayTill() {
		return enableGooglePlayTill;
	}

	@Override
	public void setEnableGooglePlayTill(long value) {
		// Not persisted; see the field.
		enableGooglePlayTill = value;
	}

	@Override
	public boolean isUseAccessibility() {
        // Below API 21 (Lollipop) this returns false regardless of the stored value.
        if(deviceIdentificationManager.getPlatform() < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(USER_PREF, 0);

		// Defaults to true once the platform check passes.
		return groupSettingsPrefs.getBoolean(USE_ACCESSIBILITY_PREF, true);
	}

	@Override
	public void setUseAccessibility(boolean value) {
		SharedPreferences groupSettingsPrefs = context.getSharedPreferences(USER_PREF, 0);
		SharedPreferences.Editor editor = groupSettingsPrefs.edit();
		editor.putBoolean(USE_ACCESSIBILITY_PREF, value);
		editor.commit();
	}

	@Override
	public int getTimeoutShowCount() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		return sharedPreferences.getInt(COUNT_TIME_OUT, 0);
	}

	@Override
	public int increaseTimeoutShowCount() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		// Reads the current count through the getter, then stores one more, e.g. 2 becomes 3;
		// apply updates the in-memory value at once, so a following read sees 3.
		int increasedCount = getTimeoutShowCount() + 1;
		sharedPreferences.edit().putInt(COUNT_TIME_OUT, increasedCount).apply();
		return increasedCount;
	}

	@Override
	public boolean isShareForbiddenFromTimeout() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		return sharedPreferences.getBoolean(SHARE_FORBIDDEN_FROM_TIMEOUT, false);
	}

	@Override
	public void setShareForbiddenFromTimeout(boolean value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		sharedPreferences.edit().putBoolean(SHARE_FORBIDDEN_FROM_TIMEOUT, value).apply();
	}

	@Override
	public int getExtendTimeShowCount() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		return sharedPreferences.getInt(COUNT_EXTEND_TIME, 0);
	}

	@Override
	public int increaseExtendTimeShowCount() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		// Same read-then-increment pattern as the timeout counter, on its own key.
		int increasedCount = getExtendTimeShowCount() + 1;
		sharedPreferences.edit().putInt(COUNT_EXTEND_TIME, increasedCount).apply();
		return increasedCount;
	}

	@Override
	public boolean isShareForbiddenFromExtend() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		return sharedPreferences.getBoolean(SHARE_FORBIDDEN_FROM_EXTEND, false);
	}

	@Override
	public void setShareForbiddenFromExtend(boolean value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(VIRAL_PREF, 0);
		sharedPreferences.edit().putBoolean(SHARE_FORBIDDEN_FROM_EXTEND, value).apply();
	}

	@Override
	public boolean isParentHomeFirstLaunch() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(FAMILY_PROFILE_PREF, 0);
		// Defaults to true until a false value is stored; this lives in the family-profile file,
		// so resetToDefaults restores it.
		return sharedPreferences.getBoolean(IS_PARENT_HOME_FIRST_LAUNCH, true);
	}

	@Override
	public void setParentHomeFirstLaunch(boolean value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(FAMILY_PROFILE_PREF, 0);
		sharedPreferences.edit().putBoolean(IS_PARENT_HOME_FIRST_LAUNCH, value).apply();
	}

	@Override
	public boolean areAllConfigurationStepsCompleted() {
		// Defaults to false until setup completion is recorded.
		return context.getSharedPreferences(CONFIG_PREF, 0).getBoolean(IS_FULLY_SET_UP, false);
	}

	@Override
	public void setAllConfigurationStepsCompleted(boolean value) {
		context.getSharedPreferences(CONFIG_PREF, 0).edit().putBoolean(IS_FULLY_SET_UP, value).apply();
	}

	@Override
	public boolean  isUpgradeActionAlreadyRun(String action) {
		// Actions that were never recorded report false, so each one runs until it is marked.
		return context.getSharedPreferences(UPGRADE_PREF, 0).getBoolean(UPGRADE_ACTION_RUN_STATUS_PREFIX + action, false);
	}

	@Override
	public void setUpgradeActionAlreadyRun(String action, boolean value) {
		context.getSharedPreferences(UPGRADE_PREF, 0).edit().putBoolean(UPGRADE_ACTION_RUN_STATUS_PREFIX + action, value).apply();
	}

    @Override
    public void setForceFirebaseSignIn(boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FORCE_FIREBASE_SIGN_IN, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FORCE_FIREBASE_SIGN_IN, value);
        editor.commit();
    }

    @Override
    public boolean getForceFirebaseSignIn(){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FORCE_FIREBASE_SIGN_IN, 0);
        // Defaults to true until a false value is stored.
        return sharedPreferences.getBoolean(FORCE_FIREBASE_SIGN_IN, true);
    }
}
