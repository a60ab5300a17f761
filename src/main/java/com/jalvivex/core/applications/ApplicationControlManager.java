/*
 * Declares the application-blocking component. initialize takes the prohibited-app policies, the
 * apps excluded from lockdown and the block switches, and start and stop run enforcement, with
 * stop taking a lockdown flag. isBlocked and check test activities, and the intent builders
 * produce the message-box and dashboard screens.
 */
package com.jalvivex.core.applications;

import android.content.Intent;

import java.util.List;
import java.util.Map;

public interface ApplicationControlManager {

    void initialize(List<AppCtrlModel> listProhibitAppCtrl,
                    List<String> listExcludeFromLockdownAppCtrl,
                    boolean blockSettingsApp,
                    boolean blockGooglePlay,
                    boolean blockedBrowser,
                    boolean blockedRecents,
                    boolean blockMultiUser);

    void check();

    void start();

    void stop(boolean lockdown);

    boolean isBlocked(String packageName, String className);

    Intent createMessageBoxIntent(BlockReason reason, String packageName);

    Map<String, BlockReason> getExternallyBlockedActivities();

    boolean isGooglePlayBlockedNow();

    String getCurrentActivity();

    Intent createDashboardIntent(String message);
}
