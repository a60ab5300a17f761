/*
 * Persists pending actions, each carrying a notification category and bundle, in the
 * "pending_actions" table opened through DatabaseHelper. store flattens an action into one row and
 * serialises the notification Bundle as a hex string. The getters query rows ordered by priority
 * and rebuild them with createFromCursor, which drops rows with an unparsable bundle or an unknown
 * type number. Deletion works by id, by type or on the whole table, with debug logging around each
 * call.
 */
package com.jalvivex.core.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.database.DatabaseHelper;
import com.jalvivex.core.model.PendingAction;
import com.jalvivex.core.model.PendingActionType;
import com.jalvivex.core.notification.Notification;
import com.jalvivex.core.utils.BundleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PendingActionStorage {

    /**
     * FIELD_ID holds the string id assigned in store, and FIELD_TYPE holds the integer from
     * PendingActionType.toInt().
     */
    static final String TABLE = "pending_actions";
    static final String FIELD_ID = "_id";
    static final String FIELD_TYPE = "type";
    static final String FIELD_TITLE = "title";
    static final String FIELD_DESC = "description";
    static final String FIELD_CATEGORY = "notification_category";
    static final String FIELD_EXTRAS = "notification_bundle";
    static final String FIELD_PRIORITY = "priority";

    /**
     * Explicit projection used by getActionsByType; getAllActions passes null, which selects every
     * column.
     */
    static final String[] ALL_FIELDS = new String[] {
            FIELD_ID,
            FIELD_TYPE,
            FIELD_TITLE,
            FIELD_DESC,
            FIELD_CATEGORY,
            FIELD_EXTRAS,
            FIELD_PRIORITY
    };

    private final DatabaseHelper databaseHelper;
    private final Context context;
    private final Logger logger;

    public PendingActionStorage(
            final DatabaseHelper databaseHelper,
            final Context context,
            final Logger logger) {

        this.databaseHelper = databaseHelper;
        this.context = context;
        this.logger = logger;
    }

    /**
     * The passed action is changed: an empty or null id is replaced by a random UUID before the
     * row is written, so the caller can read the id afterwards. If _id is a unique key, storing an
     * action again with the same id overwrites its earlier row.
     */
    public void store(PendingAction action) {
        ContentValues values = new ContentValues();
        values.put(FIELD_TYPE, action.getType().toInt());
        values.put(FIELD_TITLE, action.getTitle());
        values.put(FIELD_DESC, action.getDescription());
        values.put(FIELD_CATEGORY, action.getNotification().getCategory());
        values.put(FIELD_PRIORITY, action.getPriority());
        if (TextUtils.isEmpty(action.getId())) {
            action.setId(UUID.randomUUID().toString());
        }
        values.put(FIELD_ID, action.getId());

        Bundle extras = action.getNotification().getBundle();
        // A null bundle is written as an empty string rather than as hex; createFromCursor parses
        // the column with BundleUtils.fromHexString and skips the row when that yields no Bundle.
        values.put(FIELD_EXTRAS, extras == null ? "" : BundleUtils.toHexString(extras));

        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        writableDatabase.replace(TABLE, "", values);
    }

    public void delete(PendingAction action) {
        logger.debug("[PendingActionStorage][delete] - begin - action: %s", action);
        deleteById(action.getId());
        logger.debug("[PendingActionStorage][delete] - end");
    }

    /**
     * Removes the row whose _id equals id; with no match the table is unchanged.
     */
    public void deleteById(String id) {
        logger.debug("[PendingActionStorage][deleteById] - begin - id: %s", id);
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        writableDatabase.delete(TABLE,
                FIELD_ID + " = ?",
                new String[] {String.valueOf(id)});
        logger.debug("[PendingActionStorage][deleteById] - end");
    }

    /**
     * A LIKE pattern with no % or _ compares the whole value, so type 1 removes rows whose type is
     * 1 but not 12.
     */
    public void deleteByType(PendingActionType pendingActionType) {
        logger.debug("[PendingActionStorage][deleteByType] - begin - pendingActionType: %s", pendingActionType);
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        // The type column holds the numeric value written by store()
        writableDatabase.delete(TABLE,
                FIELD_TYPE + " like ?",
                new String[] {String.valueOf(pendingActionType.toInt())});
        logger.debug("[PendingActionStorage][deleteByType] - end");
    }

    public void deleteAll() {
        logger.debug("[PendingActionStorage][deleteAll] - begin");
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        int deleted = writableDatabase.delete(TABLE, null, null);
        logger.debug("[PendingActionStorage][deleteAll] - end - deleted %s", deleted);
    }

    /**
     * Every row, lowest priority value first, keeping only the rows createFromCursor can rebuild.
     * The finally block closes the cursor even if rebuilding throws.
     */
    public List<PendingAction> getAllActions() {
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        List<PendingAction> actions = new ArrayList<>();
        Cursor cursor = writableDatabase.query(
                TABLE,
                null,
                null,
                null,
                null,
                null,
                FIELD_PRIORITY);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Optional<PendingAction> createdFromCursor = createFromCursor(cursor);
                    if (createdFromCursor.isPresent()) {
                        actions.add(createdFromCursor.get());
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return actions;
    }

    /**
     * Same as getAllActions, limited to rows whose type equals type.toInt() and still ordered by
     * priority.
     */
    public List<PendingAction> getActionsByType(PendingActionType type) {
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        List<PendingAction> actions = new ArrayList<>();
        Cursor cursor = writableDatabase.query(
                TABLE,
                ALL_FIELDS,
                FIELD_TYPE + "=?",
                new String[] {String.valueOf(type.toInt())},
                null,
                null,
                FIELD_PRIORITY);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Optional<PendingAction> createdFromCursor = createFromCursor(cursor);
                    if (createdFromCursor.isPresent()) {
                        actions.add(createdFromCursor.get());
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return actions;
    }

    /**
     * The bundle is checked before the type; either failure logs and returns absent, so callers
     * skip the row instead of failing the whole read. Priority is not copied back into the action,
     * and the id is set after construction from the _id column.
     */
    private Optional<PendingAction> createFromCursor(Cursor cursor) {
        PendingAction result = null;

        String notificationBundleStr = cursor.getString(cursor.getColumnIndex(FIELD_EXTRAS));
        Optional<Bundle> bundleOptional = BundleUtils.fromHexString(context, notificationBundleStr);
        if (!bundleOptional.isPresent()) {
            logger.debug("[%s][createFromCursor] - malformed bundle data!", getClass().getCanonicalName());
            return Optional.absent();
        }

        int actionTypeInt = cursor.getInt(cursor.getColumnIndex(FIELD_TYPE));
        PendingActionType type = PendingActionType.fromInt(actionTypeInt);
        if (type == null) {
            logger.debug("[%s][createFromCursor] - unsupported pending action type: %s", getClass().getCanonicalName(), actionTypeInt);
            return Optional.absent();
        }

        String category = cursor.getString(cursor.getColumnIndex(FIELD_CATEGORY));
        String title = cursor.getString(cursor.getColumnIndex(FIELD_TITLE));
        String description = cursor.getString(cursor.getColumnIndex(FIELD_DESC));

        Notification notification = new Notification(category, bundleOptional.get());
        result = new PendingAction(type, title, description, notification);
        result.setId(cursor.getString(cursor.getColumnIndex(FIELD_ID)));

        return Optional.of(result);
    }
}
