/*
 * Pairs a start and end value with seven day flags. The first flag is Sunday, as the WEEKENDS and
 * WEEKDAYS patterns show, and the whole object can travel through a Parcel. Equality and hashing
 * use start, end and the contents of the flags, so two intervals with equal arrays match even when
 * the arrays are different objects.
 */
package com.jalvivex.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class IntervalForDays implements Parcelable {
    // Order from sunday
    public final int start;
    public final int end;

    /**
     * Each pattern has seven entries indexed from Sunday; NO_DAYS is also the fallback when a
     * parcel holds no array.
     */
    private static final boolean[] NO_DAYS = {false, false, false, false, false, false, false},
            ALL_DAYS = {true, true, true, true, true, true, true},
            WEEKENDS = {true, false, false, false, false, false, true},
            WEEKDAYS = {false, true, true, true, true, true, false};

    public final boolean[] daysFlags;

    /**
     * The caller's array is kept by reference, so later changes to that array show through
     * daysFlags.
     */
    public IntervalForDays(int start, int end, boolean[] daysFlags) {
        this.start = start;
        this.end = end;
        this.daysFlags = daysFlags;
    }

    protected IntervalForDays(Parcel in) {
        this.start = in.readInt();
        this.end = in.readInt();
        final boolean[] flags = in.createBooleanArray();
        // A null array read back from the parcel becomes NO_DAYS, so daysFlags is never null after
        // unparcelling.
        this.daysFlags = (flags != null) ? flags : NO_DAYS;
    }

    public static final Creator<IntervalForDays> CREATOR = new Creator<IntervalForDays>() {
        @Override
        public IntervalForDays createFromParcel(Parcel in) {
            return new IntervalForDays(in);
        }

        @Override
        public IntervalForDays[] newArray(int size) {
            return new IntervalForDays[size];
        }
    };

    public boolean isNoDaysSelected() {
        // True only for exactly seven false entries; an empty array or an array of another length
        // gives false.
        return Arrays.equals(daysFlags, NO_DAYS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntervalForDays that = (IntervalForDays) o;

        if (start != that.start) return false;
        if (end != that.end) return false;
        return Arrays.equals(daysFlags, that.daysFlags);
    }

    @Override
    public int hashCode() {
        // For start 1 and end 2 the value before the array term is 31 * 1 + 2 = 33, and the result
        // is then 31 * 33 plus the array hash.
        int result = start;
        result = 31 * result + end;
        result = 31 * result + Arrays.hashCode(daysFlags);
        return result;
    }

    @Override
    public String toString() {
        return "IntervalForDays(start=" + start + ", end=" + end + ", daysFlags=" + Arrays.toString(daysFlags) + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeBooleanArray(daysFlags);
    }
}
