/*
 * Decides whether to open the rate-me screen by checking a chain of settings and install times,
 * returning at the first check that fails. Only when every check passes does it launch the
 * activity.
 */
package com.jalvivex.core.managers;

import android.content.Context;
import android.content.Intent;

import app.device3.DeviceInfo;

import com.jalvivex.core.lifetime.Intents;
import com.jalvivex.core.settings.MobivementSettings;

import java.util.Date;

public class RateMeManager {
    private final Context context;
    private final MobivementSettings mobivementSettings;
    private final DeviceInfo agentManager;

    /**
     * 604800000 ms; the 1000L keeps the product in long arithmetic.
     */
    private static final long WEEK_IN_MILLIS = 1000L * 60 * 60 * 24 * 7;

    public RateMeManager(Context context, MobivementSettings mobivementSettings, DeviceInfo agentManager){
        this.context = context;
        this.mobivementSettings = mobivementSettings;
        this.agentManager = agentManager;
    }

    public void tryRateMe(){
        if (mobivementSettings.isEnterpriseApplicationMode()){
            return;
        }
        // getDateNextRateMe is compared as epoch milliseconds, and nothing is shown until that
        // moment has passed.
        if (mobivementSettings.getDateNextRateMe() > new Date().getTime())
            return;

        long firstInstallTime = mobivementSettings.getDateGroupCreated();
        // 0 means no group creation time is recorded, so the prompt keeps waiting.
        if (firstInstallTime == 0)
            return;

        long nowTime = new Date().getTime();
        // Example: with the group created 20 days ago, m2 is below 3 * WEEK_IN_MILLIS (21 days)
        // and the method returns; from 21 days on it continues.
        long m2 = nowTime - firstInstallTime;
        //we shouldn't show rateme earlier than 3 weeks
        if (m2 < 3 * WEEK_IN_MILLIS)
            return;

        if (mobivementSettings.isInChildMode())
            return;

        // This gap is measured from the agent's first install time rather than the group date, so
        // both the 3-week and the 1-week gap must have passed.
        long lastUpdate = nowTime - agentManager.getFirstInstalled();
        //waiting time should have passed before rateme can be shown first time
        if (lastUpdate < 1 * WEEK_IN_MILLIS)
            return;

        showMessage();
    }

    private void showMessage() {
        Intent intent = Intents.RATE_ME_ACTIVITY;
        // NEW_TASK allows starting the activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
