/*
 * Immutable description of a delayed token request: who receives it, an attached comment, when it
 * was requested and how long to wait. It travels through intents as a Parcelable and is stored as
 * JSON through the shared Gson. remainingMillis counts down against the same clock used to stamp
 * the request.
 */
package com.torvador.veldatra.preventremoval;

import app.util.GsonProvider;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TokenRequest implements Parcelable {

    public final String recipient;
    public final String comment;
    /**
     * Taken from SystemClock.elapsedRealtime, which counts from boot and includes deep sleep.
     */
    public final long requestedMillis;
    public final long delayDurationMillis;

    public TokenRequest(String recipient, String comment, long requestedMillis, long delayDurationMillis) {
        this.recipient = recipient;
        this.comment = comment;
        this.requestedMillis = requestedMillis;
        this.delayDurationMillis = delayDurationMillis;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one without the
     * other scrambles the values.
     */
    protected TokenRequest(Parcel in) {
        recipient = in.readString();
        comment = in.readString();
        requestedMillis = in.readLong();
        delayDurationMillis = in.readLong();
    }

    public static TokenRequest fromJson(String json) {
        return GsonProvider.getGson().fromJson(json, TokenRequest.class);
    }

    private static long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    public static TokenRequest create(String recipient, String comment, int timeoutMinutes) {
        // Example: 15 minutes becomes a delay of 900,000 ms.
        return new TokenRequest(recipient, comment, elapsedRealtimeMillis(), TimeUnit.MINUTES.toMillis(timeoutMinutes));
    }

    public long remainingMillis() {
        // Example: requested at 1,000,000 with a 300,000 ms delay and a clock of 1,200,000,
        // 100,000 ms remain; past 1,300,000 the result clamps to 0.
        var remaining = (requestedMillis + delayDurationMillis) - elapsedRealtimeMillis();
        if (remaining < 0) {
            return 0;
        }

        return remaining;
    }

    public static final Creator<TokenRequest> CREATOR = new Creator<TokenRequest>() {
        @Override
        public TokenRequest createFromParcel(Parcel in) {
            return new TokenRequest(in);
        }

        @Override
        public TokenRequest[] newArray(int size) {
            return new TokenRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(recipient);
        parcel.writeString(comment);
        parcel.writeLong(requestedMillis);
        parcel.writeLong(delayDurationMillis);
    }

    public String toJson() {
        return GsonProvider.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return "TokenRequest(" +
                "recipient=" + recipient +
                ", comment=" + comment +
                ", requestedMillis=" + requestedMillis +
                ", delayDurationMillis=" + delayDurationMillis +
                ')';
    }
}
