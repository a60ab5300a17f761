/*
 * Keeps per-device timeout entries (start time and duration) in the "timeouts" table. store writes
 * a row. loadForDevice first purges entries that started more than a day ago and then returns the
 * device's remaining entries, and the cleanup overloads delete by start time. No query looks at
 * the duration.
 */
package com.jalvivex.core.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvivex.core.database.DataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceTimeoutStorage {

    /**
     * startTime is compared with System.currentTimeMillis() in cleanup, so it holds epoch
     * milliseconds, while durationSeconds is in seconds.
     */
    public static class DeviceTimeoutModel {
        public final String deviceToken;
        public final long startTime;
        public final int durationSeconds;

        public DeviceTimeoutModel(String deviceToken, long startTime, int durationSeconds) {
            this.deviceToken = deviceToken;
            this.startTime = startTime;
            this.durationSeconds = durationSeconds;
        }
    }

    private static final String TABLE_NAME = "timeouts";
    private final DataHelper db;

    public DeviceTimeoutStorage(final DataHelper db) {
        this.db = db;
    }

    public void store(final DeviceTimeoutModel timeout) {
        ContentValues values = toContentValues(timeout);
        db.getDb().replace(TABLE_NAME, "", values);
    }

    public List<DeviceTimeoutModel> loadForDevice(String deviceToken) {

        // Purging by start time alone drops a timeout once its start is a day old: an entry
        // started 25 hours ago with a 48-hour duration is deleted here even though it has not run
        // out.
        cleanup(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));

        try (Cursor c = db.getDb()
                .query(
                    TABLE_NAME,
                    null,
                    Fields.DEVICE_TOKEN + " = ?",
                    new String[]{deviceToken},
                    null,
                    null,
                    Fields.START_TIME,
                    null)
        ) {
            // No rows gives an immutable empty list; otherwise entries come back with the earliest
            // start first.
            if (!c.moveToFirst()) {
                return Collections.emptyList();
            }

            List<DeviceTimeoutModel> timeouts = new ArrayList<>();
            do {
                timeouts.add(fromCursor(c));
            } while (c.moveToNext());

            return timeouts;
        }
    }

    public void deleteForDevice(final String deviceToken) {
        db.getDb().delete(TABLE_NAME, Fields.DEVICE_TOKEN + " =  ?",
                new String[]{deviceToken});
    }

    /**
     * Deletes every row whose start time is at or before now; entries with a future start time are
     * kept.
     */
    public void cleanup() {
        cleanup(System.currentTimeMillis());
    }

    public void cleanup(long beforeMillis) {
        db.getDb().delete(TABLE_NAME, Fields.START_TIME + "<= ?",
                new String[]{String.valueOf(beforeMillis)});
    }

    private DeviceTimeoutModel fromCursor(final Cursor c) {
        return new DeviceTimeoutModel(
                c.getString(c.getColumnIndex(Fields.DEVICE_TOKEN)),
                c.getLong(c.getColumnIndex(Fields.START_TIME)),
                c.getInt(c.getColumnIndex(Fields.DURATION))
        );
    }

    private ContentValues toContentValues(final DeviceTimeoutModel timeout) {
        ContentValues values = new ContentValues();

        values.put(Fields.DEVICE_TOKEN, timeout.deviceToken);
        values.put(Fields.START_TIME, timeout.startTime);
        values.put(Fields.DURATION, timeout.durationSeconds);

        return values;
    }

    static class Fields {
        public static final String DEVICE_TOKEN = "device_id";
        public static final String START_TIME = "start_time";
        public static final String DURATION = "duration_sec";
    }
}
