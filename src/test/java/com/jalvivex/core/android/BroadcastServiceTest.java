package com.jalvivex.core.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.job.JobScheduler;
import android.content.Intent;

import com.jalvivex.core.lifetime.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.component.BroadcastActions;

/**
 * The manifest's Application and its component; the system broadcast goes to the manifest's
 * receiver, its job to BroadcastService.
 */
@RunWith(AndroidHostRunner.class)
public class BroadcastServiceTest {

    @Test
    public void relayedBroadcastReachesItsListener() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        app.getFeatureComponent().getSettings().addListener(BroadcastActions.batteryLow,
                (name, extras) -> received.add(extras.getParcelable("broadcast_message")));

        Intent batteryLow = new Intent(Intent.ACTION_BATTERY_LOW);
        new MediatedBroadcastReceiver().onReceive(app, batteryLow);
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(74567));

        // The job's work: the broadcast wrapped as the receiver enqueues it.
        BroadcastService service = Robolectric.buildService(BroadcastService.class).create().get();
        service.onHandleWork(new Intent(app, BroadcastService.class).putExtra("broadcast_message", batteryLow));

        assertEquals(1, received.size());
        assertEquals(Intent.ACTION_BATTERY_LOW, received.get(0).getAction());
    }
}
