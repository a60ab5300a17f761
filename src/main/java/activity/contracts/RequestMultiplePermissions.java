/*
 * Requests a set of permissions and reports, per permission, whether it is granted. Before
 * launching, getSynchronousResult asks checkPermissions to check each permission with
 * ContextCompat; only when all are already granted does it answer without a launch. Otherwise
 * createIntent goes through buildIntent to Companion.createIntent, which puts the array under the
 * permissions extra. parseResult later reads that same extra back with a parallel grant-result
 * array and pairs them up by position.
 */
package activity.contracts;

import stdlib.Pair2;
import stdlib.TuplesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.ranges.RangesKt;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A contract that requests a set of permissions. The result maps each permission to
 * {@code true} if it was granted and {@code false} otherwise.
 */
public final class RequestMultiplePermissions extends ActivityContract<String[], Map<String, Boolean>> {
    /**
     * Single shared holder of the intent builder, used by buildIntent.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, String[] input) {
        return buildIntent(context, input);
    }

    @Override
    public SyncResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        // A null return means the request must be launched; a non-null SyncResult is used as the
        // answer without launching.
        return checkPermissions(context, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
        // A non-OK result code, such as a cancelled request, yields an empty map rather than a map
        // of false values.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String permissions[] = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int grantResults[] = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        // Both parallel arrays are needed; if either extra is missing the result is an empty map.
        if (grantResults != null && permissions != null) {
            // Grant codes become booleans in the same order, so index i still lines up with
            // permissions[i].
            Collection grantResults2 = new ArrayList(grantResults.length);
            int index = 0;
            while (index < grantResults.length) {
                grantResults2.add(grantResults[index] == PackageManager.PERMISSION_GRANTED);
                index++;
            }
            // zip stops at the shorter list, so three permissions with two grant codes give two
            // entries; toMap keeps the last value for a repeated permission name.
            return MapsKt.toMap(CollectionsKt.zip(ArraysKt.toList(permissions), grantResults2));
        }
        return MapsKt.emptyMap();
    }

    public Intent buildIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return Companion.createIntent(input);
    }

    public SyncResult<Map<String, Boolean>> checkPermissions(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.length == 0) {
            return new SyncResult(MapsKt.emptyMap());
        }
        // One permission that is not granted makes the whole array go through the launch,
        // including those already granted.
        for (String permission : input) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        // map sized for all permissions, with a capacity of at least 16
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
        // A LinkedHashMap keeps the input order, and a repeated permission collapses into one
        // entry.
        LinkedHashMap map = new LinkedHashMap(capacity);
        for (String permission2 : input) {
            Pair2 to = TuplesKt.to(permission2, true);
            map.put(to.getFirst(), to.getSecond());
        }
        return new SyncResult(map);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            // The action selects the permission request, and the key is the one parseResult reads
            // the permission names from.
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        private Companion() {
        }
    }
}
