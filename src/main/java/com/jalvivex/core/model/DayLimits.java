/*
 * Holds a list of integer limits that Gson reads and writes under the key "Limits"; the
 * no-argument constructor fills it with seven entries, each -1.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

public class DayLimits {

    @SerializedName("Limits")
    public final ArrayList<Integer> limits;

    /**
     * Keeps the caller's list as given, so later changes to that list show through here.
     */
    public DayLimits(ArrayList<Integer> limits) {
        this.limits = limits;
    }

    public DayLimits() {

        limits = new ArrayList<Integer>(
                Arrays.asList(
                        -1,
                        -1,
                        -1,
                        -1,
                        -1,
                        -1,
                        -1)
        );
    }
}
