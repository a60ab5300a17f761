/*
 * Integer codes stored under OnOkAction in message box extras to choose what OK does.
 */
package com.jalvivex.core.android;

public class MessageBoxAction {
    public static final int RUN_INTENT = 1;
    public static final int INSTALL_REQUIRED_APPS = 2;
}
