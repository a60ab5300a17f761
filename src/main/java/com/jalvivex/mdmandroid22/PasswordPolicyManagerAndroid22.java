/*
 * Adds nothing to PasswordPolicyManagerBase. The constructor forwards every dependency in the same
 * order, and applyPolicy delegates unchanged, so all enforcement and notification behavior comes
 * from the base class.
 */
package com.jalvivex.mdmandroid22;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.DeviceSecurityManager;
import app.device4.NotificationHelper;
import com.jalvivex.core.managers.PasswordPolicyManagerBase;
import com.jalvivex.core.model.PasswordPolicy;
import com.jalvivex.core.resources.TextManager;

public class PasswordPolicyManagerAndroid22 extends PasswordPolicyManagerBase {

    public PasswordPolicyManagerAndroid22(
            final DevicePolicyManager devicePolicyManager,
            final DeviceSecurityManager deviceSecurityManager,
            final Logger logger,
            final Context context,
            final TextManager textManager,
            final NotificationManager notificationManager,
            final NotificationHelper notificationMessageManager) {
        super(devicePolicyManager, deviceSecurityManager, logger, context, textManager,
                notificationManager, notificationMessageManager);
    }

    @Override
    public boolean applyPolicy(final PasswordPolicy pp) {
        // Returns the base result unchanged, so success and failure are decided entirely by the
        // base class.
        return super.applyPolicy(pp);
    }
}
