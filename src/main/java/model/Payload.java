/*
 * Abstract envelope that fixes limit, offset, a collection, extra text and a duration. It stamps
 * its own creation time and turns an arbitrary object into a string body.
 */
package model;

import app.util.GsonProvider;

import java.util.Collection;

public abstract class Payload {
    final int limit;
    final int offset;
    final long timestamp;
    final String body;
    final Collection collection;
    final String extra;
    final long duration;

    public Payload(int limit , int offsetOrIntMin, Object string, Collection collection, String extra, long durationOrLongMin) {
        this.limit = limit;
        this.offset = offsetOrIntMin;
        // The timestamp is the construction time in epoch milliseconds and is not taken from any
        // argument.
        this.timestamp = System.currentTimeMillis();
        // null becomes "", and a String is kept as is. Anything else is serialized to JSON by
        // Gson, so Integer 5 becomes "5" while the String "abc" stays abc, without quotes.
        if (string == null) {
            this.body = "";
        } else if (string instanceof String) {
            this.body = (String)string;
        } else {
            this.body = GsonProvider.getGson().toJson(string);
        }

        this.collection = collection;
        this.extra = extra;
        this.duration = durationOrLongMin;
    }

}
