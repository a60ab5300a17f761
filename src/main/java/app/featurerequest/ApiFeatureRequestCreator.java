/*
 * Rebuilds ApiFeatureRequest objects from a Parcel in SafeParcel format. It reads the object
 * header to find the end offset, then reads field headers until that offset and dispatches on each
 * field id. Fields absent from the parcel keep their initial null or false values.
 */
package app.featurerequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String fourthString = null;
        String thirdString = null;
        ArrayList features = null;
        // Fields may arrive in any order; only the last occurrence of a repeated id is kept.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourthString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so parcels with extra fields still read; ensureAtEnd
                    // then checks that reading stopped exactly at the end offset.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 is the Feature list, 2 the flag, and 3 and 4 the strings passed as the third and
        // fourth constructor arguments.
        return new ApiFeatureRequest(features, flag, thirdString, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i whose elements are all null.
        return new ApiFeatureRequest[i];
    }
}
