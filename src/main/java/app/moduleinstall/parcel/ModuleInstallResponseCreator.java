/*
 * Rebuilds a ModuleInstallResponse from a SafeParcel-layout Parcel. Field 1 is read as the session
 * int and field 2 as the already-installed flag, and other fields are skipped.
 */
package app.moduleinstall.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/** Parcelable creator. */
public final class ModuleInstallResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults, 0 and false, apply to any field the parcel omits.
    int session = 0;
    boolean alreadyInstalled = false;
    // Reads until the position reaches start, so fields may come in any order. Case values other
    // than 1 or 2 go to skipUnknownField.
    while (parcel.dataPosition() < start) {
      int type = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(type)) {
        case 1:
          session = SafeParcelReader.readInt(parcel, type);
          break;
        case 2:
          alreadyInstalled = SafeParcelReader.readBoolean(parcel, type);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, type);
      }
    }
    // Throws unless the reads ended exactly at the object's end, so the parcel position is left
    // just past this object.
    SafeParcelReader.ensureAtEnd(parcel, start);
    return new ModuleInstallResponse(session, alreadyInstalled);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallResponse[size];
  }
}
