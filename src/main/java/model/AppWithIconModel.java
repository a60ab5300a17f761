/*
 * Adds a Drawable icon to AppModel. The icon is not serialized, because toJson is inherited
 * unchanged.
 */
package model;

import android.graphics.drawable.Drawable;

import lombok.Getter;

public @Getter class AppWithIconModel extends AppModel {
    private final Drawable icon;

    public AppWithIconModel(String packageName, String title, String version, boolean isSystem, Drawable icon) {
        super(packageName, title, version, isSystem);
        this.icon = icon;
    }
}
