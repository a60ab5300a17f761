/*
 * Supplies the content category lists used for blocking: the shared always-enabled set, a fixed
 * four-entry list for the setup wizard, and an editable list taken from the shared editable set
 * with YOUTUBE left out.
 */
package com.torvador.veldatra.block;

import com.jalvivex.core.model.ContentCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentCategoryProvider {

    public static List<ContentCategory> getAlwaysEnabled() {
        // Returns the shared list itself, not a copy, so a caller that changes it changes it for
        // everyone.
        return ContentCategory.ALWAYS_ENABLED_CATEGORIES;
    }

    public static List<ContentCategory> getEditableForWizard() {
        // Arrays.asList gives a fixed-size list, so adding or removing entries throws
        // UnsupportedOperationException.
        return Arrays.asList(
                ContentCategory.YOUTUBE,
                ContentCategory.GAMBLING,
                ContentCategory.DRUGS,
                ContentCategory.ALCOHOL_TOBACCO
        );
    }

    public static List<ContentCategory> getEditable() {
        // The ArrayList copy keeps the remove below from altering the shared EDITABLE_CATEGORIES
        // list.
        List<ContentCategory> result = new ArrayList<>(ContentCategory.EDITABLE_CATEGORIES);
        result.remove(ContentCategory.YOUTUBE);
        return result;
    }
}
