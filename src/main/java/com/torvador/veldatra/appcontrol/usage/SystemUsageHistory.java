/*
 * Reads the platform usage event log for a time range and converts the relevant events into
 * UsageIntervals.UsageEvent values; it also reports the device boot count. Both feed the recovery
 * check and replay in DurableUsageRecorder, and any failure to read the log surfaces as
 * HistoryUnavailable.
 */
package com.torvador.veldatra.appcontrol.usage;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class SystemUsageHistory implements DurableUsageRecorder.UsageHistory {
    private final Context context;

    public SystemUsageHistory(Context context) {
        this.context = context;
    }

    private List queryEvents(long fromMs, long toMs) {
        List events = new ArrayList();
        // An empty or reversed range returns no events without touching the system services or
        // checking access.
        if (toMs <= fromMs) {
            return events;
        }
        UserManager userManager = context.getSystemService(UserManager.class);
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        UsageStatsManager usageManager = context.getSystemService(UsageStatsManager.class);
        // The log is read only for an unlocked user whose app has usage access; otherwise the
        // query throws HistoryUnavailable rather than returning an empty list.
        if (userManager == null || !userManager.isUserUnlocked() || appOps == null || usageManager == null
                || appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            throw new DurableUsageRecorder.HistoryUnavailable("usage access or unlocked-user state unavailable");
        }
        UsageEvents stats;
        try {
            stats = usageManager.queryEvents(fromMs, toMs);
        } catch (SecurityException e) {
            throw new DurableUsageRecorder.HistoryUnavailable("usage access denied");
        }
        if (stats == null) {
            throw new DurableUsageRecorder.HistoryUnavailable("queryEvents returned null");
        }
        // getNextEvent refills this one Event object on each pass, so its fields are copied into a
        // new UsageEvent before the next call.
        UsageEvents.Event event = new UsageEvents.Event();
        while (stats.hasNextEvent()) {
            stats.getNextEvent(event);
            UsageIntervals.UsageEventType type;
            // Both background and stopped events count as PAUSE; every other platform event type
            // is skipped by continue.
            switch (event.getEventType()) {
                case UsageEvents.Event.MOVE_TO_FOREGROUND:
                    type = UsageIntervals.UsageEventType.RESUME;
                    break;
                case UsageEvents.Event.MOVE_TO_BACKGROUND:
                    type = UsageIntervals.UsageEventType.PAUSE;
                    break;
                case UsageEvents.Event.ACTIVITY_STOPPED:
                    type = UsageIntervals.UsageEventType.PAUSE;
                    break;
                case UsageEvents.Event.SCREEN_INTERACTIVE:
                    type = UsageIntervals.UsageEventType.SCREEN_ON;
                    break;
                case UsageEvents.Event.SCREEN_NON_INTERACTIVE:
                    type = UsageIntervals.UsageEventType.SCREEN_OFF;
                    break;
                case UsageEvents.Event.KEYGUARD_SHOWN:
                    type = UsageIntervals.UsageEventType.LOCK;
                    break;
                case UsageEvents.Event.KEYGUARD_HIDDEN:
                    type = UsageIntervals.UsageEventType.UNLOCK;
                    break;
                case UsageEvents.Event.DEVICE_SHUTDOWN:
                    type = UsageIntervals.UsageEventType.SHUTDOWN;
                    break;
                case UsageEvents.Event.DEVICE_STARTUP:
                    type = UsageIntervals.UsageEventType.STARTUP;
                    break;
                default:
                    continue;
            }
            events.add(new UsageIntervals.UsageEvent(event.getTimeStamp(), type, event.getPackageName(), event.getClassName()));
        }
        return events;
    }

    @Override
    public int getBootCount() {
        // Returns -1 when the setting is missing or cannot be read, which the recorder treats as
        // an unknown boot.
        try {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, -1);
        } catch (SecurityException e) {
            return -1;
        }
    }

    @Override
    public List queryHistory(long fromMs, long toMs) {
        // HistoryUnavailable passes through unchanged; any other runtime failure is wrapped with
        // just its class name, so replayRecovery defers instead of failing.
        try {
            return queryEvents(fromMs, toMs);
        } catch (DurableUsageRecorder.HistoryUnavailable e) {
            throw e;
        } catch (RuntimeException e) {
            throw new DurableUsageRecorder.HistoryUnavailable("usage service failed: " + e.getClass().getSimpleName());
        }
    }
}
