/*
 * Parses a policy's JSON properties into the set of prohibited category numbers taken from its
 * "Prohibited" array.
 */
package com.jalvivex.core.browsing;

import com.jalvivex.core.model.PolicyModel;
import com.jalvivex.core.utils.StringUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationPolicy {
    private final Set<Integer> prohibitedCategories = new HashSet<>();

    /**
     * Empty properties or a missing "Prohibited" key give an empty set. Invalid JSON, or an
     * element that can't be read as an int, throws JSONException, which BrowsingManager logs and
     * skips.
     */
    public ClassificationPolicy(PolicyModel model) throws JSONException {
        if (!StringUtils.isEmpty(model.getProperties())) {
            JSONObject props = new JSONObject(model.getProperties());

            if (props.has("Prohibited")) {
                JSONArray array = props.getJSONArray("Prohibited");

                for (int i = 0; i < array.length(); i++) {
                    prohibitedCategories.add(array.getInt(i));
                }
            }
        }
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<Integer> getProhibitedCategories() {
        return this.prohibitedCategories;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ClassificationPolicy)) {
            return false;
        } else {
            ClassificationPolicy that = (ClassificationPolicy)object;
            // Compares the two sets as arrays in iteration order, while hashCode uses the set's
            // own hash.
            return Arrays.deepEquals(this.prohibitedCategories.toArray(), that.prohibitedCategories.toArray());
        }
    }

    @Override
    public int hashCode() {
        return this.prohibitedCategories.hashCode();
    }
}
