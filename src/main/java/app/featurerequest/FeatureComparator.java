/*
 * Orders Feature objects by name and then by ascending version, e.g. ("a", 2) before ("b", 1) and
 * ("a", 1) before ("a", 2). A single shared instance is exposed, since the comparator holds no
 * state.
 */
package app.featurerequest;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    private FeatureComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Feature feature = (Feature) obj;
        Feature feature2 = (Feature) obj2;
        Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
        if (!feature.getName().equals(feature2.getName())) {
            return feature.getName().compareTo(feature2.getName());
        }
        long version = feature.getVersion();
        long version2 = feature2.getVersion();
        // Compares explicitly instead of subtracting, so a large version gap cannot overflow into
        // a wrong sign.
        if (version < version2) {
            return -1;
        }
        return version == version2 ? 0 : 1;
    }
}
