/*
 * Holds an immutable latitude/longitude pair in degrees, with great-circle distance and initial
 * bearing on a spherical Earth. Factories accept degrees, E6 integers (degrees times a million), a
 * Location or a JSON object. distance and bearing share the same sine and cosine terms and convert
 * degrees to radians through Degree. Equality uses the exact coordinate values.
 */
package com.jalvivex.core.navigation.utils;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.util.Assert;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class ViGeoPoint {
    protected static final double COORD_MULTIPIER = 1E6;
    /**
     * This is the mean Earth radius in metres, so distance returns metres.
     */
    protected static final double EARTH_RADIUS = 6371009d;

    protected final double latitude;
    protected final double longitude;

    protected ViGeoPoint(Location location) {
        // Spring's Assert rejects a null Location with IllegalArgumentException before any field
        // is read.
        Assert.notNull(location);
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public ViGeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static ViGeoPoint of(ViGeoPoint copy) {
        return new ViGeoPoint(copy.latitude, copy.longitude);
    }

    public static ViGeoPoint of(double latitude, double longitude) {
        return new ViGeoPoint(latitude, longitude);
    }

    public static ViGeoPoint of(int latitudeE6, int longitudeE6) {
        return new ViGeoPoint(intE6toDouble(latitudeE6), intE6toDouble(longitudeE6));
    }

    public static ViGeoPoint of(Location location) {
        return new ViGeoPoint(location);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isEmpty() {
        // Only an exact (0, 0) counts as empty; AccurateGeoPoint overrides this with a tolerance.
        return latitude == 0.0D && longitude == 0.0D;
    }

    public ViGeoPoint move(double offsetLat, double offsetLon) {
        return new ViGeoPoint(latitude + offsetLat, longitude + offsetLon);
    }

    public static double distance(ViGeoPoint from, ViGeoPoint to) {
        return from.distance(to);
    }

    public double distance(ViGeoPoint other) {
        double lat1 = Degree.inRadians(latitude);
        double lat2 = Degree.inRadians(other.latitude);
        double long1 = Degree.inRadians(longitude);
        double long2 = Degree.inRadians(other.longitude);
        double dLon = long2 - long1;
        double y = sin(dLon) * cos(lat2);
        // s1 is the length of the cross product and s2 the dot product of the two unit position
        // vectors. atan2(s1, s2) therefore gives the central angle, and it keeps its precision for
        // both very short and nearly antipodal distances.
        double x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon);
        double s1 = sqrt(x * x + y * y);
        double s2 = sin(lat1) * sin(lat2) + cos(lat1) * cos(lat2) * cos(dLon);
        double angle = atan2(s1, s2);
        return angle * EARTH_RADIUS;
    }

    public double bearing(ViGeoPoint other) {
        double lat1 = Degree.inRadians(latitude);
        double lat2 = Degree.inRadians(other.latitude);
        double long1 = Degree.inRadians(longitude);
        double long2 = Degree.inRadians(other.longitude);

        double dLon = long2 - long1;

        double y = sin(dLon) * cos(lat2);
        double x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon);

        // atan2 gives -180..180, with 0 meaning north and 90 east. For example, from (0, 0) to (0,
        // 1) gives y = sin(1°) and x = 0, so the result is 90.
        return Degree.inDegrees(atan2(y, x));
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof keeps equals symmetric with the AccurateGeoPoint
        // subclass.
        if (o == null || getClass() != o.getClass()) return false;
        ViGeoPoint that = (ViGeoPoint) o;
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;

    }

    public int hashCode() {
        int result;
        long temp;
        // Zero maps to 0 bits, so -0.0 and +0.0 hash alike even though Double.compare in equals
        // tells them apart.
        temp = (latitude != 0.0D ? Double.doubleToLongBits(latitude) : 0L);
        result = (int) (temp ^ temp >>> 32);
        temp = (longitude != 0.0D ? Double.doubleToLongBits(longitude) : 0L);
        result = result * 31 + (int) (temp ^ temp >>> 32);
        return result;
    }

    public String toString() {
        return String.format("Lat: %f Lon: %f", new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)});
    }

    public static int doubleToIntE6(double geopoint) {
        // The cast truncates toward zero, so -1.2345678 gives -1234567.
        return (int) (geopoint * COORD_MULTIPIER);
    }

    public static double intE6toDouble(int geopoint) {
        return (double) geopoint / COORD_MULTIPIER;
    }

    public static ViGeoPoint fromJson(JSONObject source) throws JSONException {
        Assert.notNull(source, "json parameter can't be null.");

        // getDouble throws JSONException when the key is missing or its value is not numeric.
        double latitude = source.getDouble("Latitude");
        double longitude = source.getDouble("Longitude");

        return new ViGeoPoint(latitude, longitude);
    }
}
