/*
 * Enforces per-app time limits and block rules on the foreground app, on top of the base
 * application-control manager. Foreground-change and policy events arrive through the notification
 * service. For each change, handleBlocked closes the previous app's usage interval, makes the new
 * app current, persists the session, decides a BlockReason and re-arms the timers. There are two
 * kinds of timer: named scheduler entries (the deadline and the one- and five-minute warnings),
 * and a handler-posted check guarded by sessionGeneration, which backs off while the usage
 * recorder has pending work. start must run before events are handled; stop tears down timers,
 * listeners and the active session.
 */
package app.timelimit;

import app.component.BroadcastActions;
import app.control.ApplicationControlManager2;
import app.control.AppStatsHelper;
import com.jalvivex.core.applications.BlockReason;
import com.jalvivex.core.applications.SupportedBrowserProvider;
import app.device.ScheduleClock;
import app.device.ScheduleListener;
import app.device.ScheduleManager;
import app.device.TimedSchedule;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.device4.ApplicationManager;
import app.device4.ProtectionController;
import app.device4.UsageLimiter;
import app.dayLimit.DayLimitRestrictionManager;
import app.veldatra.settings.VeldaTraSettings;
import app.storage.UsageDao;
import com.jalvivex.core.utils.StringUtils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import com.torvador.veldatra.appcontrol.usage.DurableUsageRecorder;
import com.torvador.veldatra.lifetime.BlockedAppActions;
import com.torvador.veldatra.lifetime.MissingPermissionsNaggingService;
import com.torvador.veldatra.R;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;
import com.jalvivex.core.appmgmt.FeatureToggle;
import com.jalvivex.core.appmgmt.RestrictionType;
import com.jalvivex.core.model.AppUsageModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import logging.Logger2;
import blocking.BlockedAreaManager;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

public class ForegroundLimitEnforcer extends ApplicationControlManager2 implements NotificationListener {

    private final Context context2;

    private final ScheduleClock clock;
    private final DurableUsageRecorder usageRecorder;
    private final DayLimitRestrictionManager dayLimitRestrictionManager;
    private final NotificationService eventBus;
    private final BlockedAreaManager blockedAreaManager;
    private final ScheduleManager scheduler2;

    private final UsageDao usageDao;
    private final BlockedPackagesStorage blockedPackagesStorage;
    private final UsageLimiter usageLimiter;
    private final VeldaTraSettings settings;
    private final FeatureToggle recentAppsGate;
    private final SubscriptionManager subscriptionState;

    /**
     * Package list from the last updatePolicies call. rebuildRestrictionMap copies it, so it must
     * be set before the first rebuild.
     */
    private List blockedPackages;
    /**
     * Launcher entries stored as "package/activity" strings, queried in updatePolicies.
     * isWhitelisted matches its second argument against them.
     */
    private Set launcherPackages2;
    /**
     * Built by expandMacros in rebuildRestrictionMap. It is null until the first rebuild, and
     * isBlocked and resolveBlockDecision treat null as no restrictions.
     */
    private Map restrictionsByPackage;
    /**
     * Elapsed-realtime baseline of the current usage interval. A value of -1 means there is no
     * baseline yet, so recordUsageInterval counts zero time.
     */
    private long lastUsageMs = -1;
    /**
     * Set by start and cleared by stop. Queued executor tasks and main-thread block actions check
     * it again before acting.
     */
    volatile boolean started;
    /**
     * Incremented by invalidatePendingCheck. A posted foreground check runs only if the value it
     * captured is still current.
     */
    private volatile long sessionGeneration;
    /**
     * Handler runnable of the most recent scheduleForegroundCheck, kept so it can be removed from
     * the handler.
     */
    private Runnable pendingCheck;
    /**
     * Backoff for retries while the usage recorder has pending work. It starts at 1000 ms, doubles
     * per retry, is capped at 30000 ms, and resets to 1000 when no work is pending.
     */
    private long retryDelayMs = 1000;
    /**
     * Volatile copy of the current package. It is written in setCurrentPackage and read by the
     * main-thread block action in showBlockScreen.
     */
    private volatile String foregroundPackage = "";

    public ForegroundLimitEnforcer(Context context, Logger2 logger,
                                   ExecutorService executor, DeviceSettings deviceSettings,
                                   Handler handler, PackageManager packageManager, AppStatsHelper appStatsHelper,
                                   DayLimitRestrictionManager dayLimitRestrictionManager, WhiteLabelManager whiteLabelManager, SupportedBrowserProvider browserExemptions,
                                   ApplicationManager applicationManager, NotificationService eventBus,
                                   ProtectionController protectionController,
                                   CurrentActivityNameKeeper currentActivityNameKeeper,
                                   BlockedAreaManager blockedAreaManager,
                                   ScheduleManager scheduler,
                                   UsageDao usageDao, BlockedPackagesStorage blockedPackagesStorage,
                                   UsageLimiter usageLimiter,
                                   VeldaTraSettings settings, FeatureToggle recentAppsGate, SubscriptionManager subscriptionState,
                                   ScheduleClock clock,
                                   DurableUsageRecorder usageRecorder) {
        super(context, packageManager, handler, executor, appStatsHelper, logger, deviceSettings,
                whiteLabelManager, browserExemptions, applicationManager, protectionController,
                scheduler, eventBus, currentActivityNameKeeper);

        this.context2 = context;
        this.clock = clock;
        this.usageRecorder = usageRecorder;
        this.dayLimitRestrictionManager = dayLimitRestrictionManager;
        this.eventBus = eventBus;
        this.blockedAreaManager = blockedAreaManager;
        this.scheduler2 = scheduler;

        this.usageDao = usageDao;
        this.blockedPackagesStorage = blockedPackagesStorage;
        this.usageLimiter = usageLimiter;
        this.settings = settings;
        this.recentAppsGate = recentAppsGate;
        this.subscriptionState = subscriptionState;
    }

    private void invalidatePendingCheck() {
        // Incrementing first also stops a check whose runnable has already left the handler and is
        // queued on the executor, where removeCallbacks cannot reach it.
        sessionGeneration++;
        if (pendingCheck != null) {
            cancelCallback(pendingCheck);
            pendingCheck = null;
        }
    }

    private synchronized void installUsageFilter() {
        // The recorder replays recovered usage through this predicate. An entry passes only if its
        // activity is non-null and not whitelisted, it is blockable, and its package is valid.
        usageRecorder.replayRecovery((packageName, activityName) ->
                activityName != null && !isWhitelisted(packageName, activityName)
                        && isBlockable(packageName, activityName) && isPackageValid(packageName));
    }

    private Set queryLauncherPackages2() {
        // Resolves every activity that answers MAIN with the HOME category, that is, the installed
        // launchers.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, 0);

        Set result = new HashSet();

        if (resolveInfos != null) {
            for (ResolveInfo i : resolveInfos) {
                // Stores the full "package/activity" key. The second key below covers the short
                // form: package com.x with activity com.x.Home also yields com.x/.Home.
                result.add(i.activityInfo.packageName + "/" + i.activityInfo.name);

                if (i.activityInfo.name.contains(i.activityInfo.packageName)) {
                    String activityNameAlternative = i.activityInfo.name.replace(i.activityInfo.packageName, "");

                    result.add(i.activityInfo.packageName + "/" + activityNameAlternative);
                }
            }
        }

        return result;
    }

    /**
     * A null getLimit result means no limit, and remaining is then Long.MAX_VALUE. Otherwise
     * remaining is getLimit minus getUsage, for example 3600 - 3000 = 600.
     */
    private void logLimitDecision(String event, String packageName, BlockReason reason) {
        Integer limitSeconds = usageLimiter.getLimit(packageName);
        // Usage is queried only when a limit exists. Without a limit, the log shows "unlimited"
        // for used seconds.
        int usedSeconds = limitSeconds == null ? 0 : usageLimiter.getUsage(packageName);
        long remainingSeconds = limitSeconds == null ? Long.MAX_VALUE : (long) limitSeconds - usedSeconds;
        getLogger().info("[PerAppLimit] %s package=%s foregroundPackage=%s limitSeconds=%s usedSeconds=%s remainingSeconds=%d reason=%s",
                event, packageName, getCurrentPackage(), limitSeconds,
                limitSeconds == null ? "unlimited" : String.valueOf(usedSeconds),
                remainingSeconds, reason);
    }

    private void saveSessionState() {
        // Persists the package, activity, session start wall time and elapsed-realtime baseline,
        // so the recorder knows which session is open.
        usageRecorder.updateActiveSession(getCurrentPackage(), getCurrentActivity(),
                currentPackageSince, lastUsageMs);
    }

    private synchronized void rebuildRestrictionMap() {
        // Copies the list so that adding the stored blocked packages does not change
        // blockedPackages itself. Stored packages count only while subscribed.
        List packages = new ArrayList(blockedPackages);
        if (settings.isLastKnownSubscribed()) {
            packages.addAll(blockedPackagesStorage.getAllBlocked().keySet());
        }
        restrictionsByPackage = expandMacros(packages);
    }

    private void refreshForeground() {
        handleBlocked(getCurrentActivity(), getCurrentPackage());
    }

    private BlockReason resolveBlockDecision(String activity, String packageName) {
        // Base-class reasons win; the checks below run only when the base class finds nothing.
        BlockReason reason = super.getBlockReason(activity, packageName);
        if (reason != BlockReason.None) return reason;
        // Launchers and this app itself are never blocked by the rules that follow.
        if (isWhitelisted(packageName, activity) || ownPackage.equals(packageName)) {
            return BlockReason.None;
        }
        if (powerManagerActivities.contains(activity) && appSettings.isBlockPowerSettings()) {
            return BlockReason.PowerSettings;
        }
        if ((assistantActivities.contains(activity) || assistantPackages.contains(packageName))
                && settings.isGoogleAssistantBlocked()) {
            return BlockReason.ProhibitedArea;
        }
        // Exempt apps skip the time-limit, instant-app and restriction checks, but not the
        // power-settings or assistant checks above.
        if (!isExempt(packageName, activity)) {
            if (!usageLimiter.hasTimeLeft(packageName)) return BlockReason.AppTimeLimit;
            if (settings.isNewAppsBlocked() && instantAppActivities.contains(activity)) {
                return BlockReason.ProhibitedArea;
            }
            // A match on either the package or the activity key enters here, but the rule is
            // looked up by package only. When only the activity matched, the restriction is null
            // and the app is blocked.
            if (restrictionsByPackage != null
                    && (restrictionsByPackage.containsKey(packageName)
                    || restrictionsByPackage.containsKey(activity))) {
                RestrictionType restriction = (RestrictionType) restrictionsByPackage.get(packageName);
                if (restriction == null || !restriction.isAllowedNow()) {
                    return browserPackages.contains(packageName)
                            ? BlockReason.WebBrowser : BlockReason.AppIsProhibited;
                }
            }
        }
        return BlockReason.None;
    }

    private void scheduleForegroundCheck(String packageName,
                                         long delayMs) {
        // Captured so the check can tell whether any invalidation happened between posting and
        // running.
        final long generation = sessionGeneration;
        // The handler provides the delay and the executor runs the work. pendingCheck keeps the
        // handler runnable so it can be cancelled.
        postDelayed2(pendingCheck = () -> getExecutor().execute(() -> {
            // Drops the check if it was invalidated or the foreground package changed in the
            // meantime.
            if (generation != sessionGeneration || !packageName.equals(getCurrentPackage())) {
                return;
            }
            try {
                // An empty package while stopped is the recovery path scheduled by stop. It
                // replays the recorder and keeps retrying with backoff until no work is pending,
                // then resets the delay.
                if (packageName.isEmpty() && !started){
                    installUsageFilter();
                    if (usageRecorder.hasPendingWork()) {
                        scheduleRetry("");
                    } else {
                        retryDelayMs = 1000;
                        invalidatePendingCheck();
                    }
                    return;
                }
                refreshForeground();
            } catch (RuntimeException error) {
                getLogger().error("[PerAppLimit] foreground accounting failed; retrying", error);
                // Only the still-current check retries, so a stale failure does not displace a
                // newer schedule.
                if (generation == sessionGeneration) scheduleRetry(packageName);
            }
        }), delayMs);
    }

    private void scheduleWarning(String packageName, long nowMs,
                                 long remainingSeconds, int warningMinutes, String taskId) {
        // Nothing is scheduled if the remaining time is already inside the warning window.
        if (remainingSeconds <= TimeUnit.MINUTES.toSeconds(warningMinutes)) {
            return;
        }
        // Fires when the remaining time reaches the window. For example, 600 s left with a
        // 5-minute warning gives now + (600 - 300) * 1000 = now + 300000 ms.
        long warningTimeMs = nowMs + (
                remainingSeconds - TimeUnit.MINUTES.toSeconds(warningMinutes)) * 1000;
        scheduler2.schedule(
                new TimedSchedule(taskId, warningTimeMs, false, true),
                new ScheduleListener() {
                    @Override
                    public void onSchedule() {
                        // Timers set for an earlier foreground app are ignored.
                        if (!packageName.equals(getCurrentPackage())) {
                            getLogger().info("[PerAppLimit] stale_warning_ignored scheduledPackage=%s foregroundPackage=%s",
                                    packageName, getCurrentPackage());
                            return;
                        }
                        getLogger().info("[PerAppLimit] warning_fired schedule=%s scheduledPackage=%s foregroundPackage=%s",
                                taskId, packageName, getCurrentPackage());
                        getLogger().info("[setTimerForTheAppForTheRemainingTime] %s for %s and %s", taskId, packageName, remainingSeconds);
                        // Re-evaluates first, which also re-arms the timers and may block the app.
                        // It then warns only if time is still left and inside the window.
                        refreshForeground();
                        if (packageName.equals(getCurrentPackage())) {
                            long updatedRemaining = usageLimiter.getRemainingTime(packageName);
                            if (updatedRemaining > 0
                                    && updatedRemaining <= TimeUnit.MINUTES.toSeconds(warningMinutes)) {
                                sendWarningEvent(packageName);
                            }
                        }
                    }

                    @Override
                    public void onRemove() {
                    }
                });
    }

    // Retries with a doubling delay, capped at 30 seconds.
    private void scheduleRetry(String packageName) {
        // Uses the current delay, then doubles it for the next retry: 1000, 2000, 4000, 8000,
        // 16000, then 30000 ms from there on.
        long delayMs = retryDelayMs;
        retryDelayMs = Math.min(30_000L, retryDelayMs * 2);
        // Cancels the previous check so only the new one runs.
        invalidatePendingCheck();
        scheduleForegroundCheck(packageName, delayMs);
    }

    @Override
    protected boolean isWhitelisted(String activity, String packageName) {
        // Every call in this class passes the activity as the second argument. So the activity
        // string, for example "com.x/.Home", is what gets looked up among the launcher keys. This
        // depends on updatePolicies having set the launcher set.
        return launcherPackages2.contains(packageName);
    }

    @Override
    protected void setCurrentPackage(String newPackage) {
        // Read before the base-class call and written back after it, so a resumed session keeps
        // its start time and baseline. In handleBlocked, recordUsageInterval has just set both
        // values to now.
        long previousSince = currentPackageSince;
        long previousUsageMs = lastUsageMs;
        // A non-empty package keeps the running session's timestamps if one exists.
        boolean resumeSession = !newPackage.isEmpty() && previousSince > 0 && previousUsageMs >= 0;

        super.setCurrentPackage(newPackage);

        // A new session starts at the clock's current time. stop passes an empty package, so a
        // stop always resets the timestamps.
        currentPackageSince = resumeSession ? previousSince : clock.now();
        lastUsageMs = resumeSession ? previousUsageMs : clock.elapsedRealtime();
        foregroundPackage = newPackage;
    }

    @Override
    public void onNotification(String event, Bundle arguments) {
        // Events arriving before start or after stop are dropped.
        if (!started) return;
        if (BroadcastActions.midnight.equals(event) || BlockedAppActions.APP_TIME_LIMIT_SET.equals(event)
                || BroadcastActions.foregroundAppCheck.equals(event)) {
            // Runs on the executor and checks started again, since stop may run before the task
            // does.
            getExecutor().execute(() -> { if (started) applyDefaultPolicy(); });
            return;
        }
        if (BlockedAppActions.APP_ADDED_TO_BLOCKED.equals(event)
                || BlockedAppActions.APP_EXCLUDED_FROM_BLOCKED.equals(event)
                || BroadcastActions.forceUpdateFirephoenixPolicy.equals(event)
                || BroadcastActions.clearFirephoenixPolicy.equals(event)) {
            getExecutor().execute(() -> {
                if (started) {
                    // The map is rebuilt before the policy pass so the pass sees the changed block
                    // list.
                    rebuildRestrictionMap();
                    applyDefaultPolicy();
                }
            });
            return;
        }
        if (BroadcastActions.foregroundAppChangedToProhibited.equals(event)) {
            // In the embedded-browser case, the extra string is passed straight through to the
            // block screen.
            if (arguments != null && arguments.getBoolean(BroadcastActions.foregroundAppChangedToProhibitedEmbeddedBrowserExtra, false)) {
                showBlockScreen(BlockReason.EmbeddedBrowser, arguments.getString(BroadcastActions.foregroundAppChangedToProhibitedExtra));
                return;
            }

            // A missing bundle or a false dangerous-area flag selects the info_3 text.
            String info = arguments != null && arguments.getBoolean("EXTRA_DANGEROUS_FOR_APP_REMOVAL_AREA", false)
                    ? context2.getString(R.string.attempted_to_access_prohibited_area_info_2) : context2.getString(R.string.attempted_to_access_prohibited_area_info_3);

            showBlockScreen(BlockReason.ProhibitedArea, info);
            enabled = true;
            return;
        }
        if (BroadcastActions.foregroundAppChangedToRecentApps.equals(event)) {
            // Recent apps are blocked only while the gate is off. Otherwise the event falls
            // through and matches none of the checks below.
            if (!recentAppsGate.isEnabled()) {
                showBlockScreen(BlockReason.RecentApps, "");
                enabled = true;
                return;
            }
        }
        if (BroadcastActions.foregroundAppScheduleTimedOut.equals(event)) {
            getLogger().info("[PerAppLimit] timeout_received foregroundPackage=%s sessionStartMs=%d",
                    getCurrentPackage(), currentPackageSince);
            refreshForeground();
        }
        if (BroadcastActions.foregroundAppChanged.equals(event)) {
            // The extra has the form "package/activity"; the package is the part before the first
            // slash.
            String newValue = arguments.getString(BroadcastActions.foregroundAppChangedExtra);
            String newPackage = newValue.split("/")[0];
            // Cleared before evaluation; handleBlocked sets it again when the new app is blocked.
            enabled = false;
            String oldPackage = getCurrentPackage();
            boolean packageChanged = !newPackage.equals(oldPackage);
            // Logged only when either app has a time limit.
            if (usageLimiter.getLimit(newPackage) != null || usageLimiter.getLimit(oldPackage) != null) {
                getLogger().info("[PerAppLimit] foreground_changed previousPackage=%s nextPackage=%s differentPackage=%s sessionStartMs=%d",
                        oldPackage, newPackage, packageChanged, currentPackageSince);
            }
            getLogger().info("[SpinAccessibilityApplicationControlManager] Foreground app changed to [%s]", newValue);
            // The full value is passed as the activity, which is the form the launcher keys use.
            handleBlocked(newValue, newPackage);
        }
    }

    @Override
    public boolean isBlocked(String activity, String packageName) {
        // Unlike getBlockReason, this checks only the base rules and the restriction map. It does
        // not check time limits, power settings, the assistant or instant apps.
        if (super.isBlocked(activity, packageName)) {
            return true;
        }
        if (isWhitelisted(packageName, activity) || isExempt(packageName, activity) || ownPackage.equals(packageName)) {
            return false;
        }
        if (restrictionsByPackage == null) return false;
        if (!restrictionsByPackage.containsKey(packageName) && !restrictionsByPackage.containsKey(activity)) {
            return false;
        }
        // Same rule as in resolveBlockDecision: the lookup is by package only, and a null rule
        // means the app is blocked.
        RestrictionType restriction = (RestrictionType) restrictionsByPackage.get(packageName);
        return restriction == null || !restriction.isAllowedNow();
    }

    @Override
    public void stop(boolean resetForegroundState) {
        // Cleared first so that queued executor tasks and pending block actions stop acting.
        started = false;
        invalidatePendingCheck();
        // Removes all four named schedules, including the delayed recheck set by showBlockScreen.
        scheduler2.remove("PerAppTimeCheckSchedule");
        scheduler2.remove("PerAppOneMinuteSchedule");
        scheduler2.remove("PerAppFiveMinutesSchedule");
        scheduler2.remove("DoubleCheckSchedule");
        dayLimitRestrictionManager.stop();
        try {
            RuntimeException failure = null;
            // Both the base stop and the final usage interval run even if one of them throws. A
            // recording failure is rethrown with the base failure suppressed inside it; otherwise
            // the base failure is rethrown.
            try {
                super.stop(resetForegroundState);
            } catch (RuntimeException error) { failure = error; }
            try {
                recordUsageInterval(getCurrentPackage(), getCurrentActivity());
            } catch (RuntimeException error) {
                if (failure != null) error.addSuppressed(failure);
                throw error;
            }
            if (failure != null) {
                throw failure;
            }
            // Reached only when both steps succeeded.
            if (resetForegroundState) {
                resetCurrentPackage();
            }
        } finally {
            // Runs in every case. The foreground is emptied, which also resets the session
            // timestamps, and the listener is removed.
            setCurrentPackage("");
            setCurrentActivity("");
            eventBus.removeListener(this);
            try {
                // Records that no session is open. If the recorder still has queued work, a
                // recovery check with an empty package is scheduled; scheduleForegroundCheck
                // handles that case while stopped.
                usageRecorder.updateActiveSession(null, null, clock.now(), clock.elapsedRealtime());
            } finally {
                if (usageRecorder.hasPendingWork()) scheduleRetry("");
            }
        }
    }

    protected void notifyDecision(BlockReason reason, String packageName) {
        // Records the blocked area, then sends the user to the home screen.
        blockedAreaManager.record(packageName, reason);
        launchHome();
    }

    @Override
    public void updatePolicies(List policies,
                              List packagesToBlock,
                              boolean configureGoogleChrome,
                              boolean configurePowerSettings,
                              boolean configureInstantApp,
                              boolean configureRecentApps,
                              boolean embeddedBrowserBlockingAllowed) {
        if (policies == null) throw new NullPointerException("policies is marked non-null but is null");
        if (packagesToBlock == null) throw new NullPointerException("packagesToBlock is marked non-null but is null");

        super.configure(configureGoogleChrome, false, false);

        // The list and the launcher set are stored before rebuildRestrictionMap copies the list.
        blockedPackages = packagesToBlock;
        launcherPackages2 = queryLauncherPackages2();
        rebuildRestrictionMap();
    }

    protected boolean isScreenInteractive() {
        PowerManager powerManager = context2.getSystemService(PowerManager.class);
        KeyguardManager keyguardManager = context2.getSystemService(KeyguardManager.class);
        // True only when both services exist, the screen is on and the keyguard is unlocked.
        return powerManager != null && powerManager.isInteractive() && keyguardManager != null && !keyguardManager.isKeyguardLocked();
    }

    protected void sendWarningEvent(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString(BroadcastActions.foregroundAppScheduleExpiresSoonExtra, packageName);
        // Broadcasts the expires-soon event, with the package in its extra.
        eventBus.fireNotification(BroadcastActions.foregroundAppScheduleExpiresSoon, bundle);
    }

    @Override
    public void applyDefaultPolicy() {
        // No checks run while the screen is off or locked.
        if (!isScreenInteractive()) {
            getLogger().info("[PerAppLimit] foreground_check_skipped screenUnavailable=true");
            return;
        }
        super.applyDefaultPolicy();
    }

    protected void postToMainThread(Runnable action) {
        getHandler().post(action);
    }

    @Override
    protected void handleBlocked(String activity, String packageName) {
        try {
            // Must run before setCurrentPackage replaces the package, because the elapsed time
            // belongs to the previous app.
            recordUsageInterval(getCurrentPackage(), getCurrentActivity());
            setCurrentActivity(activity);
            setCurrentPackage(packageName);
            saveSessionState();
            BlockReason reason = getBlockReason(activity, packageName);
            if (reason != BlockReason.None) {
                // Marks blocking as active before the block screen is requested.
                enabled = true;
                showBlockScreen(reason, packageName);
            }
            // Runs whether or not the app was blocked, re-arming the limit timers for the new
            // foreground package.
            scheduleTimerForApp(packageName);
        } catch (RuntimeException error) {
            // On failure, the new package still becomes current and is saved, so the retry below
            // checks the right app. A save failure is attached to the original error.
            setCurrentActivity(activity);
            setCurrentPackage(packageName);
            try { saveSessionState(); } catch (RuntimeException saveFailure) { error.addSuppressed(saveFailure); }
            scheduleRetry(packageName);
            throw error;
        }
    }

    protected void postDelayed2(Runnable action, long delayMillis) {
        getHandler().postDelayed(action, delayMillis);
    }

    @Override
    public BlockReason getBlockReason(String activity, String packageName) {
        BlockReason reason = resolveBlockDecision(activity, packageName);
        // Decisions are logged only for packages that have a time limit.
        if (usageLimiter.getLimit(packageName) != null) {
            logLimitDecision("decision", packageName, reason);
        }
        return reason;
    }

    protected void cancelCallback(Runnable action) {
        getHandler().removeCallbacks(action);
    }

    protected void scheduleTimerForApp(String packageName) {
        long nowMs = clock.now();
        // Remaining seconds. Zero, negative, and Long.MAX_VALUE all lead to no timer below.
        long outstanding = usageLimiter.getRemainingTime(packageName);
        long midnight = usageLimiter.getResetTimeMillis();
        boolean pendingFlush = usageRecorder.hasPendingWork();
        // The backoff restarts only when the recorder has nothing pending.
        if (!pendingFlush) retryDelayMs = 1000;
        // Clears the pending check and the three per-app schedules so only timers for this package
        // remain.
        invalidatePendingCheck();
        scheduler2.remove("PerAppTimeCheckSchedule");
        scheduler2.remove("PerAppOneMinuteSchedule");
        scheduler2.remove("PerAppFiveMinutesSchedule");

        if (outstanding > 0 && outstanding != Long.MAX_VALUE) {
            getLogger().info("[setTimerForTheAppForTheRemainingTime] packageName: %s, outstanding: %s", packageName, outstanding);
            long outstandingMs = outstanding * 1000L;
            // The check runs at the smaller of the remaining time and the getResetTimeMillis
            // value. For example, 90 s left gives 90000 ms unless that value is smaller.
            long delayMs = Math.min(outstandingMs, midnight);
            // With pending recorder work, the check doubles as a retry. For example, 600 s left
            // and a 4000 ms retry delay give a 4000 ms check and a next delay of 8000 ms.
            if (pendingFlush) {
                delayMs = Math.min(delayMs, retryDelayMs);
                retryDelayMs = Math.min(30_000L, retryDelayMs * 2);
            }
            scheduleForegroundCheck(packageName, delayMs);
            // Warnings at one and five minutes before the limit; scheduleWarning skips any whose
            // window has already started.
            scheduleWarning(packageName, nowMs, outstanding, 1, "PerAppOneMinuteSchedule");
            scheduleWarning(packageName, nowMs, outstanding, 5, "PerAppFiveMinutesSchedule");

            // Absolute wall-clock deadline for the scheduler entry, separate from the handler
            // check above.
            long timeoutMs = nowMs + outstandingMs;
            getLogger().info("[PerAppLimit] timer_set package=%s remainingSeconds=%d deadlineMs=%d",
                    packageName, outstanding, timeoutMs);
            scheduler2.schedule(
                    new TimedSchedule("PerAppTimeCheckSchedule", timeoutMs, false, true),
                    new ScheduleListener() {
                        @Override
                        public void onSchedule() {
                            // A deadline for an app that has since left the foreground is ignored.
                            if (!packageName.equals(getCurrentPackage())) {
                                getLogger().info("[PerAppLimit] stale_timer_ignored scheduledPackage=%s foregroundPackage=%s",
                                        packageName, getCurrentPackage());
                                return;
                            }
                            getLogger().info("[PerAppLimit] timer_fired scheduledPackage=%s foregroundPackage=%s deadlineMs=%d nowMs=%d",
                                    packageName, getCurrentPackage(), timeoutMs, clock.now());
                            getLogger().info("[setTimerForTheAppForTheRemainingTime] PER_APP_TIME_CHECK_SCHEDULE for %s and %s", packageName, outstanding);
                            refreshForeground();
                        }

                        @Override
                        public void onRemove() {
                        }
                    });
        } else {
            // No timer is set for an exhausted or unlimited app, but a pending recorder flush
            // still gets a retry.
            getLogger().info("[PerAppLimit] timer_skipped package=%s remainingSeconds=%d timeoutScheduleExists=%s",
                    packageName, outstanding, scheduler2.hasSchedule("PerAppTimeCheckSchedule"));
            if (pendingFlush) {
                scheduleRetry(packageName);
            }
        }
    }

    @Override
    public void start() {
        getLogger().info("[SpinAccessibilityApplicationControlManager] start");

        // The base start runs first. started is set before the listeners are registered, so the
        // first events are not dropped.
        super.start();

        started = true;

        dayLimitRestrictionManager.start();

        // Eleven event names, each handled in onNotification.
        eventBus.addListener(BroadcastActions.foregroundAppChanged, this);
        eventBus.addListener(BroadcastActions.foregroundAppChangedToProhibited, this);
        eventBus.addListener(BroadcastActions.foregroundAppChangedToRecentApps, this);
        eventBus.addListener(BroadcastActions.foregroundAppCheck, this);
        eventBus.addListener(BroadcastActions.forceUpdateFirephoenixPolicy, this);
        eventBus.addListener(BroadcastActions.clearFirephoenixPolicy, this);
        eventBus.addListener(BroadcastActions.foregroundAppScheduleTimedOut, this);
        eventBus.addListener(BlockedAppActions.APP_ADDED_TO_BLOCKED, this);
        eventBus.addListener(BlockedAppActions.APP_EXCLUDED_FROM_BLOCKED, this);
        eventBus.addListener(BroadcastActions.midnight, this);
        eventBus.addListener(BlockedAppActions.APP_TIME_LIMIT_SET, this);

        try {
            // The nagging service starts even if the first policy pass throws.
            applyDefaultPolicy();
        } finally {
            startNaggingService();
        }
    }

    protected void showBlockScreen(final BlockReason type, final String packageName) {
        Integer limitSeconds = usageLimiter.getLimit(packageName);
        // A time-limit block is dropped when the package has no limit.
        if (type == BlockReason.AppTimeLimit && limitSeconds == null) return;
        // Day start and usage are captured now and compared on the main thread before the block is
        // shown.
        long capturedDayStart = clock.startOfDay(clock.now());
        long announcedLimitSeconds = type == BlockReason.AppTimeLimit
                ? usageLimiter.getUsage(packageName) : 0;
        if (type == BlockReason.AppTimeLimit) {
            logLimitDecision("block_requested", packageName, type);
        }

        postToMainThread(() -> {
            // stop may run between posting and running.
            if (!started) return;
            if (type == BlockReason.AppTimeLimit) {
                // For example, an announced usage of 3600 s against a limit raised to 5400 s gives
                // 3600 < 5400, so the block is skipped.
                Integer currentLimitSeconds = usageLimiter.getLimit(packageName);
                // Skip if the app left the foreground, the day changed or the limit was raised meanwhile.
                if (!packageName.equals(foregroundPackage) || capturedDayStart != clock.startOfDay(clock.now())
                        || currentLimitSeconds == null
                        || announcedLimitSeconds < currentLimitSeconds) return;
            }
            getLogger().info("[PerAppLimit] block_ui reason=%s foregroundPackage=%s", type, foregroundPackage);
            notifyDecision(type, packageName);
        });

        long nowMs = clock.now();
        // A policy pass is queued 3000 ms later through RecheckCallback, in addition to the block
        // action.
        scheduler2.schedule(new TimedSchedule("DoubleCheckSchedule", nowMs + 3000, false), new RecheckCallback(this));
    }

    protected void startNaggingService() {
        Intent intent = MissingPermissionsNaggingService.createScheduleCheckIntent(context2);
        ContextCompat.startForegroundService(context2, intent);
    }

    protected synchronized void recordUsageInterval(String oldPackage, String oldActivity) {
        long nowMs = clock.now();
        long elapsedRealtime = clock.elapsedRealtime();

        // The interval length comes from the elapsed clock, clamped at zero, and the wall-clock
        // start is derived from it. For example, baseline 100000, elapsed 160000 and now 5000000
        // give 60000 ms, running from 4940000 to 5000000.
        long usedTime = lastUsageMs < 0 ? 0 : Math.max(0, elapsedRealtime - lastUsageMs);
        long intervalStart = nowMs - usedTime;

        // The baselines move to now even when nothing is recorded, so the next interval starts
        // here.
        currentPackageSince = nowMs;
        lastUsageMs = elapsedRealtime;

        // Only non-empty, non-launcher, blockable apps with positive time are recorded.
        if (!StringUtils.isEmpty(oldPackage)
                && !isWhitelisted(oldPackage, oldActivity)
                && isBlockable(oldPackage, oldActivity)
                && usedTime > 0) {
            AppUsageModel usage = new AppUsageModel(oldPackage, intervalStart, nowMs, 1);

            // Stored as pending along with the package's validity flag.
            usageRecorder.addPending(usage, isPackageValid(oldPackage));
            getLogger().info("[PerAppLimit] usage_interval package=%s startMs=%d endMs=%d elapsedMs=%d",
                    oldPackage, intervalStart, nowMs, usedTime);
        }
        // Replays recovered usage after each interval, under the same lock as this method.
        installUsageFilter();
    }
}
