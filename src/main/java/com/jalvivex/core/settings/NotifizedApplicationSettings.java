/*
 * Wraps another ApplicationSettings and forwards each interface call to it, adding a
 * NotificationService notification after some writes so other components learn of the change. Each
 * notification is fired only after the wrapped store has been written. Reads never fire anything.
 * setDeviceState does the most work. It compares the previous device status with the new one, may
 * replace the status id with the white-label application type, and can raise up to three
 * notifications in one call.
 */
package com.jalvivex.core.settings;

import app.device2.WhiteLabelManager;
import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.FamilyProfileModel;
import com.jalvivex.core.notification.NotificationService;

public class NotifizedApplicationSettings implements ApplicationSettings {
	private final NotificationService notificationService;
	/**
	 * The wrapped store that holds the actual values; every overridden method here delegates to
	 * it.
	 */
	private final ApplicationSettings applicationSettings;
	/**
	 * Used only by setDeviceState, to supply the replacement status id.
	 */
	private final WhiteLabelManager whitelabelManager;
	private final Logger logger;

	public NotifizedApplicationSettings(NotificationService notificationService,
                                        ApplicationSettings applicationSettings, WhiteLabelManager whitelabelManager, Logger logger) {
		this.notificationService = notificationService;
		this.applicationSettings = applicationSettings;
		this.whitelabelManager = whitelabelManager;
		this.logger = logger;
	}

	@Override
	public String getDeviceSerialNumber() {
		return applicationSettings.getDeviceSerialNumber();
	}

	/**
	 * Fires C2DM_REGISTRATION_ID_UPDATED on every call, even when the same id is stored again,
	 * because the old id is never compared.
	 */
	@Override
	public void setC2DmRegistrationId(String c2DmRegistrationId) {
		applicationSettings.setC2DmRegistrationId(c2DmRegistrationId);
        notificationService.fireNotification(Notifications.C2DM_REGISTRATION_ID_UPDATED);
	}

	@Override
	public String getC2DmRegistrationId() {
		return applicationSettings.getC2DmRegistrationId();
	}

	@Override
	public boolean isGCMRegistrationSent() {
		return applicationSettings.isGCMRegistrationSent();
	}

	/**
	 * Unlike the registration id setter, recording the sent flag raises no notification.
	 */
	@Override
	public void setGCMRegistrationIdSent(boolean isGCMRegistrationSent) {
		applicationSettings.setGCMRegistrationIdSent(isGCMRegistrationSent);
	}

	@Override
	public DeviceStateModel getDeviceState() {
		return applicationSettings.getDeviceState();
	}

	/**
	 * The old status id and licensed flag are read from the wrapped store before the save, so the
	 * comparisons run against the state stored until now. A null deviceState throws at the second
	 * read, before anything is saved.
	 */
	@Override
	public void setDeviceState(DeviceStateModel deviceState) {
		int oldStatus = applicationSettings.getDeviceState().getStatus().getStatusId();
		int newStatus = deviceState.getStatus().getStatusId();
		boolean isOldLicensed = applicationSettings.getDeviceState().getStatus().isLicensed();
		boolean isNewLicensed = deviceState.getStatus().isLicensed();
		// Save data no matter what
		applicationSettings.setDeviceState(deviceState);
		// Raise notification for the whole device state
        notificationService.fireNotification(Notifications.DEVICE_STATE_UPDATED);
		// This block runs only when the id changed. A save with the same id but other changed
		// fields raises only DEVICE_STATE_UPDATED, plus the license notification if the licensed
		// flag flipped.
		if (oldStatus != newStatus) {
			// Check for exceptional cases
			if ((newStatus == 2 || newStatus == 1)
					&& whitelabelManager.getApplicationType() > 0) {
				// The caller's object is changed and saved a second time, so the stored id becomes
				// the application type. Example: stored id 0, incoming id 2, application type 5.
				// The state is saved with 2 and DEVICE_STATE_UPDATED fires. The id is then set to
				// 5 and saved again, and DEVICE_STATUS_UPDATED fires. An application type of 0 or
				// less leaves the id as given.
				deviceState.getStatus().setStatusId(whitelabelManager.getApplicationType());
				applicationSettings.setDeviceState(deviceState);
			}
			// Raise a notification for a status change
            notificationService.fireNotification(Notifications.DEVICE_STATUS_UPDATED);
		}
		// Checked separately from the status comparison, using flags captured before any save. One
		// call can therefore raise DEVICE_STATE_UPDATED, DEVICE_STATUS_UPDATED and
		// DEVICE_LICENSE_STATUS_CHANGED together.
		if (isOldLicensed != isNewLicensed) {
            notificationService.fireNotification(Notifications.DEVICE_LICENSE_STATUS_CHANGED);
		}
	}

	/**
	 * The family profile is stored without any notification.
	 */
	@Override
	public void setFamilyProfile(FamilyProfileModel familyProfile) {
		applicationSettings.setFamilyProfile(familyProfile);
	}

	/**
	 * Fires only DEVICE_STATE_UPDATED after the reset. No before/after comparison is made, so the
	 * status and license notifications are not raised even if the defaults change them.
	 */
	@Override
	public void resetToDefaults() {
		applicationSettings.resetToDefaults();
        notificationService.fireNotification(Notifications.DEVICE_STATE_UPDATED);
	}

	@Override
	public boolean isLockAppSettingsEnabled() {
		return applicationSettings.isLockAppSettingsEnabled();
	}

	/**
	 * Fires PREVENT_REMOVAL_STATUS_CHANGED on every call, whatever the previous value was.
	 */
	@Override
	public void setLockAppSettingsEnabled(boolean isLockAppSettingsEnabled) {
		applicationSettings.setLockAppSettingsEnabled(isLockAppSettingsEnabled);
        notificationService.fireNotification(Notifications.PREVENT_REMOVAL_STATUS_CHANGED);
	}

	@Override
	public boolean isPreventManagementAppUninstallation() {
		return applicationSettings.isPreventManagementAppUninstallation();
	}

	@Override
	public boolean isAutomaticDateTime() {
		return applicationSettings.isAutomaticDateTime();
	}

	@Override
	public void setAutomaticDateTime(boolean isAutomaticTimeAndDate) {
		applicationSettings.setAutomaticDateTime(isAutomaticTimeAndDate);
	}

	@Override
	public boolean isBlockPowerSavingSettings() {
		return applicationSettings.isBlockPowerSavingSettings();
	}

	@Override
	public void setBlockPowerSavingSettings(
			boolean isPowerSavingAppSettingPrevent) {
		applicationSettings.setBlockPowerSavingSettings(isPowerSavingAppSettingPrevent);
	}

	@Override
	public boolean isRunInForeground() {
		return applicationSettings.isRunInForeground();
	}

	@Override
	public void setRunInForeground(boolean isRunInForeground) {
		applicationSettings.setRunInForeground(isRunInForeground);
	}

	@Override
	public int getAgentType() {
		return applicationSettings.getAgentType();
	}

	@Override
	public boolean hasAdminPassword() {
		return applicationSettings.hasAdminPassword();
	}

	/**
	 * The whole password check is done by the wrapped store; nothing is added here.
	 */
	@Override
	public boolean isValidGroupPassword(String password) {
		return applicationSettings.isValidGroupPassword(password);
	}

	@Override
	public boolean isProtectionEnabled() {
		return applicationSettings.isProtectionEnabled();
	}

	@Override
	public boolean isInChildMode() {
		return applicationSettings.isInChildMode();
	}

	/**
	 * Both arguments pass through unchanged and no notification is fired.
	 */
	@Override
	public void setProtectionEnabled(boolean isProtectionEnabled, long switchBackMinutes) {
		applicationSettings.setProtectionEnabled(isProtectionEnabled, switchBackMinutes);
	}

	@Override
	public long getSwitchBackTime() {
		return applicationSettings.getSwitchBackTime();
	}

	@Override
	public boolean isDriving() {
        return applicationSettings.isDriving();
    }

	@Override
	public void setDriving(boolean isDriving) {
        applicationSettings.setDriving(isDriving);
    }

	@Override
	public boolean isFirePhoenixDialogShown() {
		return applicationSettings.isFirePhoenixDialogShown();
	}

	@Override
	public void setFirePhoenixDialogShown(boolean value) {
		applicationSettings.setFirePhoenixDialogShown(value);
	}

	@Override
    public boolean shouldFirePhoenixDialogBeShownAgain() {
        return applicationSettings.shouldFirePhoenixDialogBeShownAgain();
    }

	@Override
    public void setShouldShowFirePhoenixDialogAgain(boolean shouldShowFirePhoenixDialogAgain) {
        applicationSettings.setShouldShowFirePhoenixDialogAgain(shouldShowFirePhoenixDialogAgain);
    }

    /**
     * The device title and group name are stored without notification.
     */
    @Override
	public void setDeviceTitle(String deviceTitle) {
		applicationSettings.setDeviceTitle(deviceTitle);
	}

	@Override
	public String getDeviceTitle() {
		return applicationSettings.getDeviceTitle();
	}

	@Override
	public void setGroupName(String groupName) {
		applicationSettings.setGroupName(groupName);
	}

	@Override
	public String getGroupName() {
		return applicationSettings.getGroupName();
	}

	@Override
	public ApplicationMode getApplicationMode() {
		return applicationSettings.getApplicationMode();
	}

	@Override
	public boolean isDeviceAdmin() {
		return applicationSettings.isDeviceAdmin();
	}

	@Override
	public void setDeviceAdmin(boolean isDeviceAdmin) {
		applicationSettings.setDeviceAdmin(isDeviceAdmin);
	}

	@Override
	public int getOemLicenseState() {
		return applicationSettings.getOemLicenseState();
	}

	/**
	 * Fires OEM_LICENSE_STATE_CHANGED from the lifetime package's Notifications class rather than
	 * the settings one used above. It fires on every call, even if the state is unchanged.
	 */
	@Override
	public void setOemLicenseState(int oemLicenseState) {
		applicationSettings.setOemLicenseState(oemLicenseState);
        notificationService.fireNotification(com.jalvivex.core.lifetime.Notifications.OEM_LICENSE_STATE_CHANGED);
	}

	@Override
	public boolean isEnterpriseApplicationMode() {
		return applicationSettings.isEnterpriseApplicationMode();
	}

    /**
     * Not part of the ApplicationSettings interface. It returns the service given to the
     * constructor, which is the same instance used for every notification in this class.
     */
    public NotificationService getNotificationService() {
        return notificationService;
    }

    @Override
    public boolean isMajorAlarms() {
        return applicationSettings.isMajorAlarms();
    }

    @Override
    public void setMajorAlarms(boolean majorAlarms) {
        applicationSettings.setMajorAlarms(majorAlarms);
    }

    @Override
    public void setDateNextRateMe(long dateNextRateMe) {
        applicationSettings.setDateNextRateMe(dateNextRateMe);
    }

    @Override
    public long getDateNextRateMe() {
        return applicationSettings.getDateNextRateMe();
    }

    @Override
    public void setEnableGooglePlayTill(long enableGooglePlayTill) {
        applicationSettings.setEnableGooglePlayTill(enableGooglePlayTill);
    }

    @Override
    public long getEnableGooglePlayTill() {
        return applicationSettings.getEnableGooglePlayTill();
    }

    @Override
    public boolean isUseAccessibility() {
        return applicationSettings.isUseAccessibility();
    }

    @Override
    public void setUseAccessibility(boolean useAccessibility) {
        applicationSettings.setUseAccessibility(useAccessibility);
    }

    @Override
    public int getTimeoutShowCount() {
        return applicationSettings.getTimeoutShowCount();
    }

    /**
     * The counter lives in the wrapped store; this returns whatever value that store reports after
     * its increment.
     */
    @Override
    public int increaseTimeoutShowCount() {
        return applicationSettings.increaseTimeoutShowCount();
    }

    @Override
    public boolean isShareForbiddenFromTimeout() {
        return applicationSettings.isShareForbiddenFromTimeout();
    }

    @Override
    public void setShareForbiddenFromTimeout(boolean isShareForbiddenFromTimeout) {
        applicationSettings.setShareForbiddenFromTimeout(isShareForbiddenFromTimeout);
    }

    @Override
    public int getExtendTimeShowCount() {
        return applicationSettings.getExtendTimeShowCount();
    }

    @Override
    public int increaseExtendTimeShowCount() {
        return applicationSettings.increaseExtendTimeShowCount();
    }

    @Override
    public boolean isShareForbiddenFromExtend() {
        return applicationSettings.isShareForbiddenFromExtend();
    }

    @Override
    public void setShareForbiddenFromExtend(boolean isShareForbiddenFromExtend) {
        applicationSettings.setShareForbiddenFromExtend(isShareForbiddenFromExtend);
    }

    @Override
    public boolean isParentHomeFirstLaunch() {
        return applicationSettings.isParentHomeFirstLaunch();
    }

    @Override
    public void setParentHomeFirstLaunch(boolean isFirstLaunch) {
        applicationSettings.setParentHomeFirstLaunch(isFirstLaunch);
    }

    @Override
    public boolean areAllConfigurationStepsCompleted() {
        return applicationSettings.areAllConfigurationStepsCompleted();
    }

    /**
     * Reaches the service through the getter, which returns the same field instance. Uses the
     * lifetime Notifications class, and the notification is fired on every call.
     */
    @Override
    public void setAllConfigurationStepsCompleted(boolean allConfigurationStepsCompleted) {
        applicationSettings.setAllConfigurationStepsCompleted(allConfigurationStepsCompleted);
        getNotificationService().fireNotification(com.jalvivex.core.lifetime.Notifications.ACTION_APP_CONFIGURATION_COMPLETION_CHANGED);
    }

    @Override
    public boolean isUpgradeActionAlreadyRun(String upgradeActionName) {
        return applicationSettings.isUpgradeActionAlreadyRun(upgradeActionName);
    }

    /**
     * The action name and flag pass through unchanged; the wrapped store keeps the per-name
     * record.
     */
    @Override
    public void setUpgradeActionAlreadyRun(String upgradeActionName, boolean isCompleted) {
        applicationSettings.setUpgradeActionAlreadyRun(upgradeActionName, isCompleted);
    }

    /**
     * Stored without notification, like most of the flags here.
     */
    @Override
    public void setForceFirebaseSignIn(boolean forceFirebaseSignIn) {
        applicationSettings.setForceFirebaseSignIn(forceFirebaseSignIn);
    }

    @Override
    public boolean getForceFirebaseSignIn() {
        return applicationSettings.getForceFirebaseSignIn();
    }
}
