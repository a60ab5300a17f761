/*
 * Abstract base for PasswordPolicyManager implementations that gathers the collaborators a policy
 * handler needs. Its constructor stores a DevicePolicyManager, a ProtectionController, a Logger2,
 * a Context, a TextManager, a NotificationManager and a NotificationHelper in private final
 * fields. It defines no behaviour itself, so the PasswordPolicyManager methods are left to
 * concrete subclasses.
 */
package app.device4;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

import logging.Logger2;
import text.TextManager;

public abstract class BasePolicyHandler implements PasswordPolicyManager {

    private final DevicePolicyManager devicePolicyManager;
    private final ProtectionController configStore;
    private final Logger2 settingsStore;
    private final Context context;
    private final TextManager clockSource;
    private final NotificationManager notificationManager;
    private final NotificationHelper notificationHelper;

    /**
     * Each argument is stored exactly as passed; nothing is checked for null here.
     */
    public BasePolicyHandler(DevicePolicyManager devicePolicyManager, ProtectionController configStore, Logger2 settingsStore, Context context, TextManager clockSource, NotificationManager notificationManager, NotificationHelper notificationHelper) {
        this.devicePolicyManager = devicePolicyManager;
        this.configStore = configStore;
        this.settingsStore = settingsStore;
        this.context = context;
        this.clockSource = clockSource;
        this.notificationManager = notificationManager;
        this.notificationHelper = notificationHelper;
    }
}
