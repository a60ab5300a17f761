/*
 * Stores a coordinate, an accuracy and a time. In a Parcel it is written as a nested GeoPosition
 * followed by the time as a long. Reading takes latitude, longitude, altitude and accuracy back
 * out of that GeoPosition.
 */
package com.jalvivex.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvivex.core.navigation.utils.GeoPosition;

import java.util.Date;

public class PositionModel implements Parcelable {
    final double longitude, latitude, altitude;

    final double accuracy;

    final Long time;

    public PositionModel(double latitude, double longitude, long time, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        // The public constructor takes no altitude and stores 0.
        this.altitude = 0;
        this.time = time;
        this.accuracy = accuracy;
    }

    protected PositionModel(Parcel in) {
        GeoPosition geoPosition = in.readParcelable(GeoPosition.class.getClassLoader());

        this.longitude = geoPosition.getLongitude();
        this.latitude = geoPosition.getLatitude();
        this.altitude = geoPosition.getAltitude();
        this.accuracy = geoPosition.getAccuracy();
        // A null time was written as -1, so it reads back as -1 rather than null; getDate still
        // returns null for it because it only accepts positive values.
        this.time = in.readLong();
    }

    public GeoPosition getGeoPosition() {
        // create takes latitude before longitude, then the accuracy.
        return GeoPosition.create(latitude, longitude, accuracy);
    }

    public Date getDate() {
        // Only a positive time yields a Date; null, 0 and negative values such as -1 all give
        // null.
        if (time != null && time > 0)
            return new Date(time);

        return null;
    }

    public static final Parcelable.Creator<PositionModel> CREATOR = new Parcelable.Creator<PositionModel>() {
        @Override
        public PositionModel createFromParcel(Parcel in) {
            return new PositionModel(in);
        }

        @Override
        public PositionModel[] newArray(int size) {
            return new PositionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PositionModel{" +
                "position=" + getGeoPosition() +
                ", time=" + time +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getGeoPosition(), flags);
        // A null time is written as -1 because writeLong takes a primitive long.
        dest.writeLong(time != null ? time : -1L);
    }
}
