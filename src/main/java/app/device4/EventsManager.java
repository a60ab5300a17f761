/*
 * Stores events locally and uploads them in batches tagged with the device token, with at most one
 * upload in flight. logEvent stores an event stamped with the current time, subject to the
 * protection-mode filter in storeEvent. reportEvents reads the device state on the caller's thread
 * and, only if a token exists, runs sendStoredEvents on the executor. A one-permit semaphore is
 * taken before storage is read. It is released at once when nothing is stored; otherwise
 * ReportCallback releases it when the server call ends, and storage is cleaned only on success.
 */
package app.device4;

import android.content.Context;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.device2.DeviceSettings;
import com.jalvivex.core.storage.EventStorage;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.EventModel;
import com.jalvivex.core.model.EventsModel;
import logging.Logger2;
import reliable.command.CommandCallback;
import reliable.command.ServerEventListener;

/**
 * Event Log Manager.
 */
public class EventsManager implements EventReporter {
    private final Context context;
    private final ServerEventListener eventApi;
    private final EventStorage eventStorage;
    private final ReportCallback reportCallback = new ReportCallback();

    private final Logger2 logger;
    private final DeviceSettings protectionSettings;
    /**
     * Single non-fair permit, held from a successful tryAcquire until either the empty-storage
     * branch or ReportCallback releases it.
     */
    private final Semaphore reportLock = new Semaphore(1, false);
    private final Executor executor;

    public EventsManager(final Context context,
                         final ServerEventListener eventApi,
                         final Logger2 logger,
                         final DeviceSettings protectionSettings,
                         final EventStorage eventStorage,
                         final Executor executor) {
        this.context = context;
        this.eventApi = eventApi;
        this.logger = logger;
        this.protectionSettings = protectionSettings;
        this.eventStorage = eventStorage;
        this.executor = executor;
    }

    private void sendStoredEvents(final DeviceStateModel deviceState) {
        try {
            // Waits up to 5 seconds for a running upload to finish; on timeout this report is
            // skipped and the events stay stored for the next one.
            if (reportLock.tryAcquire(5, TimeUnit.SECONDS)) {
                final List events = eventStorage.getStoredEvents();
                if (events.size() > 0) {
                    logger.debug("[%s] Total events for server: [%d]", getClass().getSimpleName(), events.size());

                    final EventsModel batch = new EventsModel(deviceState.getDeviceToken(), events);
                    // The permit is still held after this call returns; one of the ReportCallback
                    // methods is responsible for releasing it.
                    eventApi.onEventReceived(batch, reportCallback);
                } else {
                    logger.debug("[%s] No events is stored to report to server.", getClass().getSimpleName());
                    // No server call is made on this path, so no callback will release the permit;
                    // it must be released here.
                    reportLock.release();
                }
            } else {
                logger.warn("[EventsManager] Cannot acquire the semaphore");
            }
        } catch (InterruptedException e) {
            logger.exception(String.format("[%s] Interrupted", getClass().getSimpleName()), e);
        }
    }

    @Override
    public void reportEvents() {
        final DeviceStateModel deviceState = protectionSettings.getDeviceState();
        // Without a device token nothing is scheduled, and stored events wait for a later report.
        if (!deviceState.hasDeviceToken()) return;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                logger.debug("[%s][reportEvents] - begin", getClass().getSimpleName());
                sendStoredEvents(deviceState);
                logger.debug("[%s][reportEvents] - done", getClass().getSimpleName());
            }
        });
    }

    @Override
    public void logEvent(int eventType, String message) {
        storeEvent(eventType, message, new Date());
    }

    @Override
    public void logAndReport(final int eventType, final String message) {
        logEvent(eventType, message);
        reportEvents();
    }

    public void storeEvent(final int eventType,
                           final String message,
                           final Date timestamp) {
        // event types 2001 and 2002 are stored even while protection is disabled
        if (!protectionSettings.isUserMode() && eventType != 2002 && eventType != 2001) {
            logger.debug("[EventsManager] Protection is disabled. Skipping event of type %s", eventType);
            return;
        }

        final EventModel event = new EventModel(eventType, timestamp, message);

        eventStorage.storeEvent(event);
    }

    private class ReportCallback implements CommandCallback<Void, String> {

        @Override
        public void onSuccess(Void value) {
            // Storage is cleaned before the permit is released, so a waiting upload reads storage
            // only after the cleanup.
            eventStorage.cleanup();
            reportLock.release();
            logger.debug("[EventsManager] Cleaned up Events Storage.");
        }

        @Override
        public void onFailure(String s) {
            // Failure and error keep the stored events and only release the permit, so the next
            // report sends them again.
            reportLock.release();
            logger.error("[EventsManager] error: %s", s);
        }

        @Override
        public void onError(Throwable e) {
            reportLock.release();
            logger.error("[EventsManager] Couldn't report collected events: %s", e.getMessage());
        }
    }


}
