/*
 * Keeps a journal of the foreground app session and of usage intervals waiting to be stored, so
 * that work cut short by a process death resumes on the next run. The first call to any public
 * method loads the journal, and a session left active there becomes a recovery window ending at
 * load time. replayRecovery turns each window into intervals from the platform usage history,
 * drops the parts the usage store already holds, and queues the rest as pending entries.
 * flushPending then hands these on one by one. The state is saved after each step, so a crash
 * repeats at most the step in progress.
 */
package com.torvador.veldatra.appcontrol.usage;

import app.device.ScheduleClock;

import androidx.annotation.Keep;

import app.device4.UsageLimiter;
import app.storage.UsageDao;
import com.jalvivex.core.Logger;

import com.jalvivex.core.model.AppUsageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;

public class DurableUsageRecorder {

    /**
     * replayRecovery reads the returned list as UsageIntervals.UsageEvent elements. A negative
     * boot count counts as unknown and makes a recovered session untrusted.
     */
    public interface UsageHistory {
        List queryHistory(long startTime, long endTime);
        int getBootCount();
    }

    public interface UsageJournal {
        State load();
        void save(State state);
    }

    private final UsageHistory history;
    private final UsageJournal journal;
    private final UsageDao usageStore;
    private final UsageLimiter limitTracker;
    private final ScheduleClock clock;
    private final Logger logger;
    private State state;
    /**
     * True only while journal.save runs; if save throws, it stays true and hasPendingWork keeps
     * reporting work.
     */
    private boolean saving;

    public DurableUsageRecorder(UsageJournal journal, UsageHistory history, UsageDao usageStore, UsageLimiter limitTracker, ScheduleClock clock, Logger logger) {
        this.journal = journal;
        this.history = history;
        this.usageStore = usageStore;
        this.limitTracker = limitTracker;
        this.clock = clock;
        this.logger = logger;
    }

    /**
     * Flushes entries left from earlier runs, then replays recovery windows in the order they were
     * added, flushing each window's entries before the next. If the history is unavailable it logs
     * and returns with the current window still queued, so a later call retries it.
     */
    public synchronized void replayRecovery(BiPredicate<String, String> hasLimitForApp) {
        recoverActiveSession();
        persistState();
        flushPending();
        while (!state.recovery.isEmpty()) {
            Window recovery = state.recovery.get(0);
            // Replay never reaches back more than two days before the window end; a session
            // started three days earlier is replayed from end minus two days, and its seed is then
            // untrusted because fromMs no longer equals wallTime.
            long fromMs = Math.max(recovery.session.wallTime, recovery.end - TimeUnit.DAYS.toMillis(2));
            boolean trustSeed = recovery.trustSeed && fromMs == recovery.session.wallTime;
            List events;
            try {
                // Starting the query at observedTime takes in the events since the session was
                // first seen; with wallTime 1000, observedTime 400 and a recent end, the query
                // starts at 400.
                long seedMs = Math.max(Math.min(fromMs, recovery.session.observedTime), recovery.end - TimeUnit.DAYS.toMillis(2));
                events = history.queryHistory(seedMs, recovery.end);
            } catch (HistoryUnavailable e) {
                logger.warn("[PerAppLimit] recovery_deferred fromMs=%d toMs=%d reason=%s", fromMs, recovery.end, e.getMessage());
                return;
            }
            // For an untrusted but unclipped window the events are scanned in the order returned:
            // a SHUTDOWN before any STARTUP makes the seed trusted.
            if (!trustSeed && fromMs == recovery.session.wallTime) {
                for (UsageIntervals.UsageEvent e : (List<UsageIntervals.UsageEvent>) events) {
                    if (e.type == UsageIntervals.UsageEventType.STARTUP) {
                        break;
                    }
                    if (e.type == UsageIntervals.UsageEventType.SHUTDOWN) {
                        trustSeed = true;
                        break;
                    }
                }
            }
            List intervals = UsageIntervals.computeForegroundIntervals(recovery.session, fromMs, recovery.end, trustSeed, events, hasLimitForApp);
            for (AppUsageModel interval : (List<AppUsageModel>) intervals) {
                List missing = UsageIntervals.subtractIntervals(interval, usageStore.getUsages(interval.getBundleId(), interval.getStartTime(), interval.getEndTime()));
                for (AppUsageModel missingInterval : (List<AppUsageModel>) missing) {
                    state.pending.add(new Pending(missingInterval, true));
                }
            }
            // Removing the window and saving the new entries in one persist means that after a
            // crash the window is either replayed again or its entries are already queued.
            state.recovery.remove(0);
            persistState();
            logger.info("[PerAppLimit] recovery_replayed fromMs=%d toMs=%d intervals=%d trustedSeed=%s", fromMs, recovery.end, intervals.size(), trustSeed);
            flushPending();
        }
    }

    public synchronized boolean hasPendingWork() {
        recoverActiveSession();
        return saving || !state.pending.isEmpty() || !state.recovery.isEmpty();
    }

    public synchronized void addPending(AppUsageModel usage, boolean countForLimit) {
        recoverActiveSession();
        state.pending.add(new Pending(usage, countForLimit));
        persistState();
    }

    public synchronized void updateActiveSession(String packageName, String activity, long wallTime, long elapsedTime) {
        recoverActiveSession();
        Session previous = state.active;
        state.active = packageName != null && !packageName.isEmpty() ? new Session(packageName, activity, wallTime, elapsedTime, history.getBootCount()) : null;
        // Repeating the same package and activity keeps the first observedTime, while wallTime
        // moves to the latest report.
        if (previous != null && state.active != null && packageName.equals(previous.packageName) && Objects.equals(activity, previous.activity)) {
            state.active.observedTime = previous.observedTime;
        }
        persistState();
    }

    private void recoverActiveSession() {
        if (state != null) {
            return;
        }
        state = journal.load();
        Session old = state.active;
        if (old == null) {
            return;
        }
        long now = clock.now();
        // Difference between wall-clock and elapsed-time progress since the session was stored.
        long jump = now - old.wallTime - (clock.elapsedRealtime() - old.elapsedTime);
        int stableBoot = history.getBootCount();
        // Trust needs a known, unchanged boot count and clocks that agree within 5 seconds: stored
        // wall 1,000,000 and elapsed 50,000, now wall 1,060,000 and elapsed 110,000, give jump 0
        // and trust; a wall clock set ten minutes ahead gives jump 600,000 and no trust.
        boolean trustSeed = stableBoot >= 0 && stableBoot == old.bootCount && Math.abs(jump) < 5000L;
        state.recovery.add(new Window(old, now, trustSeed));
        state.active = null;
        persistState();
    }

    /**
     * An entry is removed and the journal saved only after it has been handed on, so an
     * interrupted flush resumes at that entry and sends it again with the same id.
     */
    private void flushPending() {
        while (!state.pending.isEmpty()) {
            Pending pending = state.pending.get(0);
            if (pending.countTowardsLimit) {
                limitTracker.recordUsage(pending.id, pending.model);
            } else {
                usageStore.insertIfAbsent(pending.id, pending.model);
            }
            state.pending.remove(0);
            persistState();
        }
    }

    private void persistState() {
        saving = true;
        journal.save(state);
        saving = false;
    }

    public static class HistoryUnavailable extends RuntimeException {
        public HistoryUnavailable(String message) { super(message); }
    }

    @Keep
    public static class Window {
        public Session session;
        public long end;
        public boolean trustSeed;
        Window(Session session, long end, boolean trustSeed) {
            this.session = session;
            this.end = end;
            this.trustSeed = trustSeed;
        }
    }

    /**
     * The id is created once and saved in the journal, so a retry after a reload reuses it.
     */
    @Keep
    public static class Pending {
        public String id = UUID.randomUUID().toString();
        public AppUsageModel model;
        public boolean countTowardsLimit;
        Pending(AppUsageModel model, boolean countTowardsLimit) {
            this.model = model;
            this.countTowardsLimit = countTowardsLimit;
        }
    }

    @Keep
    public static class Session {
        public String packageName;
        public String activity;
        public long wallTime;
        public long elapsedTime;
        public int bootCount;
        public long observedTime;
        public Session(String packageName, String activity, long wallTime, long elapsedTime, int bootCount) {
            this.packageName = packageName;
            this.activity = activity;
            this.wallTime = wallTime;
            this.observedTime = wallTime;
            this.elapsedTime = elapsedTime;
            this.bootCount = bootCount;
        }
    }

    @Keep
    // Field names are persisted Gson keys.
    public static class State {
        public int version = 1;
        public Session active;
        public List<Pending> pending = new ArrayList<>();
        public List<Window> recovery = new ArrayList<>();
    }
}
