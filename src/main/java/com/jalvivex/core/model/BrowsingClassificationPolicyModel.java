/*
 * Gson-filled list of prohibited content category codes, converted to ContentCategory values on
 * request.
 */
package com.jalvivex.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

public class BrowsingClassificationPolicyModel {
    @SerializedName("Prohibited")
    @ContentCategory.ContentCategoryCode
    public int[] prohibitedCategoryCodes;

    /**
     * Duplicate codes collapse in the set; prohibitedCategoryCodes must be non-null before
     * calling.
     */
    public Set<ContentCategory> getProhibitedCategories() {
        Set<ContentCategory> prohibited = new HashSet<>();

        for (int code : prohibitedCategoryCodes) {
            prohibited.add(ContentCategory.fromCode(code));
        }

        return prohibited;
    }
}
