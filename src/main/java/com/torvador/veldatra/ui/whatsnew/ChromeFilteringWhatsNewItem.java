/*
 * Describes a What's New entry whose only content is an HTML description resource, turned into
 * styled text on every getDescription call.
 */
package com.torvador.veldatra.ui.whatsnew;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.torvador.veldatra.R;
import com.jalvivex.core.ui.whatsnew.WhatsNewItem;

/**
 * Represents "What's new" introducing Chrome filtering
 */
public class ChromeFilteringWhatsNewItem implements WhatsNewItem {

    private final Context context;

    public ChromeFilteringWhatsNewItem(Context context) {
        // Holds the application context rather than the caller's context, so a longer-lived item
        // does not pin the caller.
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public String getIdentifier() {
        // Key under which read status is stored; it must stay unique among items.
        return "chrome_filtering";
    }

    @Nullable
    @Override
    public CharSequence getDescription() {
        return HtmlCompat.fromHtml(
                context.getString(R.string.whats_new_chrome_filtering_description),
                HtmlCompat.FROM_HTML_MODE_COMPACT);
    }

}
