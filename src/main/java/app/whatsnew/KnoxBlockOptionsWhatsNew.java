/*
 * Describes one what's-new announcement: a fixed identifier and a section of four items whose
 * icons and texts come from app resources. Each getSection call builds fresh item objects. Each
 * item resolves its drawable or string only when its getter is called, so current resources are
 * used. WhatsNewTracker stores the identifier as its seen flag.
 */
package app.whatsnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import com.jalvivex.core.ui.whatsnew.WhatsNewSource;

import java.util.ArrayList;
import java.util.List;

import com.torvador.veldatra.R;

public class KnoxBlockOptionsWhatsNew implements WhatsNewSource {

    private final Context context;

    public KnoxBlockOptionsWhatsNew(Context context) {
        this.context = context;
    }

    @Override
    public String getIdentifier() {
        // Also serves as the preference key in WhatsNewTracker, so changing it makes the
        // announcement count as unseen again.
        return "advanced_block_options_with_knox";
    }

    @Override
    public Section getSection() {
        List<WhatsNewItem> items = new ArrayList<>();
        items.add(new WhatsNewItem() {
            @Override
            public Drawable getIcon() {
                return ContextCompat.getDrawable(context, R.drawable.samsung_knox_logo_stacked);
            }

            @Override
            public CharSequence getDescription() {
                return context.getString(R.string.whats_new_knox_protection_description);
            }

            @Override
            public CharSequence getTitle() {
                return context.getString(R.string.whats_new_knox_protection_title);
            }
        });
        items.add(new WhatsNewItem() {
            @Override
            public Drawable getIcon() {
                return ContextCompat.getDrawable(context, R.drawable.ic_youtube);
            }

            @Override
            public CharSequence getDescription() {
                return context.getString(R.string.whats_new_youtube_settings_blocking_description);
            }

            @Override
            public CharSequence getTitle() {
                return context.getString(R.string.whats_new_youtube_settings_blocking_title);
            }
        });
        items.add(new WhatsNewItem() {
            @Override
            public Drawable getIcon() {
                return ContextCompat.getDrawable(context, R.drawable.ic_google_assistant);
            }

            @Override
            public CharSequence getDescription() {
                return context.getString(R.string.whats_new_google_assistant_blocking_description);
            }

            @Override
            public CharSequence getTitle() {
                return context.getString(R.string.whats_new_google_assistant_blocking_title);
            }
        });
        items.add(new WhatsNewItem() {
            @Override
            public Drawable getIcon() {
                // This item has no leading icon; its icon is embedded in the description instead.
                return null;
            }

            @Override
            public CharSequence getDescription() {
                // Replaces the "%icon" placeholder in the text with a tinted inline icon
                Drawable shieldIcon = ContextCompat.getDrawable(context, R.drawable.ic_menu_black_24dp);
                DrawableCompat.setTint(shieldIcon, ContextCompat.getColor(context, R.color.black_54));
                // Bounds are set to the intrinsic size because ImageSpan draws the drawable within
                // its bounds, which start empty.
                shieldIcon.setBounds(0, 0, shieldIcon.getIntrinsicWidth(), shieldIcon.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(shieldIcon, ImageSpan.ALIGN_BOTTOM);

                String fullText = context.getString(R.string.whats_new_advanced_settings_help_description_template);
                SpannableString spannableString = new SpannableString(fullText);
                // Only the first '%icon' is replaced. For 'Tap %icon to open', start is 4 and end
                // is 9, so the span covers exactly those five characters. If the template lacks
                // the token, start is -1 and setSpan rejects the range.
                int start = fullText.indexOf("%icon");
                int end = start + "%icon".length();
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text
                // inserted at the end does not.
                spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return spannableString;
            }

            @Override
            public CharSequence getTitle() {
                // The title string is parsed as HTML in compact mode, so markup in the resource
                // renders as styling.
                return HtmlCompat.fromHtml(context.getString(R.string.whats_new_advanced_settings_help_title), HtmlCompat.FROM_HTML_MODE_COMPACT);
            }
        });

        return new Section(context.getString(R.string.whats_new_advanced_settings_group_title), items);
    }
}
