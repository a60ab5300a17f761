/*
 * Saves BlockedPackageModel rows in the blocked_packages table through the database DataHelper
 * provides, storing booleans as the integers 1 and 0. Writes use replace. Reads run a filtered
 * query and rebuild each row through fromCursor, and the bulk getters key the results by package
 * name. The three bulk filters select blocked rows, rows with a positive limit, and rows with
 * neither set. A row with both set is returned by the first two.
 */
package com.torvador.veldatra.appblock;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvivex.core.database.DataHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockedPackagesStorage {

    private static final String TABLE_NAME = "blocked_packages";

    private final DataHelper dataHelper;

    public BlockedPackagesStorage(DataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    public void store(BlockedPackageModel packageModel) {
        ContentValues values = messageToContentValues(packageModel);
        // All three columns are written every time, so storing a model also writes the field it
        // left at its default.
        dataHelper.getDb().replace(TABLE_NAME, "", values);
    }

    /**
     * Each model is stored in its own write. A failure partway through leaves the earlier models
     * written.
     */
    public void storeAll(List<BlockedPackageModel> packages) {
        for (BlockedPackageModel msg : packages) {
            store(msg);
        }
    }

    public void delete(String appPackage) {
        // The package name is bound as a parameter, and every row matching it is removed.
        dataHelper.getDb().delete(TABLE_NAME, Fields.APP_PACKAGE + " = ?", new String[]{appPackage});
    }

    public void clear() {
        // A null where clause deletes every row in the table.
        dataHelper.getDb().delete(TABLE_NAME, null, null);
    }

    /**
     * Returns null when no row matches, and the first row the cursor yields when several match.
     */
    public BlockedPackageModel getPackageInfo(String appPackage) {
        // try-with-resources closes the cursor on both return paths.
        try (Cursor cursor = dataHelper.getDb().query(TABLE_NAME, null, Fields.APP_PACKAGE + " = ?", new String[]{appPackage}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return fromCursor(cursor);
        }
    }

    public Map<String, BlockedPackageModel> getAllBlocked() {
        Map<String, BlockedPackageModel> result = new HashMap<>();

        try (Cursor cursor = dataHelper.getDb().query(TABLE_NAME, null, Fields.IS_BLOCKED + " = ?", new String[]{"1"}, null, null, null)) {
            // On an empty result, isAfterLast is already true, so the loop never runs and an empty
            // map is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BlockedPackageModel msg = fromCursor(cursor);
                // If two rows share a package, the later row replaces the earlier one in the map.
                result.put(msg.appPackage, msg);
                cursor.moveToNext();
            }
        }

        return result;
    }

    public Map<String, BlockedPackageModel> getAllLimited() {
        Map<String, BlockedPackageModel> result = new HashMap<>();

        try (Cursor cursor = dataHelper.getDb().query(TABLE_NAME, null, Fields.DAILY_LIMIT + " > ?", new String[]{"0"}, null, null, null)) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BlockedPackageModel msg = fromCursor(cursor);
                result.put(msg.appPackage, msg);
                cursor.moveToNext();
            }
        }

        return result;
    }

    public Map<String, BlockedPackageModel> getAllNotBlocked() {
        Map<String, BlockedPackageModel> result = new HashMap<>();

        // Matches rows with both the flag and the limit at zero, such as those unblock writes.
        try (Cursor cursor = dataHelper.getDb().query(TABLE_NAME, null, Fields.IS_BLOCKED + " = ? AND " + Fields.DAILY_LIMIT + " = ?", new String[]{"0", "0"}, null, null, null)) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BlockedPackageModel msg = fromCursor(cursor);
                result.put(msg.appPackage, msg);
                cursor.moveToNext();
            }
        }

        return result;
    }

    private static BlockedPackageModel fromCursor(Cursor cursor) {
        // Columns are looked up by name because the queries pass a null projection and so return
        // every column.
        int appPackageIndex = cursor.getColumnIndex(Fields.APP_PACKAGE);
        String appPackage = cursor.getString(appPackageIndex);

        int isBlockedIndex = cursor.getColumnIndex(Fields.IS_BLOCKED);
        boolean isBlocked = getBoolean(cursor, isBlockedIndex);

        int dailyLimitIndex = cursor.getColumnIndex(Fields.DAILY_LIMIT);
        int dailyLimitSeconds = cursor.getInt(dailyLimitIndex);

        return new BlockedPackageModel(
                appPackage,
                isBlocked,
                dailyLimitSeconds
        );
    }

    private static ContentValues messageToContentValues(BlockedPackageModel msg) {
        ContentValues values = new ContentValues();

        values.put(Fields.APP_PACKAGE, msg.appPackage);
        // Booleans are written as 1 or 0 to match the "1" and "0" used in the query filters.
        values.put(Fields.IS_BLOCKED, msg.isBlocked ? 1 : 0);
        values.put(Fields.DAILY_LIMIT, msg.dailyLimitSeconds);

        return values;
    }

    private static boolean getBoolean(Cursor cursor, int fieldNumber) {
        // NULL reads as false, and any non-zero value reads as true.
        return !cursor.isNull(fieldNumber) && (cursor.getShort(fieldNumber) != 0);
    }

    static class Fields {
        static final String APP_PACKAGE = "app_package";
        static final String IS_BLOCKED = "is_blocked";
        static final String DAILY_LIMIT = "daily_limit";
    }
}
