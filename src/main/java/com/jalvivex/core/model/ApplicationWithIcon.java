/*
 * An ApplicationModel that also carries an optional Drawable icon, returned by getDrawable in
 * place of the base class's null.
 */
package com.jalvivex.core.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class ApplicationWithIcon extends ApplicationModel {
    @Nullable
    private final Drawable drawable;

    public ApplicationWithIcon(final String bundleId,
                               final String title,
                               final String version,
                               final boolean isSystem,
                               @Nullable final Drawable drawable) {
        super(bundleId, title, version, isSystem);
        this.drawable = drawable;
    }

    /**
     * May return null when no icon was supplied, so callers need a fallback.
     */
    @Nullable
    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
