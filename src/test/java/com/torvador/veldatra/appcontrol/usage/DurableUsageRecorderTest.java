package com.torvador.veldatra.appcontrol.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.database.DatabaseHelper;
import com.jalvivex.core.logger.LoggerComposite;
import com.jalvivex.core.model.AppUsageModel;
import com.torvador.veldatra.appblock.BlockedPackagesStorage;
import com.torvador.veldatra.appblock.SpinTodayPerAppUsageController;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.device.ScheduleClock;
import app.device4.UsageTracker;
import app.storage.AppDaoSet;
import logging.Logger2;

@RunWith(AndroidHostRunner.class)
@Config(application = android.app.Application.class)
public class DurableUsageRecorderTest {

    private static final ScheduleClock CLOCK = new ScheduleClock() {
        @Override
        public long now() {
            return startOfDay(System.currentTimeMillis()) + 12 * 3600_000L;
        }
    };

    /** Built as VeldaTraModule builds it: journal in the no-backup folder, usage DAO of the AppDaoSet. */
    private static DurableUsageRecorder newRecorder(Context context, AppDaoSet daoSet, UsageTracker usageTracker, Logger2 logger) {
        BlockedPackagesStorage blocked = new BlockedPackagesStorage(new DataHelper(new DatabaseHelper(context, "manage_spin", 2)));
        return new DurableUsageRecorder(
                new UsageJournalStore(new File(context.getNoBackupFilesDir(), "per-app-usage.json")),
                new SystemUsageHistory(context),
                daoSet.getUsageDao(),
                new SpinTodayPerAppUsageController(usageTracker, blocked),
                CLOCK,
                logger);
    }

    @Test
    public void journaledUsageSurvivesRestartAndIsStoredOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Logger2 logger = new LoggerComposite();
        AppDaoSet daoSet = new AppDaoSet(context, logger);
        long noon = CLOCK.now();

        // The process stops after the interval was journaled but before it was delivered.
        newRecorder(context, daoSet, new UsageTracker(daoSet.getUsageDao(), CLOCK), logger)
                .addPending(new AppUsageModel("com.example.game", noon - 120_000, noon - 30_000, 0), true);

        DurableUsageRecorder.Pending journaled = new UsageJournalStore(
                new File(context.getNoBackupFilesDir(), "per-app-usage.json")).load().pending.get(0);

        UsageTracker usageTracker = new UsageTracker(daoSet.getUsageDao(), CLOCK);
        DurableUsageRecorder restarted = newRecorder(context, daoSet, usageTracker, logger);
        restarted.replayRecovery((packageName, activity) -> true);

        assertFalse(restarted.hasPendingWork());
        assertEquals(90, usageTracker.getUsageSeconds("com.example.game"));
        // Delivered again under its journaled id (a crash before the journal dropped it): kept once.
        usageTracker.recordAppUsage(journaled.id, journaled.model);
        assertEquals(90, usageTracker.getUsageSeconds("com.example.game"));
        AppDaoSet reopened = new AppDaoSet(context, logger);
        assertEquals(Integer.valueOf(90), reopened.getUsageDao()
                .getUsageSecondsByBundle(CLOCK.startOfDay(noon), CLOCK.startOfNextDay(noon)).get("com.example.game"));
    }
}
