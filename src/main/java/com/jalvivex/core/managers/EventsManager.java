package com.jalvivex.core.managers;

import com.jalvivex.core.model.EventModel;

import java.util.Date;

/**
 * This interface should be used to provide common logic to handle events in the application
 */
public interface EventsManager
{
    /**
     * Reports events to the server.
     */
    void reportEvents();

    /**
     * Indicates whether manager has some events to report to the server
     * @return true if some events exists, false otherwise
     */
    boolean hasEvents();

    /**
     * Stores an event for later sending by reportEvents.
     */
    void addEvent(int eventType, String message, Date date);

    void addEvent(int eventType, String message);

    /**
     * Stores the event and starts a report right away.
     */
    void addCriticalEvent(int eventType, String message);

    void updateLastEventType(long timeout, int oldType, int newType);

    EventModel getLastEvent();
}
