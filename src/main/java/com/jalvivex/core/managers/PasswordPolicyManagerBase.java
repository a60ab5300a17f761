/*
 * Applies, clears and checks device password rules through the platform device-admin API, for an
 * admin component supplied by DeviceSecurityManager. applyPolicy, wipePolicy and
 * requireNewPasswordIfNeeded each first check that the admin is active; if it is not, they log a
 * warning and stop, returning false where a result is expected. applyPolicy writes quality, the
 * failed-attempt wipe limit, the lock timeout and the minimum length, and wipePolicy resets those
 * same four settings. requireNewPasswordIfNeeded checks the current password against the rules. It
 * then either posts a reminder and opens the system set-password screen, or removes the reminder
 * once the password is good enough.
 */
package com.jalvivex.core.managers;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.gcm.ActionType;
import com.jalvivex.core.lifetime.Intents;
import com.jalvivex.core.model.NotificationMessage;
import com.jalvivex.core.model.PasswordPolicy;
import com.jalvivex.core.notification.NotificationMessages;
import com.jalvivex.core.resources.TextManager;

import app.device4.NotificationHelper;

public abstract class PasswordPolicyManagerBase implements PasswordPolicyManager {

    private final DevicePolicyManager devicePolicyManager;
    private final DeviceSecurityManager deviceSecurityManager;
    private final Logger logger;
    private final Context context;
    private final TextManager textManager;
    private final NotificationManager notificationManager;
    /**
     * Publishes the reminder, while hideNotification cancels it through notificationManager, so
     * both paths must use the same SET_PASSWORD id.
     */
    private final NotificationHelper notificationMessageManager;

    /**
     * These accessors let subclasses reach the collaborators while the fields stay private.
     */
    protected DevicePolicyManager getDevicePolicyManager() {
        return devicePolicyManager;
    }

    protected DeviceSecurityManager getDeviceSecurityManager() {
        return deviceSecurityManager;
    }

    protected Logger getLogger() {
        return logger;
    }

    public PasswordPolicyManagerBase(final DevicePolicyManager devicePolicyManager,
                              final DeviceSecurityManager deviceSecurityManager, Logger logger,
                                     Context context, TextManager textManager,
                                     NotificationManager notificationManager,
                                     NotificationHelper notificationMessageManager) {
        this.devicePolicyManager = devicePolicyManager;
        this.deviceSecurityManager = deviceSecurityManager;
        this.logger = logger;
        this.context = context;
        this.textManager = textManager;
        this.notificationManager = notificationManager;
        this.notificationMessageManager = notificationMessageManager;
    }

    @Override
    public boolean applyPolicy(final PasswordPolicy passwordPolicy) {
        if (!deviceSecurityManager.isAdminActive()) {
            getLogger().warn("[PasswordPolicyManagerBase] Device admin is not active.");
            return false;
        }

        // Every device-policy call below is made for this admin component, and the platform
        // rejects such calls for a component that is not an active admin, which is why the check
        // above comes first.
        final ComponentName adminComponentName = deviceSecurityManager.getAdminComponent();

        // Quality is always overwritten here; wipePolicy() resets it to unspecified.
        getDevicePolicyManager().setPasswordQuality(adminComponentName, passwordPolicy.getPasswordQuality().getSystemQuality());

        // Set maximumFailedPasswordsForWipe
        if (passwordPolicy.getMaxFailedAttempts() > 0) {
            // A limit of 0 turns off wipe-after-failures, so zero and negative policy values both
            // mean no limit.
            getDevicePolicyManager().setMaximumFailedPasswordsForWipe(adminComponentName, passwordPolicy.getMaxFailedAttempts());
        } else {
            getDevicePolicyManager().setMaximumFailedPasswordsForWipe(adminComponentName, 0);
        }

        // Set maximumTimeToLock
        if (passwordPolicy.getMaxInactivityToLock() > 0) {
            // The policy holds seconds, while the platform expects milliseconds: 300 becomes
            // 300000. The long literal keeps the multiplication in long arithmetic, so large
            // values don't overflow int.
            getDevicePolicyManager().setMaximumTimeToLock(adminComponentName, passwordPolicy.getMaxInactivityToLock() * 1000L);
        } else {
            getDevicePolicyManager().setMaximumTimeToLock(adminComponentName, 0);
        }

        // Set passwordMinimumLength
        if (passwordPolicy.getPasswordMinimumLength() > 0) {
            getDevicePolicyManager().setPasswordMinimumLength(adminComponentName, passwordPolicy.getPasswordMinimumLength());
        } else {
            // 0 removes the length requirement, and any non-positive policy value maps to it.
            getDevicePolicyManager().setPasswordMinimumLength(adminComponentName, 0);
        }

        // Returns true once the calls are made; the values are not read back to confirm them.
        return true;
    }

    @Override
    public boolean wipePolicy() {
        if (!deviceSecurityManager.isAdminActive()) {
            getLogger().warn("[PasswordPolicyManagerBase] Device admin is not active.");
            return false;
        }

        final ComponentName adminComponentName = deviceSecurityManager.getAdminComponent();
        // Each value matches the no-restriction branch of applyPolicy, so wiping after applying
        // leaves none of the four settings in force.
        getDevicePolicyManager().setPasswordQuality(adminComponentName, DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED);
        getDevicePolicyManager().setMaximumFailedPasswordsForWipe(adminComponentName, 0);
        getDevicePolicyManager().setMaximumTimeToLock(adminComponentName, 0);
        getDevicePolicyManager().setPasswordMinimumLength(adminComponentName, 0);

        return true;
    }

    @Override
    public void requireNewPasswordIfNeeded() {
        if (!deviceSecurityManager.isAdminActive()) {
            getLogger().warn("[PasswordPolicyManagerBase] Device admin is not active.");
            return;
        }

        // While the password falls short, every call re-posts the reminder and reopens the
        // settings screen; the first call after it is good enough cancels the reminder.
        if (!isActivePasswordSufficient()) {
            Intent setPasswordIntent = getSetPasswordIntent();
            showNotificationAndStartActivity(setPasswordIntent);
        } else {
            hideNotification();
        }
    }

    @Override
    public boolean isActivePasswordSufficient() {
        // Asks the platform whether the current password meets the combined admin rules;
        // requireNewPasswordIfNeeded confirms the admin is active before relying on this.
        return getDevicePolicyManager().isActivePasswordSufficient();
    }

    private Intent getSetPasswordIntent() {
        Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
        // NEW_TASK lets the activity start from a non-Activity context such as a service or the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void showNotificationAndStartActivity(Intent intentDefPass) {
        // The notification goes out before the screen opens, so the reminder stays in the shade if
        // the user leaves the screen without setting a password.
        sendNotification(intentDefPass);
        context.startActivity(intentDefPass);
    }

    private void hideNotification() {
        notificationManager.cancel(NotificationMessages.SET_PASSWORD.toInt());
    }

    private void sendNotification(Intent intentDefPass) {

        String textPassMsg = textManager.getResetPasswordMessage();
        // Tapping the notification opens the message-box action with the reset message, not the
        // settings screen directly. The set-password intent travels nested in the ButtonOkExtra
        // bundle under OnOkIntent.
        Intent intentPendingMsg = new Intent(Intents.ACTION_MESSAGE_BOX);
        intentPendingMsg.putExtra("Action", ActionType.ACTION_MESSAGE.toInt());
        intentPendingMsg.putExtra("Message", textManager.getResetPasswordMessage());
        Bundle bPendingAction = new Bundle();
        bPendingAction.putInt("OnOkAction", 1);
        bPendingAction.putParcelable("OnOkIntent", intentDefPass);
        intentPendingMsg.putExtra("ButtonOkExtra", bPendingAction);
        intentPendingMsg.addCategory(Intent.CATEGORY_DEFAULT);
        // EXCLUDE_FROM_RECENTS and NO_ANIMATION keep the message box out of the recents list and
        // skip its transition.
        intentPendingMsg.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentPendingMsg.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intentPendingMsg.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // The SET_PASSWORD id makes a repeated reminder replace the earlier one and lets
        // hideNotification find it.
        NotificationMessage.Builder messageBuilder = NotificationMessage.builder()
                .withTitle(textManager.getResetPasswordTitleText())
                .withMessage(textPassMsg)
                .withId(NotificationMessages.SET_PASSWORD.toInt())
                .withIntent(intentPendingMsg);
        messageBuilder.shouldVibrate();

        NotificationMessage notificationMessage = messageBuilder.build();
        // The message text doubles as the ticker.
        notificationMessageManager.publish(notificationMessage, textPassMsg);
    }
}
