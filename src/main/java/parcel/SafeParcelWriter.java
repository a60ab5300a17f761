/*
 * Serializes values into an Android Parcel as tagged fields, each starting with a 32-bit header
 * whose low 16 bits hold the field id and whose high 16 bits hold the payload size. Fixed-size
 * values put their byte count straight into the header. Variable data writes 0xFFFF as the size,
 * then a 4-byte length slot that is filled in after the payload is written. Callers open an object
 * with beginObjectHeader, write its fields, then pass the returned position to finishObjectHeader.
 * Nullable writers skip a null value, or write a header with size 0 when the last flag is true.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/* Writes values into a Parcel, each preceded by a header holding the field id and size. */
public abstract class SafeParcelWriter {

  private static int beginVariableData(Parcel parcel, int id) {
    // The 0xFFFF high half marks a variable-size field whose real length follows in the next int,
    // which is written as 0 until finishVariableData fills it in.
    parcel.writeInt(id | 0xFFFF0000);
    parcel.writeInt(0);
    // Returns the position just after the length slot, which is where the payload begins and what
    // finishVariableData expects.
    return parcel.dataPosition();
  }

  private static void finishVariableData(Parcel parcel, int startPos) {
    int endPos = parcel.dataPosition();
    // Seeks back 4 bytes to the length slot and stores the payload size; for example, with
    // startPos 108 and a payload ending at 120, 12 is written at 104, and the position returns to
    // 120 for the next field.
    parcel.setDataPosition(startPos - 4);
    parcel.writeInt(endPos - startPos);
    parcel.setDataPosition(endPos);
  }

  private static void writeHeader(Parcel parcel, int paramInt1, int paramInt2) {
    // For example, id 3 with size 4 gives 0x00040003; ids above 0xFFFF would spill into the size
    // bits.
    parcel.writeInt(paramInt1 | paramInt2 << 16);
  }

  /**
   * Writes one element with an int length prefix: 1 is a placeholder that is overwritten with the
   * payload size once writeToParcel has run.
   */
  private static void writeParcelableInternal(Parcel parcel, Parcelable object, int mode) {
    int pos = parcel.dataPosition();
    parcel.writeInt(1);
    int startPos = parcel.dataPosition();
    object.writeToParcel(parcel, mode);
    int endPos = parcel.dataPosition();
    parcel.setDataPosition(pos);
    parcel.writeInt(endPos - startPos);
    parcel.setDataPosition(endPos);
  }

  /**
   * The returned position must be kept and passed to finishObjectHeader after the object's last
   * field.
   */
  public static int beginObjectHeader(Parcel parcel) {
    // 20293 (0x4F45) is the id of an object header
    return beginVariableData(parcel, 20293);
  }

  public static void finishObjectHeader(Parcel parcel, int offset) {
    finishVariableData(parcel, offset);
  }

  public static void writeBoolean(Parcel parcel, int parcelable, boolean value) {
    writeHeader(parcel, parcelable, 4);
    // Booleans take a full 4-byte int, 1 for true and 0 for false.
    int n = 0;
    if (value)
      n = 1;
    parcel.writeInt(n);
  }

  public static void writeBooleanObject(Parcel parcel, int paramInt, Boolean paramBoolean,
      boolean paramBoolean2) {
    // The last flag chooses between omitting a null field and writing a header with size 0 and no
    // payload.
    if (paramBoolean == null) {
      if (paramBoolean2)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    writeHeader(parcel, paramInt, 4);
    int i = 0;
    if (paramBoolean.booleanValue())
      i = 1;
    parcel.writeInt(i);
  }

  public static void writeBundle(Parcel parcel, int paramInt, Bundle paramBundle,
      boolean paramBoolean) {
    if (paramBundle == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeBundle(paramBundle);
    finishVariableData(parcel, paramInt);
  }

  /**
   * Bytes and shorts are widened to 4-byte ints, so their headers declare size 4.
   */
  public static void writeByte(Parcel parcel, int paramInt, byte paramByte) {
    writeHeader(parcel, paramInt, 4);
    parcel.writeInt(paramByte);
  }

  public static void writeByteArray(Parcel parcel, int paramInt, byte[] paramArrayOfByte,
      boolean paramBoolean) {
    if (paramArrayOfByte == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeByteArray(paramArrayOfByte);
    finishVariableData(parcel, paramInt);
  }

  public static void writeByteArrays(Parcel parcel, int paramInt, byte[][] paramArrayOfByte,
      boolean paramBoolean) {
    if (paramArrayOfByte == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    int j = paramArrayOfByte.length;
    // The outer array length comes first, and each inner array follows with its own length as
    // written by Parcel.writeByteArray.
    parcel.writeInt(j);
    for (int i = 0; i < j; ++i)
      parcel.writeByteArray(paramArrayOfByte[i]);
    finishVariableData(parcel, paramInt);
  }

  public static void writeDouble(Parcel parcel, int paramInt, double paramDouble) {
    // Doubles and longs are 8 bytes, so the header declares size 8.
    writeHeader(parcel, paramInt, 8);
    parcel.writeDouble(paramDouble);
  }

  public static void writeDoubleObject(Parcel parcel, int paramInt, Double paramDouble,
      boolean paramBoolean) {
    if (paramDouble == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    writeHeader(parcel, paramInt, 8);
    parcel.writeDouble(paramDouble.doubleValue());
  }

  public static void writeFloat(Parcel parcel, int paramInt, float paramFloat) {
    writeHeader(parcel, paramInt, 4);
    parcel.writeFloat(paramFloat);
  }

  public static void writeFloatObject(Parcel parcel, int paramInt, Float paramFloat,
      boolean paramBoolean) {
    if (paramFloat == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    writeHeader(parcel, paramInt, 4);
    parcel.writeFloat(paramFloat.floatValue());
  }

  public static void writeIBinder(Parcel parcel, int paramInt, IBinder paramIBinder,
      boolean paramBoolean) {
    if (paramIBinder == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeStrongBinder(paramIBinder);
    finishVariableData(parcel, paramInt);
  }

  public static void writeInt(Parcel parcel, int paramInt1, int paramInt2) {
    writeHeader(parcel, paramInt1, 4);
    parcel.writeInt(paramInt2);
  }

  public static void writeIntArray(Parcel parcel, int paramInt, int[] paramArrayOfInt,
      boolean paramBoolean) {
    if (paramArrayOfInt == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeIntArray(paramArrayOfInt);
    finishVariableData(parcel, paramInt);
  }

  public static void writeIntegerObject(Parcel parcel, int paramInt, Integer paramInteger,
      boolean paramBoolean) {
    if (paramInteger == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    writeHeader(parcel, paramInt, 4);
    parcel.writeInt(paramInteger.intValue());
  }

  public static void writeList(Parcel parcel, int paramInt, List paramList, boolean paramBoolean) {
    if (paramList == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeList(paramList);
    finishVariableData(parcel, paramInt);
  }

  public static void writeLong(Parcel parcel, int paramInt, long paramLong) {
    writeHeader(parcel, paramInt, 8);
    parcel.writeLong(paramLong);
  }

  public static void writeLongObject(Parcel parcel, int paramInt, Long paramLong,
      boolean paramBoolean) {
    if (paramLong == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    writeHeader(parcel, paramInt, 8);
    parcel.writeLong(paramLong.longValue());
  }

  public static void writeParcel(Parcel parcel, int paramInt, Parcel paramParcel,
      boolean paramBoolean) {
    if (paramParcel == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    // Copies the whole data of the other parcel, from offset 0 through dataSize, as this field's
    // payload.
    parcel.appendFrom(paramParcel, 0, paramParcel.dataSize());
    finishVariableData(parcel, paramInt);
  }

  public static void writeParcelable(Parcel parcel, int paramInt1, Parcelable paramParcelable,
      int paramInt2, boolean paramBoolean) {
    if (paramParcelable == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt1, 0);
      return;
    }
    paramInt1 = beginVariableData(parcel, paramInt1);
    // The object writes itself with the given flags straight into the variable-data region,
    // without a per-object length prefix.
    paramParcelable.writeToParcel(parcel, paramInt2);
    finishVariableData(parcel, paramInt1);
  }

  public static void writeShort(Parcel parcel, int paramInt, short paramShort) {
    writeHeader(parcel, paramInt, 4);
    parcel.writeInt(paramShort);
  }

  public static void writeString(Parcel parcel, int paramInt, String paramString,
      boolean paramBoolean) {
    if (paramString == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeString(paramString);
    finishVariableData(parcel, paramInt);
  }

  public static void writeStringArray(Parcel parcel, int paramInt, String[] paramArrayOfString,
      boolean paramBoolean) {
    if (paramArrayOfString == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeStringArray(paramArrayOfString);
    finishVariableData(parcel, paramInt);
  }

  public static void writeStringList(Parcel parcel, int paramInt, List paramList,
      boolean paramBoolean) {
    if (paramList == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    parcel.writeStringList(paramList);
    finishVariableData(parcel, paramInt);
  }

  public static void writeParcelableList(Parcel parcel, int paramInt, List list,
      boolean paramBoolean) {
    if (list == null) {
      if (paramBoolean)
        writeHeader(parcel, paramInt, 0);
      return;
    }
    paramInt = beginVariableData(parcel, paramInt);
    int j = list.size();
    // The element count comes first, so a reader knows how many length-prefixed entries follow.
    parcel.writeInt(j);
    for (int i = 0;; ++i) {
      if (i >= j) {
        finishVariableData(parcel, paramInt);
        return;
      }
      Parcelable localParcelable = (Parcelable) list.get(i);
      if (localParcelable == null) {
        // A null element is written as a bare 0 with no payload.
        parcel.writeInt(0);
        continue;
      }
      // List elements are always written with flags 0, unlike writeParcelableArray, which passes
      // its caller's flags.
      writeParcelableInternal(parcel, localParcelable, 0);
    }
  }

  public static void writeParcelableArray(Parcel parcel, int paramInt1, Parcelable[] paramArrayOfParcelable, int paramInt2, boolean paramBoolean)
  {
    if (paramArrayOfParcelable == null) {
      if (paramBoolean) {
        writeHeader(parcel, paramInt1, 0);
      }
      return;
    }
    paramInt1 = beginVariableData(parcel, paramInt1);
    int j = paramArrayOfParcelable.length;
    parcel.writeInt(j);

    for (int i = 0; ; ++i) {
      if (i >= j) {
        finishVariableData(parcel, paramInt1);
        return;
      }
      Parcelable localParcelable = paramArrayOfParcelable[i];
      if (localParcelable == null) {
        parcel.writeInt(0);
      }
      else {
        // Non-null elements use the caller's flags; null elements become a single 0, just as in
        // writeParcelableList.
        writeParcelableInternal(parcel, localParcelable, paramInt2);
      }
    }
  }

}
