/*
 * Keeps the list of pending actions in PendingActionStorage and mirrors it in one summary
 * notification. Every add or delete changes storage first and then calls
 * refreshNotificationStatus. That posts the summary under a fixed id while any action is stored,
 * and cancels it once none are left. Refreshes that follow a storage change are silent; only an
 * explicit refreshNotificationStatus(false) adds sound and vibration. Reads go to storage each
 * time, so no list is kept between calls.
 */
package com.jalvivex.core.managers;

import android.content.Context;
import android.content.Intent;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.lifetime.BaseApplicationContext;
import com.jalvivex.core.model.NotificationMessage;
import com.jalvivex.core.model.PendingAction;
import com.jalvivex.core.model.PendingActionType;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.storage.PendingActionStorage;

import java.util.List;

public class PendingActionManager {
    /**
     * A fixed id shared by the show and cancel paths, so there is at most one summary
     * notification. Being non-zero, it also serves as the PendingIntent request code in publish.
     */
    private final static int PENDING_ACTION_NOTIFICATION_ID = 412304792;

    private final Logger logger;
    private final PendingActionStorage pendingActionStorage;
    private final NotificationMessageManager notificationMessageManager;
    private final TextManager textManager;
    /**
     * Opened when the summary notification is tapped; the same intent is reused for every post.
     */
    private final Intent intent;
    private final Context context;
    private final NotificationService notificationService;
    private final BaseApplicationContext applicationContext;

    public PendingActionManager(
            Context context,
            Logger logger,
            PendingActionStorage pendingActionStorage,
            NotificationMessageManager notificationMessageManager,
            NotificationService notificationService,
            TextManager textManager,
            Intent intent) {

        this.context = context;
        this.logger = logger;
        this.pendingActionStorage = pendingActionStorage;
        this.notificationMessageManager = notificationMessageManager;
        this.notificationService = notificationService;
        this.textManager = textManager;
        applicationContext = BaseApplication.getInstance().getContext();
        this.intent = intent;
    }

    public void add(final PendingAction pendingAction) {
        logger.debug("[PendingActionManager][merge]: %s", pendingAction);

        // Duplicates are detected by description only. A duplicate is not stored; it only re-shows
        // the notification silently. Storing a new action also refreshes the notification.
        if (contains(pendingAction.getDescription())) {
            logger.warn("[PendingActionManager][merge] - pending action %s already exists", pendingAction);
            refreshNotificationStatus();
        } else {
            logger.debug("[PendingActionManager][merge] storing: %s", pendingAction);
            pendingActionStorage.store(pendingAction);
            refreshNotificationStatus();
        }

        logger.debug("[PendingActionManager][merge] - end");
    }

    public void delete(final PendingAction pendingAction) {
        logger.debug("[PendingActionManager][delete] - begin - pendingAction: %s", pendingAction);

        // Storage changes before the refresh, so the refresh already sees the list without this
        // action.
        pendingActionStorage.delete(pendingAction);
        refreshNotificationStatus();

        logger.debug("[PendingActionManager][delete] - end");
    }

    public void deleteByType(final PendingActionType type) {
        logger.debug("[PendingActionManager][deleteByType] - begin - type: %s", type);

        pendingActionStorage.deleteByType(type);
        refreshNotificationStatus();

        logger.debug("[PendingActionManager][deleteByType] - end");
    }

    public void deleteAll() {
        logger.debug("[PendingActionManager][deleteAll] - begin");

        pendingActionStorage.deleteAll();
        // After deleteAll the list is empty, so this refresh cancels the summary.
        refreshNotificationStatus();

        logger.debug("[PendingActionManager][deleteAll] - end");
    }

    public void deleteById(final String id) {
        logger.debug("[PendingActionManager][delete] - begin - id: %s", id);

        pendingActionStorage.deleteById(id);
        refreshNotificationStatus();

        logger.debug("[PendingActionManager][delete] - end", id);
    }

    public List<PendingAction> getPendingActions() {
        return pendingActionStorage.getAllActions();
    }

    public List<PendingAction> getPendingActionsByType(PendingActionType type) {
        return pendingActionStorage.getActionsByType(type);
    }

    public boolean hasPendingActions() {
        // Loads the whole list just to test whether it is empty.
        return !pendingActionStorage.getAllActions().isEmpty();
    }

    public boolean hasPendingActionsByType(PendingActionType type) {
        return !pendingActionStorage.getActionsByType(type).isEmpty();
    }

    /**
     * Example: deleting the last stored action leaves the list empty, so the summary id is
     * cancelled. With two actions left, the summary is re-posted under the same id, replacing the
     * old one.
     */
    public void refreshNotificationStatus(boolean silent) {
        logger.debug("[PendingActionManager][refreshNotificationStatus] - begin");

        if (getPendingActions().isEmpty()) {
            logger.debug("[PendingActionManager][refreshNotificationStatus] - no pending actions found - cleaning up.");
            cancelPendingActionNotification();
        } else {
            logger.debug("[PendingActionManager][refreshNotificationStatus] - pending actions found - showing messagebus.");
            showPendingActionNotification(silent);
        }
    }

    /**
     * The default used by every mutating method: it updates the summary without sound or
     * vibration.
     */
    public void refreshNotificationStatus() {
        refreshNotificationStatus(true);
    }

    /**
     * The posted notification has only a title and an empty body and does not list the actions;
     * the title also serves as the ticker.
     */
    public void showPendingActionNotification(boolean silent) {
        getPendingActions();
        final String contentTitle = textManager.getPendingActionTitle();

        NotificationMessage.Builder messageBuilder = NotificationMessage.builder().
                                                        withId(PENDING_ACTION_NOTIFICATION_ID)
                                                        .withTitle(contentTitle)
                                                        .withEmptyMessage()
                                                        .withIntent(intent);
        // Sound and vibration are requested only when the caller asks for a non-silent refresh.
        if(!silent){
            messageBuilder.shouldSound();
            messageBuilder.shouldVibrate();
        }

        NotificationMessage notificationMessage = messageBuilder.build();
        notificationMessageManager.publish(notificationMessage, contentTitle);
    }

    public void cancelPendingActionNotification() {
        notificationMessageManager.cancel(PENDING_ACTION_NOTIFICATION_ID);
    }

    /**
     * Passes the notification stored with the action to NotificationService; the action itself
     * stays in storage until it is deleted.
     */
    public void startPendingAction(final PendingAction pendingAction) {
        NotificationMessage message = pendingAction.getNotification();

        notificationService.fireNotification(message);
    }

    /**
     * A linear scan over a fresh storage read that compares descriptions with equals. The argument
     * must not be null, while a stored action with a null description never matches.
     */
    private boolean contains(final String pendingActionDescription) {
        for (final PendingAction action : getPendingActions()) {
            if (pendingActionDescription.equals(action.getDescription())) {
                return true;
            }
        }

        return false;
    }
}
