package host;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.UUID;

import org.robolectric.Robolectric;

/**
 * The system's part for due work: the job that WorkManager scheduled for a work request is handed to
 * the manifest's SystemJobService, as Android's job scheduler does when the job is due.
 */
public final class SystemJobs {

    private SystemJobs() {
    }

    public static void runDue(Context context, UUID work) throws InterruptedException {
        JobInfo job = awaitJob(context.getSystemService(JobScheduler.class), work.toString());
        SystemJobService service = Robolectric.buildService(SystemJobService.class).create().get();
        service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null));
    }

    /** WorkManager hands its work to the job scheduler on its own thread. */
    private static JobInfo awaitJob(JobScheduler scheduler, String workId) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (workId.equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"))) {
                    return job;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no job for work " + workId);
    }
}
