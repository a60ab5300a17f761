package cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel){
        int end = SafeParcelReader.N(parcel);
        Intent intent = null;
        // Each branch must advance dataPosition, or the loop never reaches end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            if (SafeParcelReader.v(header) != 1) {
                SafeParcelReader.M(parcel, header);
            } else {
                // If no header matches 1, intent stays null and a CloudMessage is still built with
                // null.
                intent = (Intent) SafeParcelReader.o(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i){
        // Elements start out null.
        return new CloudMessage[i];
    }
}
