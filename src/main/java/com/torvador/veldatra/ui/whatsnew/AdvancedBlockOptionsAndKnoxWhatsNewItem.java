/*
 * Builds a What's New entry with no standalone description; its content is one group of four
 * changes instead. Each change is an anonymous Change that reads its image, title and description
 * from resources through the held Context every time it is asked. The last change has no image,
 * parses its title from HTML, and draws a tinted menu icon inside its description in place of a
 * %icon marker. ManageSpinWhatsNewProvider stores the identifier once the entry is read, so
 * changing the identifier makes the entry count as unseen again.
 */
package com.torvador.veldatra.ui.whatsnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import com.torvador.veldatra.R;
import com.jalvivex.core.ui.whatsnew.WhatsNewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents "What's new" about advanced block options and Knox protection.
 */
public class AdvancedBlockOptionsAndKnoxWhatsNewItem implements WhatsNewItem {

    /**
     * Kept exactly as passed, unlike the two other items, which keep the application context;
     * every getter below resolves resources through it when called.
     */
    private final Context context;

    public AdvancedBlockOptionsAndKnoxWhatsNewItem(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getIdentifier() {
        return "advanced_block_options_with_knox";
    }

    @Nullable
    @Override
    public ChangeGroup getGeneralChanges() {
        // Changes are handed to ChangeGroup in the order they are added here.
        List<Change> changes = new ArrayList<>();
        changes.add(new Change() {
            @Override
            public Drawable getImage() {
                return ContextCompat.getDrawable(context, R.drawable.samsung_knox_logo_stacked);
            }

            @Override
            public CharSequence getTitle() {
                return context.getString(R.string.whats_new_knox_protection_title);
            }

            @Override
            public CharSequence getDescription() {
                return context.getString(R.string.whats_new_knox_protection_description);
            }
        });
        changes.add(new Change() {
            @Override
            public Drawable getImage() {
                return ContextCompat.getDrawable(context, R.drawable.ic_youtube);
            }

            @Override
            public CharSequence getTitle() {
                return context.getString(R.string.whats_new_youtube_settings_blocking_title);
            }

            @Override
            public CharSequence getDescription() {
                return context.getString(R.string.whats_new_youtube_settings_blocking_description);
            }
        });
        changes.add(new Change() {
            @Override
            public Drawable getImage() {
                return ContextCompat.getDrawable(context, R.drawable.ic_google_assistant);
            }

            @Override
            public CharSequence getTitle() {
                return context.getString(R.string.whats_new_google_assistant_blocking_title);
            }

            @Override
            public CharSequence getDescription() {
                return context.getString(R.string.whats_new_google_assistant_blocking_description);
            }
        });
        changes.add(new Change() {
            @Override
            public Drawable getImage() {
                return null; // no image apart of descriptions
            }

            @Override
            public CharSequence getTitle() {
                // The title resource holds HTML markup; compact mode turns tags into styling spans
                // and separates block elements with single line breaks.
                return HtmlCompat.fromHtml(context.getString(R.string.whats_new_advanced_settings_help_title), HtmlCompat.FROM_HTML_MODE_COMPACT);
            }

            @Override
            public CharSequence getDescription() {
                Drawable menuIcon = ContextCompat.getDrawable(context, R.drawable.ic_menu_black_24dp);
                // DrawableCompat applies the black_54 tint on older platform versions as well.
                DrawableCompat.setTint(menuIcon, ContextCompat.getColor(context, R.color.black_54));
                // An ImageSpan draws its drawable within the drawable's bounds, and a freshly
                // loaded drawable has zero bounds, so without this line the icon would not show.
                menuIcon.setBounds(0, 0, menuIcon.getIntrinsicWidth(), menuIcon.getIntrinsicHeight());
                // ALIGN_BOTTOM places the icon's bottom edge on the bottom of the text line.
                ImageSpan menuIconSpan = new ImageSpan(menuIcon, ImageSpan.ALIGN_BOTTOM);

                String text = context.getString(R.string.whats_new_advanced_settings_help_description_template);
                SpannableString spannableText = new SpannableString(text);
                String dummyText = "%icon";
                // For the text "Tap %icon to open", the index is 4, so the span covers indices 4
                // to 9 and the marker's five characters are drawn as the icon.
                int startIconPlaceHolderIndex = text.indexOf(dummyText);
                // The span replaces how the marker is drawn, not the characters themselves, so the
                // string still contains %icon.
                spannableText.setSpan(menuIconSpan, startIconPlaceHolderIndex, startIconPlaceHolderIndex + dummyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                return spannableText;
            }
        });
        // The group title also comes from resources; the four changes above are its whole content.
        return new ChangeGroup(context.getString(R.string.whats_new_advanced_settings_group_title), changes);
    }

    @Nullable
    @Override
    public CharSequence getDescription() {
        // Returns null because all of this item's content lives in the change group.
        return null;
    }
}
