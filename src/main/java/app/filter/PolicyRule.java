/*
 * Reads the JSON properties of a single PolicyModel and keeps the integers of its "Prohibited"
 * array as a set of category numbers. Equality and hashing depend only on that set.
 */
package app.filter;

import com.jalvivex.core.utils.StringUtils;
import com.jalvivex.core.model.PolicyModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes the content categories which must not be navigated to.
 */
public class PolicyRule {
    /**
     * Filled only in the constructor.
     */
    private final Set prohibitedCategories = new HashSet();

    public PolicyRule(PolicyModel policy) throws JSONException {
        // Properties that StringUtils.isEmpty reports as empty, or that lack a "Prohibited" key,
        // produce a rule that prohibits nothing.
        if (!StringUtils.isEmpty(policy.getProperties())) {
            // Invalid JSON, a "Prohibited" value that is not an array, or an element that cannot
            // be read as an int throws JSONException to the caller, and no rule is created.
            JSONObject properties = new JSONObject(policy.getProperties());
            if (properties.has("Prohibited")) {
                final JSONArray prohibited = properties.getJSONArray("Prohibited");
                for (int i = 0; i < prohibited.length(); i++) {
                    this.prohibitedCategories.add(prohibited.getInt(i));
                }
            }
        }
    }

    /**
     * The set of category numbers that access is prohibited to.
     */
    public Set getProhibitedCategories() {
        // Returns the live internal set, so anything a caller changes in it changes this rule and
        // its hash code.
        return this.prohibitedCategories;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PolicyRule)) return false;

        PolicyRule categoryPolicy = (PolicyRule) object;

        // Compares the two sets' toArray results position by position, following each set's own
        // iteration order.
        return Arrays.deepEquals(this.prohibitedCategories.toArray(), categoryPolicy.prohibitedCategories.toArray());
    }

    @Override
    public int hashCode() {
        return this.prohibitedCategories.hashCode();
    }
}
