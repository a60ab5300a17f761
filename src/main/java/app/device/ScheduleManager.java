/*
 * Keeps schedules by id, each paired with a listener, and backs each one with a single WorkManager
 * unique job named by the schedule id. schedule wraps the listener in ProtectedScheduleListener
 * and stores an entry. scheduleNext then enqueues a delayed one-time ScheduleWorker request and
 * records its work id on the entry. When runWorkAsync is called with a schedule id and work id,
 * dispatch runs on the executor, accepts only the work id the entry still holds, calls onSchedule,
 * and then arms the next run. runningIds marks callbacks in progress so that remove and
 * scheduleNext do not cancel or replace the job that is executing. All state access goes through
 * methods synchronized on the manager.
 */
package app.device;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.jalvivex.core.schedule.workers.ScheduleWorker;

import device.info.DeviceBuildInfo;

import logging.Logger2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ScheduleManager {

    private final Executor executor;
    /**
     * Current entry per schedule id. Entries leave the map through remove, or through scheduleNext
     * once a schedule has no further run.
     */
    private final Map<String, ScheduleEntry> entriesById = new HashMap<>();
    /**
     * Ids whose onSchedule callback is executing inside dispatch. Each id is added just before the
     * callback and removed in its finally block.
     */
    private final Set<String> runningIds = new HashSet<>();
    private final Context context;
    private final Logger2 logger;
    private final ScheduleClock clock;
    private final DeviceBuildInfo workScheduler;

    public ScheduleManager(Context context, Logger2 logger, ScheduleClock clock, DeviceBuildInfo workScheduler, Executor executor) {
        this.context = context;
        this.logger = logger;
        this.clock = clock;
        this.workScheduler = workScheduler;
        this.executor = executor;
    }

    /**
     * Replacing an existing id first goes through remove, so the old listener receives onRemove
     * and its pending work is cancelled unless that work is running. The new entry then enqueues
     * its first run. Its only caller, schedule, already holds the manager's lock.
     */
    private void putSchedule(Schedule schedule, ScheduleListener listener) {
        if (schedule == null) {
            throw new NullPointerException("schedule is marked non-null but is null");
        }
        if (listener == null) {
            throw new NullPointerException("listener is marked non-null but is null");
        }
        if (hasSchedule(schedule.getId())) {
            remove(schedule.getId());
        }
        entriesById.put(schedule.getId(), new ScheduleEntry(schedule, listener));
        scheduleNext(schedule);
    }

    /**
     * Handles one fired job. A cancelled future returns silently. A removed schedule, or an entry
     * that now holds a newer work id, is logged as stale and ignored. Example: if the schedule was
     * replaced after work A was enqueued, the new entry holds work B, so A's dispatch sees B != A
     * and returns.
     */
    private synchronized void dispatch(String scheduleId, UUID workId, ListenableFuture resultFuture) {
        if (resultFuture.isCancelled()) {
            return;
        }

        ScheduleEntry entry = entriesById.get(scheduleId);
        if (entry == null || !workId.equals(entry.workId)) {
            logger.debug("[ScheduleManager] Ignoring stale work schedule=%s workId=%s", scheduleId, workId);
            return;
        }

        // Cleared before the callback, so after it the entry only carries a work id from a run
        // enqueued later by scheduleNext.
        entry.workId = null;
        logger.debug("[ScheduleManager] Dispatching callback schedule=%s workId=%s", scheduleId, workId);
        // While the id is marked running, a remove made from inside the callback skips
        // cancelUniqueWork, and scheduleNext uses APPEND_OR_REPLACE instead of REPLACE.
        runningIds.add(scheduleId);
        try {
            entry.listener.onSchedule();
            // Once this is set, a TimedSchedule is not rearmed: scheduleNext sees dispatched and
            // drops the entry.
            entry.dispatched = true;
            // The identity check skips rescheduling when the callback removed this entry or
            // installed a replacement.
            if (entriesById.get(scheduleId) == entry) {
                scheduleNext(entry.schedule);
            }
        } catch (RuntimeException e) {
            // Restore the work id so the failed run is not treated as stale
            if (entriesById.get(scheduleId) == entry && entry.workId == null) {
                entry.workId = workId;
            }
            // The exception propagates to runWorkAsync, which reports it through the result
            // future.
            throw e;
        } finally {
            // In finally so that a failed callback does not leave the id marked running, which
            // would make later removes skip cancelling its work.
            runningIds.remove(scheduleId);
        }
    }

    /**
     * Public entry point. The caller's listener is wrapped so that onRemove failures are swallowed
     * after logging and onSchedule failures are logged before propagating.
     */
    public synchronized void schedule(Schedule schedule, ScheduleListener scheduleListener) {
        if (schedule == null) {
            throw new NullPointerException("schedule is marked non-null but is null");
        }
        if (scheduleListener == null) {
            throw new NullPointerException("listener is marked non-null but is null");
        }
        putSchedule(schedule, new ProtectedScheduleListener(scheduleListener, logger));
    }

    /**
     * Cancels by unique work name, which is the same schedule id that enqueueWork uses.
     */
    void cancelWork(String id) {
        WorkManager.getInstance(context).cancelUniqueWork(id);
    }

    /**
     * Builds a one-time ScheduleWorker request that carries the schedule id as input data and as a
     * tag, delayed by delayMillis. It is enqueued under the id as its unique name. The returned
     * request id is what dispatch later compares against the entry's workId.
     */
    UUID enqueueWork(String id, long delayMillis, ExistingWorkPolicy policy) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScheduleWorker.class)
                .setInputData(new Data.Builder()
                        .putString("schedule_id", id)
                        .build())
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .addTag(id)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(id, policy, request);
        return request.getId();
    }


    public synchronized boolean hasSchedule(String id) {
        return entriesById.containsKey(id);
    }

    /**
     * Returns immediately while dispatch runs on the executor. The future completes with null on
     * success, including when dispatch ignored a cancelled or stale run, and with the thrown
     * exception otherwise.
     */
    public ListenableFuture runWorkAsync(String scheduleId, UUID workId) {
        final SettableFuture resultFuture = SettableFuture.create();
        executor.execute(() -> {
            try {
                dispatch(scheduleId, workId, resultFuture);
                resultFuture.set(null);
            } catch (Throwable throwable) {
                resultFuture.setException(throwable);
            }
        });
        return resultFuture;
    }

    /**
     * Removing an unknown id still cancels any unique work under that name. While the id's
     * callback runs, cancelling is skipped because cancelUniqueWork would target the job that is
     * executing. onRemove is called only when an entry existed.
     */
    public synchronized void remove(String id) {
        if (id == null) {
            throw new NullPointerException("id is marked non-null but is null");
        }
        logger.debug("[ScheduleManager][remove] - remove schedule with id [%s]", id);
        ScheduleEntry entry = entriesById.remove(id);
        if (!runningIds.contains(id)) {
            cancelWork(id);
        }
        if (entry != null) {
            entry.listener.onRemove();
        }
    }

    /**
     * Arms the next run only when the entry for this id still holds this exact Schedule object. A
     * stale object is ignored.
     */
    synchronized void scheduleNext(Schedule schedule) {
        ScheduleEntry entry = entriesById.get(schedule.getId());
        if (entry == null || entry.schedule != schedule) {
            return;
        }

        long now = clock.now();
        // A TimedSchedule is ready only until its first completed dispatch, so it fires at most
        // once per entry. Any other schedule is ready while isActive(now) holds.
        boolean readyForNextRun = schedule instanceof TimedSchedule ? !entry.dispatched : schedule.isActive(now);
        if (readyForNextRun) {
            long nextRunAfter = schedule.nextRunAfter(now);
            // A zero from nextRunAfter means there is no further run, so the entry is dropped
            // without enqueueing anything. For a TimedSchedule this happens when expiresAt is 0.
            if (nextRunAfter == 0) {
                entriesById.remove(schedule.getId());
                return;
            }
            // A run time in the past is clamped: with now=1000 and nextRunAfter=400 the delay is
            // 0, not -600, so the job is enqueued without an initial delay.
            long delay = Math.max(0L, nextRunAfter - now);
            // When rescheduling from inside a running callback, APPEND_OR_REPLACE chains the new
            // job after the running one instead of replacing it. Otherwise REPLACE swaps out any
            // pending job.
            ExistingWorkPolicy policy = runningIds.contains(schedule.getId())
                    ? ExistingWorkPolicy.APPEND_OR_REPLACE
                    : ExistingWorkPolicy.REPLACE;
            entry.workId = enqueueWork(schedule.getId(), delay, policy);
            logger.debug("[ScheduleManager][scheduleNext] - next schedule for [%s] is scheduled in [%s ms]", schedule.getId(), delay);
        } else {
            // An inactive schedule is dropped without cancelling work that is already enqueued.
            // dispatch later treats that work as stale.
            entriesById.remove(schedule.getId());
        }
    }

    /**
     * Per-id state: the schedule, its wrapped listener, the id of the work that dispatch will
     * accept, and whether onSchedule has completed once.
     */
    private static class ScheduleEntry {
        final Schedule schedule;
        final ScheduleListener listener;
        UUID workId;
        boolean dispatched;

        public ScheduleEntry(Schedule schedule, ScheduleListener listener) {
            this.schedule = schedule;
            this.listener = listener;
        }
    }
}
