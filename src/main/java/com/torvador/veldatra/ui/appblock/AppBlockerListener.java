/*
 * Screen callbacks; AppListAdapter uses onLockedAppClick for taps on locked rows while actions are
 * disabled.
 */
package com.torvador.veldatra.ui.appblock;

public interface AppBlockerListener {
    void showAddDialog();
    void refreshList();
    void showLoading();
    void onLockedAppClick(String packageName);
    void showProtectionState(boolean isEnabled);
    boolean isUnlockedForVisit();
}
