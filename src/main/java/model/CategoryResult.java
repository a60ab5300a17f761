/*
 * Parses a classification reply into a set of integer category codes, and throws when the reply's
 * resultCode is negative.
 */
package model;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResult {

    private final Set<Integer> categoryIds;

    public CategoryResult(JSONObject jsonObject) throws JSONException {
        this.categoryIds = new HashSet<>();
        // getInt throws JSONException if the key is missing or not numeric. A negative code
        // throws; zero or positive goes on to parse the categories.
        final int resultCode = jsonObject.getInt("resultCode");
        if (resultCode < 0) {
            throw new JSONException("Classification service returned " + resultCode);
        } else {
            // org.json's getJSONArray throws JSONException when the key is absent or does not hold
            // an array.
            JSONArray array = jsonObject.getJSONArray("categories");
            if (array != null) {
                for (int i = 0; i < array.length(); ++i) {
                    // The set drops duplicates, so [1011, 1011, 1062] becomes {1011, 1062}.
                    this.categoryIds.add(array.getInt(i));
                }
            }

        }
    }

    public Set<Integer> getCategoryIds() {
        return categoryIds;
    }
}
