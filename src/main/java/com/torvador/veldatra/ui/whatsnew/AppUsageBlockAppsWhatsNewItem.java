/*
 * Describes a What's New entry whose only content is an HTML description resource, turned into
 * styled text on each call; WhatsNewUiBuilder shows this item in its own dialog fragment class.
 */
package com.torvador.veldatra.ui.whatsnew;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.torvador.veldatra.R;
import com.jalvivex.core.ui.whatsnew.WhatsNewItem;

/**
 * Represents "What's new" introducing App blocking option based on Usage Stats permission
 */
public class AppUsageBlockAppsWhatsNewItem implements WhatsNewItem {

    private final Context context;

    public AppUsageBlockAppsWhatsNewItem(Context context) {
        // The application context is kept so that the item does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public String getIdentifier() {
        // This is the key the provider stores once the item is marked as read.
        return "app_usage_block_apps";
    }

    @Nullable
    @Override
    public CharSequence getDescription() {
        return HtmlCompat.fromHtml(
                context.getString(R.string.whats_new_app_usage_block_apps_description),
                HtmlCompat.FROM_HTML_MODE_COMPACT);
    }
}
