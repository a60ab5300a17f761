/*
 * Gson-mapped data for a device's geofence state and for a device's track of positions. The
 * @SerializedName constants give the JSON keys, so Gson reads and writes the fields by these names
 * rather than by the Java field names. Neither class has a hand-written toJson. The nested
 * DeviceTrackModel refuses null input at construction, while GeofenceStatusModel accepts any
 * values.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.springframework.util.Assert;

public class GeofenceStatusModel {

    private static final String DEVICE_TOKEN = "DeviceToken";
    private static final String STATE = "State";
    private static final String GEOFENCE_ID = "GeofenceId";
    private static final String POSITION = "Position";

    @SerializedName(DEVICE_TOKEN)
    private final String deviceToken;
    @SerializedName(STATE)
    private final int state;
    @SerializedName(GEOFENCE_ID)
    private final int geofenceId;
    @SerializedName(POSITION)
    private final PositionModel postionModel;

    public GeofenceStatusModel(String deviceToken, int state, int geofenceId, PositionModel postionModel) {

        this.deviceToken = deviceToken;
        this.state = state;
        this.geofenceId = geofenceId;
        this.postionModel = postionModel;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("GeofenceStatusModel")
                .append("{deviceToken='")
                .append(deviceToken)
                .append("', State=")
                .append(state)
                .append(", geofenceId=")
                .append(geofenceId)
                .append(", postionModel=")
                .append(postionModel)
                .append("}")
                .toString();
    }

    /**
     * Static nested, so it is built without an outer GeofenceStatusModel instance.
     */
    public static class DeviceTrackModel {

        private static final String DEVICE_TOKEN = "DeviceToken";
        /**
         * Package-private, unlike the other key constants, so classes in this package can refer to
         * the Positions key.
         */
        static final String POSITIONS = "Positions";
        private static final String TIME_ZONE = "TimeZone";
        private static final int MILLISECONDS_IN_HOUR = 3600000;
        @SerializedName(DEVICE_TOKEN)
        private final String deviceToken;
        @SerializedName(POSITIONS)
        private final List<PositionModel> positionModels;

        public DeviceTrackModel(String deviceToken, List<PositionModel> positionModels) {
            // Spring's Assert.notNull throws IllegalArgumentException with the given message, so a
            // null token or list never reaches the fields; an empty list is accepted.
            Assert.notNull(deviceToken, "deviceToken parameter can't be null.");
            Assert.notNull(positionModels, "positionModels parameter can't be null.");

            this.deviceToken = deviceToken;
            this.positionModels = positionModels;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public List<PositionModel> getPositionModels() {
            // Returns the same list the constructor stored, not a copy.
            return positionModels;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("DeviceTrackModel")
                    .append("{deviceToken='")
                    .append(deviceToken)
                    .append("', positionModels=")
                    .append(positionModels)
                    .append("}")
                    .toString();
        }
    }
}
