/*
 * Adapts a title, a URL and a drawable resource id to WizardSelectableItem. Its text is the title,
 * and its image is set straight from the resource in loadImageAsync rather than through
 * getDrawable, which always returns null.
 */
package com.jalvivex.core.model;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class RecommendedSite implements WizardSelectableItem {
    private final String title;
    private final String url;
    /**
     * Zero means no image, and loadImageAsync clears the view in that case.
     */
    private final @DrawableRes int resourceId;

    @Override
    public String getText() {
        return title;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public boolean loadImageAsync(ExecutorService executorService, ImageView imageView) {
        imageView.setImageDrawable(resourceId != 0 ? ContextCompat.getDrawable(imageView.getContext(), resourceId) : null);
        return true;
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Returns false for every filter string, empty or null included.
        return false;
    }
}
