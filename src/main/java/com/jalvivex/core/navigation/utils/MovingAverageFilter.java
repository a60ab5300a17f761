package com.jalvivex.core.navigation.utils;

import java.util.LinkedList;
import java.util.List;

/**
 * Filters 3D vector values with a moving average, so the
 * current value is averaged with the last N values.
 */
public class MovingAverageFilter {

    private final List<float[]> vin;
    private final int filterLen;

    public MovingAverageFilter(int filterLen) {
        this.filterLen = filterLen;
        this.vin = new LinkedList<float[]>();
    }

    /**
     * Adds acc to the stored values and puts their average in result.
     * This method never changes acc parameter.
     *
     * @param result an array where the result is stored.
     * @param acc the new value; should be a 3D vector.
     */
    public void filter(float[] result, float[] acc) {
        int oldsize = vin.size();

        // The newest sample goes first and is cloned, so the caller may reuse acc.
        vin.add(0, acc.clone());

        // Once the window is full, the oldest sample at the tail is dropped, keeping at most
        // filterLen entries.
        if (oldsize >= filterLen) {
            vin.remove(oldsize);
        }

        // Until the window fills, the average covers only the samples seen so far: frac is 1/2
        // after two calls.
        float frac = 1f / (float) vin.size();

        result[0] = 0f;
        result[1] = 0f;
        result[2] = 0f;
        for (float[] a : vin) {
            result[0] += a[0];
            result[1] += a[1];
            result[2] += a[2];
        }
        result[0] *= frac;
        result[1] *= frac;
        result[2] *= frac;
    }
}
