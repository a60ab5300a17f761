/*
 * Menu hooks: build an options menu from a resource id through an activity or an inflater, and
 * handle a chosen item.
 */
package com.jalvivex.core.ui;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuHandler {

    boolean createOptionsMenu(Activity activity, Menu menu, int resourceId);
    boolean createOptionsMenu(Menu menu, MenuInflater inflater, int resourceId);

    boolean handleMenuItem(Activity activity, MenuItem item);

}
