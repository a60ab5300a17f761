/*
 * Parses a service response whose "Model" entry holds one family object, after the base class has
 * read the shared response fields.
 */
package com.jalvivex.core.model;

import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyObjectResponseModel extends ServiceResponseModel {

    private static final String MODEL = "Model";

    private final FamilyObject familyObject;

    public FamilyObject getFamilyObject() {
        return familyObject;
    }

    public FamilyObjectResponseModel(@NonNull JSONObject json) throws JSONException {
        super(json);
        // A missing Model key becomes a JSONException rather than a null object.
        if (!json.has(MODEL)) {
            throw new JSONException("Family Object response doesn't contain famly object");
        }
        // The cast throws ClassCastException if Model is not a JSON object.
        JSONObject familyObject = (JSONObject) json.get(MODEL);

        this.familyObject = new FamilyObject(familyObject);
    }
}
