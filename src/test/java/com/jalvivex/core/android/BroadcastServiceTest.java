package com.jalvivex.core.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.jalvivex.core.lifetime.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AndroidHostRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.component.BroadcastActions;
import app.device4.InternetConnectionManager;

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
        app.getFeatureComponent().getNotificationService().addListener(BroadcastActions.batteryLow,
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

    @Test
    public void connectivityChangeReachesTheInternetConnectionManager() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        InternetConnectionManager connection = app.getFeatureComponent().getInternetConnectionManager();
        BroadcastService service = Robolectric.buildService(BroadcastService.class).create().get();

        Intent offline = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        new MediatedBroadcastReceiver().onReceive(app, offline);
        service.onHandleWork(new Intent(app, BroadcastService.class).putExtra("broadcast_message", offline));
        assertFalse(connection.hasInternet());

        Intent online = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        new MediatedBroadcastReceiver().onReceive(app, online);
        service.onHandleWork(new Intent(app, BroadcastService.class).putExtra("broadcast_message", online));
        assertTrue(connection.hasInternet());
    }
}
