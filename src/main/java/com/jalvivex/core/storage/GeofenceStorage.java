/*
 * Remembers the last known state of each geofence, keyed by integer id, in the "geofences" table.
 * -1 stands for a geofence with no row yet. setState reads the current value first and then
 * inserts, updates or does nothing.
 */
package com.jalvivex.core.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvivex.core.database.DataHelper;

public class GeofenceStorage {

    private static final String TABLE_NAME = "geofences";
    private static final int UNKNOWN = -1;

    private final DataHelper db;

    public GeofenceStorage(final DataHelper db) {
        this.db = db;
    }

    /**
     * Example: no row for id 7 reads as -1, so setState(7, 1) inserts; a second setState(7, 1)
     * returns early and setState(7, 2) updates. Passing -1 for a geofence with no row also returns
     * early, so nothing is stored.
     */
    public void setState(int geofenceId, int newState) {
        int state = getState(geofenceId);

        if (state == newState)
            return;

        if (state == UNKNOWN)
            storeState(geofenceId, newState);
        else {
            ContentValues values = new ContentValues();
            values.put(Fields.STATE, newState);
            db.getDb().update(TABLE_NAME, values, Fields.ID + " = ?", new String[]{String.format("%s", geofenceId)});
        }
    }

    public void storeState(int geofenceId, int state) {
        ContentValues values = new ContentValues();
        values.put(Fields.ID, geofenceId);
        values.put(Fields.STATE, state);
        db.getDb().replace(TABLE_NAME, "", values);
    }

    public void cleanup() {
        db.getDb().delete(TABLE_NAME, null, null);
    }

    /**
     * If several rows share the id, the loop keeps the state of the last one read.
     */
    public int getState(int geofenceId) {
        Cursor c = db.getDb().query(
                TABLE_NAME,
                new String[] {Fields.STATE},
                Fields.ID + " = ?",
                new String[]{String.format("%s", geofenceId)},
                null,
                null,
                null);
        int state = UNKNOWN;

        try {
            while (c.moveToNext())
                state = c.getInt(c.getColumnIndex(Fields.STATE));
        } finally {
            if (c != null)
                c.close();
        }

        return state;
    }

    static final class Fields {
        public static final String ID = "id";
        public static final String STATE = "state";
    }
}
