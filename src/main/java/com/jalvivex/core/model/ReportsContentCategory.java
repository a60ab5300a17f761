/*
 * Maps a category code to a title string resource, trying ContentCategory first and then a local
 * table of extra codes.
 */
package com.jalvivex.core.model;

import android.util.SparseIntArray;

import mobivement.jalvivex.com.core1.R;

public class ReportsContentCategory {

    private static final int CATEGORY_YOUTUBE = 10005;
    private static final SparseIntArray extraCategoriesTitles = new SparseIntArray();

    static {
        extraCategoriesTitles.append(CATEGORY_YOUTUBE, R.string.youtube);
    }

    public static int getTitleResIdFromCategory(int categoryId) {

        ContentCategory category = ContentCategory.fromCode(categoryId);
        if (category != null) {
            return category.getTitleResId();
        }

        // The table holds only 10005, mapped to R.string.youtube. SparseIntArray.get returns 0 for
        // any other key, so a code that neither source knows yields 0.
        return extraCategoriesTitles.get(categoryId);
    }

}
