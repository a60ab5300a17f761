/*
 * Stores events locally and uploads them in batches. addEvent writes to EventStorage, but while
 * protection is off only types 2001 and 2002 get through. reportEvents does nothing unless the
 * device has a token; otherwise it hands the upload to the executor. A one-permit semaphore allows
 * only one upload in flight: it is taken before the stored events are read, and it is released
 * either at once when there is nothing to send or by the service callback, which clears the
 * storage on success.
 */
package com.jalvivex.core.managers;

import android.content.Context;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.EventModel;
import com.jalvivex.core.model.EventsModel;
import com.jalvivex.core.service.DeviceService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.storage.EventStorage;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class EventsManagerImpl implements EventsManager
{
    /**
     * One non-fair permit, held from the start of an upload until the callback answers, so it is
     * released on whichever thread runs the callback.
     */
    private final Semaphore semaphore = new Semaphore(1, false);
    private final Context context;
    private final DeviceService deviceService;
    private final Logger logger;
    private final ApplicationSettings applicationSettings;
    private final EventStorage eventStorage;
    private final Executor executor;
    /**
     * A single callback instance shared by every upload, handling the result of the event report.
     */
    private final LocationReportCallback reportServiceCallback = new LocationReportCallback();

    public EventsManagerImpl(Context context, DeviceService deviceService,
                             Logger logger,
                             ApplicationSettings applicationSettings,
                             EventStorage eventStorage,
                             Executor executor)
    {
        this.context = context;
        this.deviceService = deviceService;
        this.logger = logger;
        this.applicationSettings = applicationSettings;
        this.eventStorage = eventStorage;
        this.executor = executor;
    }

    @Override
    public void reportEvents() {
        final DeviceStateModel deviceState = applicationSettings.getDeviceState();
        // Without a device token nothing is scheduled, and stored events stay in storage.
        if (!deviceState.hasDeviceToken()) {
            return;
        }

        executor.execute(new Runnable() {

            @Override
            public void run() {
                logger.debug("[%s][reportEvents] - begin", getClass().getSimpleName());
                reportEvents(deviceState);
                logger.debug("[%s][reportEvents] - done", getClass().getSimpleName());
            }
        });
    }

    private void reportEvents(DeviceStateModel deviceState) {
        try {
            // Waits up to 5 seconds for a previous upload to finish; if it is still running, this
            // report is skipped and the events stay stored for the next one.
            if (semaphore.tryAcquire(5, TimeUnit.SECONDS)) {
                List<EventModel> events = eventStorage.getStoredEvents();
                EventsModel eventsModel;
                if (events.size() > 0) {
                    logger.debug("[%s] Total events for server: [%d]", getClass().getSimpleName(), events.size());
                    eventsModel = new EventsModel(deviceState.getDeviceToken(), events);
                    // The permit stays held here and is released by LocationReportCallback when
                    // the service answers.
                    deviceService.reportEvents(eventsModel, reportServiceCallback);
                } else {
                    logger.debug("[%s] No events is stored to report to server.", getClass().getSimpleName());
                    // Nothing is sent, so no callback will release the semaphore
                    semaphore.release();
                }
            } else {
                logger.warn("[EventsManager] Cannot acquire the semaphore");
            }
        }
        catch (InterruptedException e) {
            // An interrupt while waiting skips this report without touching storage.
            logger.fatal(String.format("[%s] Interrupted", getClass().getSimpleName()), e);
        }
    }

    @Override
    public boolean hasEvents() {
        return !eventStorage.isEmpty();
    }

    @Override
    public void addEvent(int eventType, String message, Date date) {
        // Example: with protection disabled, type 2001 is stored but any type other than 2001 or
        // 2002 is dropped; with protection enabled, every type is stored.
        if (!applicationSettings.isProtectionEnabled() && (eventType != 2002 && eventType != 2001)) {
            logger.debug("[EventsManager] Protection is disabled. Skipping event of type %s", Integer.valueOf(eventType));
            return;
        }

        EventModel event = new EventModel(eventType, date, message);
        eventStorage.storeEvent(event);
    }

    @Override
    public void addEvent(int eventType, String message){
        addEvent(eventType, message, new Date());
    }

    @Override
    public void addCriticalEvent(int eventType, String message){
        // Stores first so that the immediate report includes this event, unless the protection
        // check filtered it out.
        addEvent(eventType, message);
        reportEvents();
    }

    @Override
    public void updateLastEventType(long timeout, int oldType, int newType) {
        // EventStorage decides which event qualifies within the timeout; a false result is only
        // logged.
        if (!eventStorage.updateLastEventType(timeout, oldType, newType)) {
            logger.warn("[EventsManager] Could not update event from Remove to Update");
        }
    }

    @Override
    public EventModel getLastEvent() {
        // Returns null, not the stored event, while the device has no token.
        if (!applicationSettings.getDeviceState().hasDeviceToken()) {
            return null;
        }
        return eventStorage.getLastEvent();
    }

    private class LocationReportCallback implements ServiceCallback<Void, String> {

        @Override
        public void onSuccess(Void result) {
            // Storage is cleared only after a successful upload and before the permit is released;
            // on error or fatal failure the events remain stored for a later attempt.
            eventStorage.cleanup();
            semaphore.release();
            logger.debug("[EventsManager] Cleaned up Events Storage.");
        }

        @Override
        public void onError(String error) {
            semaphore.release();
            logger.error("[EventsManager] error: %s", error);
        }

        @Override
        public void onFatal(Throwable ex) {
            semaphore.release();
            logger.error("[EventsManager] Couldn't report collected events: %s", ex.getMessage());
        }
    }
}
