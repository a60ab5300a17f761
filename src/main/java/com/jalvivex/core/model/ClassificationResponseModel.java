/*
 * Parses a classification reply into a set of integer category codes and rejects replies whose
 * resultCode is negative.
 */
package com.jalvivex.core.model;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationResponseModel {
    private final Set<Integer> categories = new HashSet<>();

    public ClassificationResponseModel(JSONObject jsonObject) throws JSONException {
        int resultCode = jsonObject.getInt("resultCode");

        // A negative resultCode stops construction with a JSONException that carries the code;
        // zero and positive values go on.
        if (resultCode < 0) {
            throw new JSONException("Classification service returned " + resultCode);
        }

        JSONArray categoriesJson = jsonObject.getJSONArray("categories");

        if (categoriesJson != null) {
            // The HashSet drops duplicate codes, and getCategories hands out this same mutable
            // set.
            for (int i = 0; i < categoriesJson.length(); i++) {
                categories.add(categoriesJson.getInt(i));
            }
        }
    }

    public Set<Integer> getCategories() {
        return categories;
    }
}
