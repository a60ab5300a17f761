/*
 * Holds the Processed count that Gson reads from a response; it stays 0 when the key is absent.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class ReferResponseModel {
    @SerializedName("Processed")
    private int processed;

    public int getProcessed() {
        return processed;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }
}
