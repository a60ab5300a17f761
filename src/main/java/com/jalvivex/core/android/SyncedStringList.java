/*
 * Holds distinct strings. add skips a value already present, and remove drops it when present.
 * Both are synchronized on the instance, so each check and change happen together.
 */
package com.jalvivex.core.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread-safe string list.
 */
public class SyncedStringList {

    private List items;

    public SyncedStringList() {
        items = new ArrayList(10);
    }

    public synchronized void add(String item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public synchronized void remove(String item) {
        if (items.contains(item)) {
            items.remove(item);
        }
    }
}
