/*
 * Dispatches named notifications to listeners registered under a category string. fireNotification
 * runs every listener on the caller's thread. fireNotificationAsync looks up the list at once and
 * runs the same dispatch on the supplied executor. The category map is guarded by this object's
 * lock and each list is a synchronized list, so registering and firing can happen on different
 * threads.
 */
package com.jalvivex.core.notification;

import android.os.Bundle;

import com.jalvivex.core.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import lombok.NonNull;

import org.springframework.util.Assert;

public class NotificationService {
    /**
     * A list is created on the first addListener for its category and is never removed. A category
     * whose listeners were all removed therefore fires silently, without the warning.
     */
    private final Map<String, List<NotificationListener>> listeners = new HashMap<>();
    private final Logger logger;
    private final Executor executor;

    public NotificationService(Logger logger, Executor executor) {
        Assert.notNull(logger, "logger parameter can't be null.");
        Assert.notNull(executor, "executor parameter can't be null.");

        this.logger = logger;
        this.executor = executor;
    }

    public void fireNotification(@NonNull String category) {
        fireNotification(category, new Bundle());
    }

    public void fireNotification(@NonNull String category, @NonNull Bundle extras) {
        List<NotificationListener> list = getListeners(category);
        if (list != null) {
            notifyInternal(category, extras, list);
            return;
        }

        // Firing a category that was never registered is not an error; it only logs a warning.
        logger.warn("[NotificationService][fireNotification] - no listeners have been registered for '%s' category", category);
    }

    public void fireNotification(@NonNull Notification notification) {
        fireNotification(notification.getCategory(), notification.getBundle());
    }

    public void fireNotificationAsync(@NonNull String category) {
        fireNotificationAsync(category, new Bundle());
    }

    public void fireNotificationAsync(@NonNull String category, @NonNull Bundle extras) {
        List<NotificationListener> list = getListeners(category);
        if (list != null) {
            // The list reference is captured now but copied only when the task runs, so listeners
            // added or removed in between are seen.
            executor.execute(() -> notifyInternal(category, extras, list));
            return;
        }

        logger.warn("[NotificationService][fireNotification] - no listeners have been registered for '%s' category", category);
    }

    public void fireNotificationAsync(@NonNull Notification notification) {
        fireNotificationAsync(notification.getCategory(), notification.getBundle());
    }

    public synchronized void addListener(@NonNull String category, @NonNull NotificationListener listener) {
        List<NotificationListener> list = listeners.get(category);
        if (list == null) {
            list = Collections.synchronizedList(new LinkedList<>());
            listeners.put(category, list);
        }
        // There is no duplicate check, so a listener added twice runs twice per fire, and each
        // removal drops only one occurrence.
        list.add(listener);
    }

    public synchronized void removeListener(@NonNull NotificationListener listener) {
        // Scans every category and removes at most one occurrence from each.
        for (List<NotificationListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public synchronized void removeListener(@NonNull NotificationListener listener, String category) {
        List<NotificationListener> list = listeners.get(category);
        if (list != null) {
            list.remove(listener);
        }
    }

    private synchronized List<NotificationListener> getListeners(String category) {
        return listeners.get(category);
    }

    private void notifyInternal(String category, Bundle extras, List<NotificationListener> list) {
        // Dispatch walks an array copy, so a listener may add or remove listeners during its
        // callback. Each exception is caught and logged, so the later listeners still run.
        for (NotificationListener listener : list.toArray(new NotificationListener[0])) {
            try {
                listener.onNotification(category, extras);
            } catch (Exception e) {
                logger.fatal("[NotificationService] notify exception", e);
            }
        }
    }
}
