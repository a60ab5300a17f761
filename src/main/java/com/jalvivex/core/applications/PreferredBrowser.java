/*
 * Gives each browser choice a fixed integer id for storage. fromId maps the id back, and an
 * unknown id such as 2 makes it throw IllegalArgumentException.
 */
package com.jalvivex.core.applications;

public enum PreferredBrowser {
    SPIN(0),
    CHROME(1),
    ;

    public final int id;

    PreferredBrowser(int id) {
        this.id = id;
    }

    public static PreferredBrowser fromId(int id) {
        for (PreferredBrowser pb : values()) {
            if (pb.id == id) {
                return pb;
            }
        }
        throw new IllegalArgumentException("No such browser id: " + id);
    }
}
