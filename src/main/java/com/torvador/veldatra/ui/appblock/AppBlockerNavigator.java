/*
 * Navigation callbacks for closing the app blocker and for opening and closing manual package
 * entry.
 */
package com.torvador.veldatra.ui.appblock;

public interface AppBlockerNavigator {

    void closeAppBlocker();
    void goToAddingPackageManually();
    void closeAddingPackageManually();
}
