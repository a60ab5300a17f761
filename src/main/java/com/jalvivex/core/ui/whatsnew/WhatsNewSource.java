/*
 * Describes one what's-new entry: an identifier, feature and improvement lists that default to
 * empty, and an optional titled Section of extra items.
 */
package com.jalvivex.core.ui.whatsnew;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public interface WhatsNewSource {

    String getIdentifier();

    default List<WhatsNewItem> getFeatures() {
        return Collections.emptyList();
    }

    default List<WhatsNewItem> getImprovements() {
        return Collections.emptyList();
    }

    /**
     * May return null; WhatsNewActivity treats null the same as a section with no items.
     */
    Section getSection();

    interface WhatsNewItem {

        Drawable getIcon();
        CharSequence getTitle();
        CharSequence getDescription();
    }

    class Section {
        public final CharSequence title;
        public final List<WhatsNewItem> items;

        public Section(final CharSequence title, final List<WhatsNewItem> items) {
            this.title = title;
            this.items = items;
        }
    }
}
