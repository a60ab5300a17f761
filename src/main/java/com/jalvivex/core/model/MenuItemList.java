/*
 * Source of lockdown menu items, returned together as a list.
 */
package com.jalvivex.core.model;

import com.jalvivex.core.lockdown.vanilla.VanillaLockdownMenuItem;

import java.util.List;

public interface MenuItemList {
    List<VanillaLockdownMenuItem> getItems();
}
