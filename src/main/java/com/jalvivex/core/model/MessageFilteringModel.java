/*
 * Gson-mapped holder for one filtering action, read and written under the key Action.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class MessageFilteringModel {

    @SerializedName("Action")
    public final int action;

    public MessageFilteringModel(int action) {
        this.action = action;
    }
}
