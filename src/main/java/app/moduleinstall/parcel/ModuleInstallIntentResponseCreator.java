/*
 * Rebuilds a ModuleInstallIntentResponse from a SafeParcel-layout Parcel, decoding field 1 as a
 * nested PendingIntent and skipping any other field.
 */
package app.moduleinstall.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

/** Parcelable creator. */
public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when field 1 is absent, and the response is then built with a null intent.
    PendingIntent intent = null;
    // Reads until the position reaches start, so fields may come in any order. Case values other
    // than 1 go to skipUnknownField.
    while (parcel.dataPosition() < start) {
      int type = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(type)) {
        case 1:
          // Field 1 is decoded by PendingIntent.CREATOR as a nested parcelable.
          intent = SafeParcelReader.createParcelable(parcel, type, PendingIntent.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, type);
      }
    }
    // Throws unless the reads ended exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, start);
    return new ModuleInstallIntentResponse(intent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallIntentResponse[size];
  }
}
