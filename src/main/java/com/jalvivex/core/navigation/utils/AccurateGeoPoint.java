/*
 * Extends the plain geographic point with a horizontal accuracy value and a flag saying whether
 * that value is known. Points come from a Location, from degree or E6-integer coordinates, or from
 * JSON, and the distance maths is inherited from ViGeoPoint. Accuracy is carried only on the
 * Location and three-argument paths. move, fromJson and the coordinate-only factories produce
 * points with accuracy 0 and the flag false.
 */
package com.jalvivex.core.navigation.utils;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

import static java.lang.Math.abs;

public class AccurateGeoPoint extends ViGeoPoint {

    protected double accuracy = 0.0d;
    protected boolean hasAccuracy;

    protected AccurateGeoPoint(Location location) {
        super(location);
        accuracy = location.getAccuracy();
        hasAccuracy = location.hasAccuracy();
    }

    public AccurateGeoPoint(double latitude, double longitude, double accuracy) {
        this(latitude, longitude);
        this.accuracy = accuracy;
        // Zero counts as unknown, so of(copy) of a Location-based point that reported accuracy 0
        // with hasAccuracy true comes back with the flag false.
        this.hasAccuracy = (accuracy != 0d);
    }

    public AccurateGeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public static AccurateGeoPoint of(AccurateGeoPoint copy) {
        return new AccurateGeoPoint(copy.latitude, copy.longitude, copy.accuracy);
    }

    public static AccurateGeoPoint of(double latitude, double longitude) {
        return new AccurateGeoPoint(latitude, longitude);
    }

    public static AccurateGeoPoint of(int latitudeE6, int longitudeE6) {
        return new AccurateGeoPoint(intE6toDouble(latitudeE6), intE6toDouble(longitudeE6));
    }

    public static AccurateGeoPoint of(Location location) {
        return new AccurateGeoPoint(location);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public boolean isHasAccuracy() {
        return hasAccuracy;
    }

    /**
     * This is a tolerance in degrees for isEmpty, where ViGeoPoint.isEmpty needs exact zeros; for
     * example (0.0005, -0.0009) counts as empty here.
     */
    private final double EPSILON = 0.001;

    public boolean isEmpty() {
        return abs(latitude) < EPSILON && abs(longitude) < EPSILON;
    }

    public AccurateGeoPoint move(double offsetLat, double offsetLon) {
        return new AccurateGeoPoint(latitude + offsetLat, longitude + offsetLon);
    }

    public static double distance(AccurateGeoPoint from, AccurateGeoPoint to) {
        return from.distance(to);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an AccurateGeoPoint never equals a ViGeoPoint at the same
        // coordinates. Accuracy is not compared, so points that differ only in accuracy are equal.
        if (o == null || getClass() != o.getClass()) return false;
        AccurateGeoPoint that = (AccurateGeoPoint) o;
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;

    }

    public int hashCode() {
        int result;
        long temp;
        // -0.0 also compares equal to +0.0 here, so both hash to 0.
        temp = (latitude != +0.0d) ? Double.doubleToLongBits(latitude) : 0L;
        result = (int) (temp ^ (temp >>> 32));
        temp = (longitude != +0.0d) ? Double.doubleToLongBits(longitude) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public String toString() {
        return String.format("Lat: %f Lon: %f", latitude, longitude);
    }

    public static AccurateGeoPoint fromJson(JSONObject source) throws JSONException {
        Assert.notNull(source, "json parameter can't be null.");

        double latitude = source.getDouble("Latitude");
        double longitude = source.getDouble("Longitude");

        return new AccurateGeoPoint(latitude, longitude);
    }

    public static int doubleToIntE6(double geopoint) {
        // The cast truncates toward zero, so 12.3456789 becomes 12345678. These static helpers
        // hide the same-named ViGeoPoint ones.
        return (int) (geopoint * COORD_MULTIPIER);
    }

    public static double intE6toDouble(int geopoint) {
        return (double) geopoint / COORD_MULTIPIER;
    }
}
