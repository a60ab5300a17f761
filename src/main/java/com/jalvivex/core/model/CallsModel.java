/*
 * Gson binding for one boolean read from the ObeyScreenTime key.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class CallsModel {
    @SerializedName("ObeyScreenTime")
    public boolean obeyScreenTime;
}
