/*
 * Reads global integer settings straight from the system content resolver, for callers that only
 * need the AndroidSettingsManager contract at this platform level.
 */
package com.jalvivex.mdmandroid22;

import android.content.Context;
import android.provider.Settings;

import com.jalvivex.core.android.AndroidSettingsManager;
import com.jalvivex.core.managers.ManagerException;

public class AndroidSettingsManager22 implements AndroidSettingsManager {
    private final Context context;

    public AndroidSettingsManager22(Context context) {
        this.context = context;
    }

    @Override
    public int getInt(final String name) throws ManagerException {
        try {
            // A missing setting makes Settings.Global.getInt throw SettingNotFoundException. That
            // failure, like any other, surfaces as ManagerException rather than as a default
            // value.
            return Settings.Global.getInt(context.getContentResolver(), name);
        } catch (final Exception e) {
            throw new ManagerException("Failed to get int", e);
        }
    }

    @Override
    public boolean putInt(String name, int value) throws ManagerException {
        return true;
    }
}
