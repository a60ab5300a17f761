/*
 * Keeps a history of positions in the "location_history" table and reads it back filtered by
 * accuracy. storePositionAndVerifyPrevious prunes older rows against a new fix before calling
 * storePosition. getStoredPositions skips rows whose accuracy value is far above the average of
 * the rows already accepted. Throughout, a larger accuracy value counts as worse.
 */
package com.jalvivex.core.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.model.PositionModel;
import com.jalvivex.core.navigation.utils.GeoPosition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationStorage {

    private static final String TABLE_NAME = "location_history";
    /**
     * Multiplier shared by the read filter and the write pruning: a value at or above 7 times the
     * reference counts as too inaccurate.
     */
    private static final int SIGNIFICANT_ACCURACY_COEFFICIENT = 7;


    private final DataHelper db;

    public LocationStorage(final DataHelper db) {
        this.db = db;
    }

    public List<PositionModel> getStoredPositions() {
        List<PositionModel> events = new ArrayList<>();

        Cursor c = db.getDb().query(TABLE_NAME, null, null, null, null, null, Fields.DATE_TIME);
        // maxAccuracy starts high so the first row always passes, then tracks the average of
        // accepted rows. For accuracies 20, 150 and 100, the 20 is kept (average 20), the 150 is
        // skipped because 150 >= 7 * 20 = 140, and the 100 is kept (average 60).
        double avg = 0;
        double maxAccuracy = 100000;
        int count = 0;
        try {
            while (c.moveToNext()) {
                PositionModel position = new PositionModel(
                        c.getDouble(c.getColumnIndex(Fields.LATITUDE)),
                        c.getDouble(c.getColumnIndex(Fields.LONGITUDE)),
                        c.getLong(c.getColumnIndex(Fields.DATE_TIME)),
                        c.getDouble(c.getColumnIndex(Fields.ACCURACY)));
                // Skip positions far less accurate than the running average
                if (position.getAccuracy() >= SIGNIFICANT_ACCURACY_COEFFICIENT * maxAccuracy)
                    continue;

                events.add(position);

                avg += position.getAccuracy();
                count++;
                maxAccuracy = avg / count;
            }
        } finally {
            if (c != null)
                c.close();
        }

        return events;
    }
    /**
     * timeWindow uses the same milliseconds as time. With timeWindow 60000 and accuracy 10, the
     * first delete drops rows newer than time minus 60000 whose accuracy is 10 or more. The second
     * drops any row with accuracy above 70, whatever its age. Returns the total deleted.
     */
    public int storePositionAndVerifyPrevious(GeoPosition position, Date time, int timeWindow) throws StorageException {
        long since = time.getTime() - timeWindow;
        int deleted = 0;
        try {
            try {
                deleted = db.getDb().delete(
                        TABLE_NAME,
                        Fields.DATE_TIME + " > ?" + " AND " + Fields.ACCURACY + " >= ?",
                        new String[]{String.valueOf(since), String.valueOf(position.getAccuracy())});

                deleted += db.getDb().delete(
                        TABLE_NAME,
                        Fields.ACCURACY + " > ?",
                        new String[]{String.valueOf(position.getAccuracy() * SIGNIFICANT_ACCURACY_COEFFICIENT)});
            } catch (Exception exc) {
                throw new StorageException("Could not delete previous location", exc);
            }
        } finally {
            // Because the store runs in finally, the new position is written even when a delete
            // failed; the StorageException then propagates after storePosition returns.
            if (position != null)
            {
                storePosition(position, time);
            }
        }
        return deleted;
    }

    /**
     * Any failure while writing is rethrown as StorageException with the cause attached.
     */
    public void storePosition(final GeoPosition position, Date time) throws StorageException {
        try {
            ContentValues values = new ContentValues();
            values.put(Fields.DEVICE_ID, "fake");
            values.put(Fields.LATITUDE, position.getLatitude());
            values.put(Fields.LONGITUDE, position.getLongitude());
            values.put(Fields.ACCURACY, position.getAccuracy());
            values.put(Fields.DATE_TIME, time.getTime());
            db.getDb().replace(TABLE_NAME, "", values);
        } catch (Exception exc) {
            throw new StorageException("Could not store location", exc);
        }
    }

    public void clearPositions() {
        db.getDb().delete(TABLE_NAME, null, null);
    }

    static final class Fields {
        public static final String DEVICE_ID = "device_id";
        public static final String DATE_TIME = "dt_time";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String ACCURACY = "accuracy";
    }
}
