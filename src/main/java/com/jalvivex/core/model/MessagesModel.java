/*
 * Mutable Gson-mapped flag stored under CollectTexts; it is false until set.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

public class MessagesModel {

    @SerializedName("CollectTexts")
    public boolean collectTexts;

    public MessagesModel() {
    }
}
