/*
 * Callback when an inventory query ends, with its result and inventory.
 */
package com.jalvivex.core.market;

public interface QueryInventoryFinishedListener {
    public void onQueryInventoryFinished(IabResult result, Inventory inv);
}
