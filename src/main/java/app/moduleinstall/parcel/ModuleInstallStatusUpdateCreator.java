/*
 * Rebuilds a ModuleInstallStatusUpdate from a SafeParcel-layout Parcel, reading five tagged fields
 * in any order and skipping unknown ones before a final end-of-object check.
 */
package app.moduleinstall.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/** Parcelable creator. */
public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = SafeParcelReader.validateObjectHeader(parcel);
    int state = 0;
    int session = 0;
    int error = 0;
    // Boxed so an absent field 3 or 4 is passed on as null, not 0; the int fields default to 0.
    Long bytes = null;
    Long total = null;
    // validateObjectHeader returned the object's end offset, so the loop stops there despite the
    // variable name.
    while (parcel.dataPosition() < start) {
      int type = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(type)) {
        case 1:
          state = SafeParcelReader.readInt(parcel, type);
          break;
        case 2:
          session = SafeParcelReader.readInt(parcel, type);
          break;
        case 3:
          bytes = SafeParcelReader.readLongObject(parcel, type);
          break;
        case 4:
          total = SafeParcelReader.readLongObject(parcel, type);
          break;
        case 5:
          error = SafeParcelReader.readInt(parcel, type);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, type);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, start);
    // Arguments follow the constructor, not field ids: error, field 5, goes last.
    return new ModuleInstallStatusUpdate(state, session, bytes, total, error);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallStatusUpdate[size];
  }
}
