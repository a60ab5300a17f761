/*
 * Pairs a category with its extras Bundle; NotificationService unpacks both into its two-argument
 * fire methods.
 */
package com.jalvivex.core.notification;

import android.os.Bundle;

public class Notification {
    private final String category;
    private final Bundle bundle;

    public Notification(String category, Bundle bundle) {
        this.category = category;
        this.bundle = bundle;
    }

    public String getCategory() {
        return category;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
