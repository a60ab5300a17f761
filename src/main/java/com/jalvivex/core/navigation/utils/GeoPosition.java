/*
 * Extends an inherited latitude/longitude/accuracy coordinate with an optional label, bearing,
 * speed and altitude so it can pass through an Android Parcel. writeToParcel and CREATOR share one
 * layout: two doubles, then four flag-plus-optional-double pairs for accuracy, bearing, speed and
 * altitude. Each optional double is present only when its int flag is 1. equals and hashCode
 * compare the coordinates, the optional values and all four flags, but not the label.
 */
package com.jalvivex.core.navigation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import geo.GeoCoordinate;

public final class GeoPosition extends GeoCoordinate implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both must change together.
     * Bearing, speed and altitude are set on the new object only after construction, and each is
     * read only when its flag is 1. The label is not in the parcel, so a restored copy has a null
     * label.
     */
    public static final Creator<GeoPosition> CREATOR = new Creator<GeoPosition>() {
        public GeoPosition createFromParcel(Parcel in) {
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            // With a flag of 0 no double follows, and accuracy defaults to 0 so that the next int
            // read is the bearing flag.
            double accuracy = in.readInt() == 1 ? in.readDouble() : 0;
            GeoPosition geoPosition = new GeoPosition(latitude, longitude, accuracy);
            geoPosition.hasBearing = in.readInt() == 1;
            if (geoPosition.hasBearing) {
                geoPosition.bearing = in.readDouble();
            }
            geoPosition.hasSpeed = in.readInt() == 1;
            if (geoPosition.hasSpeed) {
                geoPosition.speed = in.readDouble();
            }
            geoPosition.hasAltitude = in.readInt() == 1;
            if (geoPosition.hasAltitude) {
                geoPosition.altitude = in.readDouble();
            }
            return geoPosition;
        }

        public GeoPosition[] newArray(int size) {
            return new GeoPosition[size];
        }
    };

    public static GeoPosition create (double latitude, double longitude, double accuracy) {
        return new GeoPosition(latitude, longitude, accuracy);
    }

    /**
     * Within this final class, the three optional values and their flags are assigned only in
     * CREATOR. They keep these defaults for objects built through the constructor or create.
     */
    private String label = null;
    private boolean hasBearing = false;
    private boolean hasSpeed = false;
    private boolean hasAltitude = false;
    private double altitude = 0;
    private double bearing = 0;
    private double speed = 0;

    public GeoPosition(double latitude, double longitude, double accuracy) {
        super(latitude, longitude, accuracy);
    }

    public double getAltitude() {
        return altitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN values count as equal and 0.0 differs
     * from -0.0. The label is left out, so positions that differ only by label are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        GeoPosition that = (GeoPosition) object;
        return Double.compare(that.accuracy, accuracy) == 0 &&
                Double.compare(that.speed, speed) == 0 &&
                Double.compare(that.bearing, bearing) == 0 &&
                hasAccuracy == that.hasAccuracy &&
                hasSpeed == that.hasSpeed &&
                hasBearing == that.hasBearing &&
                hasAltitude == that.hasAltitude &&
                Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                Double.compare(that.altitude, altitude) == 0;
    }

    /**
     * Mixes each double's bit pattern by XOR of its high and low 32 bits, multiplies by 31 at each
     * step, then folds in the four flags. A field of either zero sign contributes 0L. For example,
     * latitude 0.0 leaves result at 0 after the first step.
     */
    @Override
    public int hashCode() {
        long temp;
        int result;
        temp = latitude != +0.0d ? Double.doubleToLongBits(latitude) : 0L;
        result = (int) (temp ^ (temp >>> 32));
        temp = longitude != +0.0d ? Double.doubleToLongBits(longitude) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = altitude != +0.0d ? Double.doubleToLongBits(altitude) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = bearing != +0.0d ? Double.doubleToLongBits(bearing) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = speed != +0.0d ? Double.doubleToLongBits(speed) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = accuracy != +0.0d ? Double.doubleToLongBits(accuracy) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (hasBearing ? 1 : 0);
        result = 31 * result + (hasAltitude ? 1 : 0);
        result = 31 * result + (hasSpeed ? 1 : 0);
        result = 31 * result + (hasAccuracy ? 1 : 0);
        return result;
    }

    /**
     * A position with no label prints as "[null]". %f shows six decimal places, for example "Lat:
     * 1.500000".
     */
    public String toString() {
        return String.format("[%s], Lat: %f Lon: %f, Accuracy: %f", this.label, this.latitude, this.longitude, this.accuracy);
    }

    /**
     * Each optional value is written only when its flag is set, so a flag of 0 adds one int and no
     * double to the parcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        // Accuracy follows the coordinates, matching the order read in createFromParcel
        out.writeInt(this.hasAccuracy ? 1 : 0);
        if (this.hasAccuracy) {
            out.writeDouble(this.accuracy);
        }
        out.writeInt(this.hasBearing ? 1 : 0);
        if (this.hasBearing) {
            out.writeDouble(this.bearing);
        }
        out.writeInt(this.hasSpeed ? 1 : 0);
        if (this.hasSpeed) {
            out.writeDouble(this.speed);
        }
        out.writeInt(this.hasAltitude ? 1 : 0);
        if (this.hasAltitude) {
            out.writeDouble(this.altitude);
        }
    }
}
