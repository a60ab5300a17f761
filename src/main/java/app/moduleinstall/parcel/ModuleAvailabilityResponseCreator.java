/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel in the SafeParcel layout. It validates the
 * object header, reads tagged fields into locals until the object's end, and builds the response
 * from them.
 */
package app.moduleinstall.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

/** Parcelable creator. */
public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = SafeParcelReader.validateObjectHeader(parcel);
    // Missing fields leave these defaults, false and 0.
    boolean available = false;
    int version = 0;
    // Reads until the position reaches start, so fields may come in any order. Case values other
    // than 1 or 2 go to skipUnknownField.
    while (parcel.dataPosition() < start) {
      int type = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(type)) {
        case 1:
          available = SafeParcelReader.readBoolean(parcel, type);
          break;
        case 2:
          version = SafeParcelReader.readInt(parcel, type);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, type);
      }
    }
    // Throws if reading stopped anywhere but the object's end, which rejects a field that overran
    // the object.
    SafeParcelReader.ensureAtEnd(parcel, start);
    return new ModuleAvailabilityResponse(available, version);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array for Parcel array reads.
    return new ModuleAvailabilityResponse[size];
  }
}
