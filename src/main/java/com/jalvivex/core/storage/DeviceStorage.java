/*
 * Persists device records in the "devices" table and reads them back as DeviceModel objects.
 * Writes go through deviceToContentValues, which flattens a device and its optional position into
 * columns and adds a locator string derived from that position. Reads query by token, by the state
 * column (1 or 2), by a latitude/longitude box, by locator or by title substring, and map each row
 * with fromCursor. Every read closes its cursor in a finally block, and no rows are cached between
 * calls.
 */
package com.jalvivex.core.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.model.ChildDevicesModel;
import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.PositionModel;
import com.jalvivex.core.navigation.MaidenheadLocator;
import com.jalvivex.core.navigation.utils.GeoPosition;

import java.util.ArrayList;
import java.util.List;

public class DeviceStorage {

    private static final String TABLE_NAME = "devices";
    private final DataHelper db;

    public DeviceStorage(final DataHelper db) {
        this.db = db;
    }

    public void deleteAll() {
        db.getDb().delete(TABLE_NAME, null, null);
    }

    public void delete(final DeviceModel device) {
        db.getDb().delete(TABLE_NAME, Fields.DEVICE_TOKEN + " =  ?",
                new String[]{device.getDeviceToken()});
    }

    /**
     * replace() issues SQLite INSERT OR REPLACE: a row clashing on a unique key is deleted before
     * the insert, so columns this method does not put (the position columns when the device has
     * none) do not carry over from the earlier row.
     */
    public void store(final DeviceModel device) {
        ContentValues values = deviceToContentValues(device);
        db.getDb().replace(TABLE_NAME, "", values);
    }

    /**
     * Returns the first row matching the token, or null when there is none; no order is requested,
     * so with duplicate tokens which row wins is not fixed.
     */
    public DeviceModel load(final String deviceToken) {
        Cursor c = null;
        try {
            c = db.getDb().query(TABLE_NAME, null, Fields.DEVICE_TOKEN + " = ?", new String[]{deviceToken}, null, null, null, null);
            if (!c.moveToFirst())
                return null;
            return fromCursor(c);
        }
        finally {
            if (c != null)
                c.close();
        }
    }

    /**
     * Every row regardless of state, ascending by last_seen so the least recently seen device
     * comes first; SQLite sorts NULL values before all others in ascending order.
     */
    public List<DeviceModel> loadGroupDevices() {
        List<DeviceModel> devices = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.getDb().query(TABLE_NAME, null, null, null, null, null, Fields.LAST_SEEN);
            while (c.moveToNext())
                devices.add(fromCursor(c));
        } finally {
            if (c != null)
                c.close();
        }
        return devices;
    }

    /**
     * Same scan as loadGroupDevices, limited to rows whose state column is 1 and wrapped in a
     * ChildDevicesModel; String.format("%s", 1) just yields the text "1".
     */
    public ChildDevicesModel loadChildDevices() {
        List<DeviceModel> devices = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.getDb().query(
                    TABLE_NAME,
                    null,
                    Fields.STATUS + " = ?",
                    new String[]{String.format("%s", 1)},
                    null,
                    null,
                    Fields.LAST_SEEN);

            while (c.moveToNext())
                devices.add(fromCursor(c));
        } finally {
            if (c != null)
                c.close();
        }
        return new ChildDevicesModel(devices);
    }

    /**
     * Rows whose state is 2, ordered by last_seen and returned as a plain list.
     */
    public List<DeviceModel> loadParentDevices() {
        List<DeviceModel> devices = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.getDb().query(
                    TABLE_NAME,
                    null,
                    Fields.STATUS + " = ?",
                    new String[]{String.valueOf(2)},
                    null,
                    null,
                    Fields.LAST_SEEN);

            while (c.moveToNext())
                devices.add(fromCursor(c));
        } finally {
            if (c != null)
                c.close();
        }
        return devices;
    }

    public List<DeviceModel> loadDevicesForArea(GeoPosition topLeft, GeoPosition bottomRight) {
        // Min and max per axis make the box independent of corner order: topLeft (lat 50, lon 10)
        // and bottomRight (lat 40, lon 20) give latitude 40..50 and longitude 10..20, and swapping
        // the corners gives the same range.
        double minLong = Math.min(topLeft.getLongitude(), bottomRight.getLongitude());
        double maxLong = Math.max(topLeft.getLongitude(), bottomRight.getLongitude());
        double minLat = Math.min(topLeft.getLatitude(), bottomRight.getLatitude());
        double maxLat = Math.max(topLeft.getLatitude(), bottomRight.getLatitude());
        List<DeviceModel> devices = new ArrayList<>();
        Cursor c = null;
        try {
            // %1$s (latitude) is tested against %3$s/%4$s and %2$s (longitude) against %5$s/%6$s.
            // Both bounds are inclusive, so a device exactly on an edge is returned. The numbers
            // are written into the SQL text, which is why no selection arguments are passed.
            String selection = String.format(
                    "%1$s >= %3$s and %1$s <= %4$s and %2$s >= %5$s and %2$s <= %6$s",
                    Fields.LATITUDE,
                    Fields.LONGITUDE,
                    minLat,
                    maxLat,
                    minLong,
                    maxLong);
            c = db.getDb().query(
                    TABLE_NAME,
                    null,
                    selection,
                    null,
                    null,
                    null,
                    null);

            while (c.moveToNext())
                devices.add(fromCursor(c));
        } finally {
            if (c != null)
                c.close();
        }
        return devices;
    }

    /**
     * Exact string match on the qth column; devices stored without a position never got a qth and
     * so never match.
     */
    public List<DeviceModel> devicesByLocator(String locator) {
        List<DeviceModel> devices = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.getDb().query(
                    TABLE_NAME,
                    null,
                    Fields.QTH + " = ?",
                    new String[]{locator},
                    null,
                    null,
                    null);

            while (c.moveToNext())
                devices.add(fromCursor(c));
        } finally {
            if (c != null)
                c.close();
        }
        return devices;
    }

    /**
     * Columns are looked up by name, so query column order does not matter. A PositionModel is
     * built even for rows stored without a position, and isPhone is true for any non-zero integer.
     */
    private static DeviceModel fromCursor(final Cursor c) {
        DeviceModel deviceModel = new DeviceModel(
                c.getString(c.getColumnIndex(Fields.DEVICE_TOKEN)),
                c.getString(c.getColumnIndex(Fields.TITLE)),
                c.getLong(c.getColumnIndex(Fields.STATE_FLAGS)),
                c.getInt(c.getColumnIndex(Fields.STATUS)),
                new PositionModel(
                        c.getDouble(c.getColumnIndex(Fields.LATITUDE)),
                        c.getDouble(c.getColumnIndex(Fields.LONGITUDE)),
                        c.getLong(c.getColumnIndex(Fields.LAST_SEEN)),
                        c.getDouble(c.getColumnIndex(Fields.ACCURACY))),
                c.getInt(c.getColumnIndex(Fields.OS)),
                c.getInt(c.getColumnIndex(Fields.IsPhone)) != 0,
                c.getLong(c.getColumnIndex(Fields.Flags)),
                c.getLong(c.getColumnIndex(Fields.TrialPeriod)),
                c.getLong(c.getColumnIndex(Fields.LicenseExpires)),
                c.getInt(c.getColumnIndex(Fields.VersionCode)),
                c.getString(c.getColumnIndex(Fields.VersionName)),
                c.getLong(c.getColumnIndex(Fields.CheckedInDate)),
                0
                );
        return deviceModel;
    }

    private static ContentValues deviceToContentValues(final DeviceModel device) {
        ContentValues values = new ContentValues();

        values.put(Fields.DEVICE_TOKEN, device.getDeviceToken());
        values.put(Fields.TITLE, device.getTitle());
        values.put(Fields.STATE_FLAGS, device.getState());
        values.put(Fields.STATUS, device.getStatus());
        values.put(Fields.OS, device.getOs());
        values.put(Fields.IsPhone, device.isPhone());
        values.put(Fields.Flags, device.getFlags());
        values.put(Fields.TrialPeriod, device.getTrialPeriod());
        values.put(Fields.LicenseExpires, device.getLicenseExpires());
        values.put(Fields.VersionCode, device.getVersionCode());
        values.put(Fields.VersionName, device.getVersionName());
        values.put(Fields.CheckedInDate, device.getCheckedInDate());

        PositionModel position = device.getPosition();
        // Without a position, latitude, longitude, last_seen, accuracy and qth are left out of the
        // row.
        if (position != null) {
            values.put(Fields.LATITUDE, position.getGeoPosition().getLatitude());
            values.put(Fields.LONGITUDE, position.getGeoPosition().getLongitude());
            if (position.getDate() == null)
                values.putNull(Fields.LAST_SEEN);
            else
                values.put(Fields.LAST_SEEN, position.getDate().getTime());
            values.put(Fields.ACCURACY, position.getGeoPosition().getAccuracy());
            // The locator comes from the same GeoPosition as latitude and longitude, so qth always
            // matches the stored coordinates.
            MaidenheadLocator locator = MaidenheadLocator.valueOf(position.getGeoPosition());
            values.put(Fields.QTH, locator.value());
        }

        return values;
    }

    /**
     * Substring match on the title among rows whose state is 1: the text is wrapped in % wildcards
     * and bound as a LIKE argument, so "ab" matches "Lab phone". SQLite LIKE ignores ASCII case by
     * default. No ordering is requested.
     */
    public ChildDevicesModel loadChildDeviceBySearchString(final String search) {
        String escaped = search.replaceAll("%", "\\%")
                .replaceAll("_", "\\_")
                .replaceAll("\"", "\\\"");

        List<DeviceModel> devices = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.getDb().query(
                    TABLE_NAME,
                    null,
                    Fields.STATUS + " = ? AND " + Fields.TITLE + " like ?",
                    new String[]{String.format("%s", 1), "%"+escaped+"%"},
                    null,
                    null,
                    null);

            while (c.moveToNext())
                devices.add(fromCursor(c));
        } finally {
            if (c != null)
                c.close();
        }
        return new ChildDevicesModel(devices);
    }

    /**
     * STATUS maps to the column named "state"; STATE_FLAGS is the separate state_flags column.
     */
    static class Fields {
        public static final String DEVICE_TOKEN = "device_id";
        public static final String TITLE = "title";
        public static final String STATUS = "state";
        public static final String OS = "os";

        public static final String STATE_FLAGS = "state_flags";
        public static final String IsPhone = "isPhone";
        public static final String Flags = "flags";
        public static final String TrialPeriod = "trialPeriod";
        public static final String LicenseExpires = "licenseExpires";
        public static final String VersionCode = "versionCode";
        public static final String VersionName = "versionName";
        public static final String CheckedInDate = "checkedInDate";

        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String QTH = "qth";
        public static final String LAST_SEEN = "last_seen";
        public static final String ACCURACY = "accuracy";
    }
}
