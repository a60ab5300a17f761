/*
 * Logs events to the "event_log" table as a timestamp, a type and a message, and reads them back
 * as EventModel objects. The timestamp in milliseconds is the only value that addresses a single
 * row: storeEvent writes it, getLastEvent finds the newest by it, and updateLastEventType matches
 * on it.
 */
package com.jalvivex.core.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.model.EventModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventStorage {

    private static final String TABLE_NAME = "event_log";

    private final DataHelper db;

    public EventStorage(final DataHelper db) {
        this.db = db;
    }

    /**
     * All events oldest first, each Date rebuilt from its stored milliseconds.
     */
    public List<EventModel> getStoredEvents() {
        List<EventModel> events = new ArrayList<>();

        Cursor c = db.getDb().query(TABLE_NAME, null, null, null, null, null, Fields.DATE_TIME);
        try {
            while (c.moveToNext()) {
                EventModel events1 = new EventModel(
                        c.getInt(c.getColumnIndex(Fields.TYPE)),
                        new Date(c.getLong(c.getColumnIndex(Fields.DATE_TIME))),
                        c.getString(c.getColumnIndex(Fields.MESSAGE)));

                events.add(events1);
            }
        } finally {
            if (c != null)
                c.close();
        }

        return events;
    }

    /**
     * Descending order with a limit of 1 fetches only the newest event; returns null when the
     * table is empty.
     */
    public EventModel getLastEvent() {
        Cursor c = db.getDb().query(TABLE_NAME, null, null, null, null, null, Fields.DATE_TIME + " desc", "1");
        try {
            if (!c.moveToNext())
                return null;

            EventModel events = new EventModel(
                    c.getInt(c.getColumnIndex(Fields.TYPE)),
                    new Date(c.getLong(c.getColumnIndex(Fields.DATE_TIME))),
                    c.getString(c.getColumnIndex(Fields.MESSAGE)));

            return events;
        } finally {
            if (c != null)
                c.close();
        }
    }

    /**
     * eventId is matched against dt_time, so it is the event's timestamp in milliseconds. The type
     * changes only while it is still fromType, and the result is true only when exactly one row
     * changed; false means no match, or several rows sharing that timestamp and type.
     */
    public boolean updateLastEventType(
            final long eventId,
            final int fromType,
            final int toType) {

        ContentValues values = new ContentValues();
        values.put(Fields.TYPE, toType);

        return db.getDb().update(
                TABLE_NAME,
                values,
                Fields.DATE_TIME + " = ? And " + Fields.TYPE + " = ?",
                new String[]{Long.toString(eventId), Integer.toString(fromType)}
        ) == 1;
    }

    public void storeEvent(final EventModel event) {
        ContentValues values = new ContentValues();

        values.put(Fields.DATE_TIME, event.getTimeStamp().getTime());
        values.put(Fields.TYPE, event.getEventType());
        values.put(Fields.MESSAGE, event.getMessage());

        db.getDb().replace(TABLE_NAME, "", values);
    }

    /**
     * Counts the rows of a full-table query; true when there are none.
     */
    public boolean isEmpty() {
        try (Cursor c = db.getDb().query(TABLE_NAME, null, null, null, null, null, null)) {
            return c.getCount() == 0;
        }
    }

    public void cleanup() {
        db.getDb().delete(TABLE_NAME, null, null);
    }

    static final class Fields {
        public static final String DATE_TIME = "dt_time";
        public static final String TYPE = "type";
        public static final String MESSAGE = "message";
    }
}
