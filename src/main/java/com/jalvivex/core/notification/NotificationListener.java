/*
 * Defines the callback that NotificationService invokes with each fired category and its extras.
 */
package com.jalvivex.core.notification;

import android.os.Bundle;

public interface NotificationListener {
    void onNotification(String category, Bundle extras);
}
