/*
 * Adds a DateGroupCreated value to ResponseModel's parsing. It is read only after the parent
 * constructor has checked the isSuccessful flag and read content.
 */
package com.jalvivex.core.model;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;

public class StaticResponseModel extends ResponseModel {
    private final static String DATE_GROUP_CREATED = "DateGroupCreated";
    @Getter
    private final long dateGroupCreated;

    public StaticResponseModel(JSONObject json) throws JSONException {
        super(json);
        // Defaults to 0 when the key is absent.
        dateGroupCreated = json.has(DATE_GROUP_CREATED) ? json.getLong(DATE_GROUP_CREATED) : 0;
    }
}
