/*
 * Base application entry with a bundle id and title, usable as a selectable wizard item; Lombok
 * generates getters plus equals and hashCode over both fields, and ordering is by title ignoring
 * case.
 */
package com.jalvivex.core.model;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivex.core.utils.AlwaysAllowedAppsUtils;

import java.util.concurrent.ExecutorService;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class BaseApplicationModel implements Comparable<BaseApplicationModel>, WizardSelectableItem, WizardSelectableItem.RecommendedForAllowedChecker {
    private final String bundleId;
    private final String title;

    @Override
    public String getText() {
        return title;
    }

    @Nullable
    @Override
    public Drawable getDrawable() {
        return null;
    }

    /**
     * No asynchronous load is started and false is returned; BasicContactModel returns true after
     * starting one.
     */
    @Override
    public boolean loadImageAsync(final ExecutorService executor, final ImageView imageView) {
        return false;
    }

    /**
     * The filter is not lowercased here, so callers must pass it in lowercase: "word" matches the
     * title "Word Puzzle", but "Word" does not.
     */
    @Override
    public boolean matchesFilter(final String filter) {
        return title != null && title.toLowerCase().contains(filter);
    }

    public BaseApplicationModel(final String bundleId, final String title) {
        this.bundleId = bundleId;
        this.title = title;
    }

    public BaseApplicationModel(BaseApplicationModel other) {
        this.bundleId = other.bundleId;
        this.title = other.title;
    }

    @Override
    public int compareTo(@NonNull BaseApplicationModel other) {
        // A null title makes this model sort after the other.
        if (title == null) return 1;
        return title.compareToIgnoreCase(other.getTitle());
    }

    @Override
    public boolean isRecommendedForAlwaysAllowed() {
        return AlwaysAllowedAppsUtils.isRecommendedForAlwaysAllowed(bundleId);
    }
}
