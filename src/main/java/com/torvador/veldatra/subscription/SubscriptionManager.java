/*
 * Keeps the app's stored subscription state in step with billing results and publishes each
 * outcome to observers. A billing result enters through onBillingUpdate and becomes a
 * SubscriptionStatus. If it would end a stored active subscription before a five-second
 * confirmation window has passed, it is held back. Otherwise applyStatus stores it, fires a policy
 * action through the NotificationService, unlocks the lock manager when the subscription is lost,
 * and then shows or cancels the expiry notification and shares the state. The pending confirmation
 * timer is the one piece of mutable state: storing a status cancels it, and when it fires it runs
 * the onStateChanged callback.
 */
package com.torvador.veldatra.subscription;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.component.BroadcastActions;
import app.device4.NotificationHelper;
import app.veldatra.settings.VeldaTraSettings;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.SplashActivity;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;
import sharing.StateSharer;

import io.reactivex.Scheduler;

import java.time.Clock;
import java.util.concurrent.TimeUnit;

public class SubscriptionManager {

    /**
     * Length of the window during which an inactive billing result is not trusted after a stored
     * active one: 5 s, which is 5000 ms.
     */
    private static final long CONFIRMATION_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);

    private final Context context;
    private final NotificationService analytics;
    private final LockAppManager tokenManager;
    private final VeldaTraSettings settings;
    private final Clock clock;
    private final Logger2 logger;
    private final StateSharer stateSharer = new StateSharer();
    /**
     * A BehaviorSubject keeps the latest update and replays it to each new subscriber, so a screen
     * that subscribes late still receives the last result at once.
     */
    private final io.reactivex.subjects.BehaviorSubject<SubscriptionUpdate> stateSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final Scheduler scheduler;
    /**
     * Called on the scheduler's thread when the confirmation timer fires.
     */
    private final Runnable onStateChanged;
    /**
     * Handle of the scheduled confirmation callback. It is null when nothing is scheduled, and it
     * is reset to null by the callback itself or by cancelPendingTimeout.
     */
    @Nullable
    private io.reactivex.disposables.Disposable pendingTimeout;

    public SubscriptionManager(Context context,
                               NotificationService analytics,
                               LockAppManager tokenManager,
                               VeldaTraSettings settings,
                               Clock clock,
                               Logger2 logger,
                               Scheduler scheduler,
                               Runnable onStateChanged) {
        this.context = context;
        this.analytics = analytics;
        this.tokenManager = tokenManager;
        this.settings = settings;
        this.clock = clock;
        this.logger = logger;
        this.scheduler = scheduler;
        this.onStateChanged = onStateChanged;
    }

    /**
     * Returns the last known subscription status.
     */
    public SubscriptionStatus currentStatus() {
        // The cached status is used only when its active flag agrees with the separately stored
        // subscribed flag; a null cache or a mismatch yields a status with no type and active
        // false.
        boolean subscribed = settings.isLastKnownSubscribed();
        SubscriptionStatus cached = settings.getLastKnownSubscription();
        if (cached != null && cached.active == subscribed)
            return cached;
        return SubscriptionStatus.inactive(subscribed);
    }

    public io.reactivex.Observable<SubscriptionUpdate> observeUpdates() {
        // hide() hands out the subject as a plain Observable, so callers cannot push updates into
        // it.
        return stateSubject.hide();
    }

    /**
     * Handles a billing update with the current purchases.
     */
    public void onBillingUpdate(BillingManager.PurchaseResult purchaseResult) {
        // Any non-zero response code counts as a failure; the update then reports the stored
        // status with the failing code and active false.
        if (purchaseResult.responseCode != 0) {
            // Transient billing failures must not flip the stored subscription state.
            logger.logFormatted("[SubscriptionManager] billing update failed with response %d; keeping the last verified subscription state", purchaseResult.responseCode);
            stateSubject.onNext(new SubscriptionUpdate(currentStatus(), purchaseResult.responseCode, false));
            return;
        }

        // Built from the current purchase list. A null or empty list, or one with no known
        // product, gives an inactive status, which may still be held back below.
        SubscriptionStatus status = SubscriptionStatus.fromPurchases(purchaseResult.purchases, clock);
        if (shouldWaitForConfirmation(status)) {
            // Report the last known status while the inactive status awaits confirmation.
            stateSubject.onNext(new SubscriptionUpdate(currentStatus(), 0, false));
            return;
        }

        applyStatus(status);
        // Only this path carries the new status with its real active flag; both other paths report
        // the stored status with active false.
        stateSubject.onNext(new SubscriptionUpdate(status, 0, status.active));
    }

    /**
     * Value sent to observers: the status to show, the billing response code (0 on both success
     * paths) and whether this update confirms an active subscription.
     */
    public static final class SubscriptionUpdate {
        public final SubscriptionStatus status;
        public final int responseCode;
        public final boolean active;

        public SubscriptionUpdate(SubscriptionStatus status, int responseCode, boolean active) {
            this.status = status;
            this.responseCode = responseCode;
            this.active = active;
        }
    }

    private void applyStatus(SubscriptionStatus status) {
        // Stopping the timer first keeps a scheduled confirmation callback from firing after this
        // status has already been stored.
        cancelPendingTimeout();

        // Read before the new status is stored, so it describes the state before this update; both
        // the greeting reset and syncState compare against it.
        boolean wasActive = settings.isLastKnownSubscribed();
        settings.setLastKnownSubscription(status);

        if (status.active) {
            analytics.fireNotification(BroadcastActions.forceUpdateFirephoenixPolicy);

            if (!wasActive) {
                // Freshly purchased a subscription -> show greetings
                settings.setPremiumGreetingsDismissed(false);
            }
        } else {
            tokenManager.unlock();
            analytics.fireNotification(BroadcastActions.clearFirephoenixPolicy);
            // An IllegalStateException or SecurityException from the token service is only logged,
            // so syncState still runs afterwards.
            try {
                if (tokenManager.isTokenServiceActive()) {
                    tokenManager.startDelayedTokenService();
                }
            } catch (IllegalStateException | SecurityException e) {
                logger.logFormatted("[SubscriptionManager] could not cancel delayed token request: %s", e);
            }
        }

        // Runs for both outcomes, so the notification and the shared state follow every stored
        // change.
        syncState(wasActive, status.active);
    }

    private void cancelPendingTimeout() {
        // The null reset lets shouldWaitForConfirmation schedule a fresh timer later.
        if (pendingTimeout != null) {
            pendingTimeout.dispose();
            pendingTimeout = null;
        }
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null)
            return;

        // Uses the same id as showNotification, so this removes the expiry notice if it is
        // showing.
        notificationManager.cancel(1123);
    }

    /**
     * Returns true while an inactive status is held back until the confirmation timeout has passed.
     */
    private boolean shouldWaitForConfirmation(SubscriptionStatus status) {
        // Only a drop from a stored active state is delayed; an active result, or an inactive one
        // when nothing active was stored, is applied at once.
        if (status.active || !settings.isLastKnownSubscribed())
            return false;

        long timeoutStartedAt = settings.getSubscriptionExpiredNotificationTime();
        long nowMillis = clock.millis();
        // A missing start time, or one later than the clock (for example after the clock was set
        // back), restarts the window from now and drops any old timer.
        if (timeoutStartedAt <= 0 || timeoutStartedAt > nowMillis) {
            cancelPendingTimeout();
            timeoutStartedAt = nowMillis;
            settings.setSubscriptionExpiredNotificationTime(timeoutStartedAt);
            logger.log("[SubscriptionManager] waiting for confirmation of inactive subscription");
        }

        // Example: a window that started 2000 ms ago leaves 5000 - 2000 = 3000 ms; once 5000 ms or
        // more have passed, the inactive result is accepted.
        long remainingTimeout = CONFIRMATION_TIMEOUT_MILLIS - (nowMillis - timeoutStartedAt);
        if (remainingTimeout <= 0)
            return false;

        // At most one timer runs at a time; later calls during the same window reuse it instead of
        // stacking callbacks.
        if (pendingTimeout == null) {
            pendingTimeout = scheduler.scheduleDirect(() -> {
                pendingTimeout = null;
                onStateChanged.run();
            }, remainingTimeout, TimeUnit.MILLISECONDS);
        }

        return true;
    }

    private void showNotification() {
        // On API 33 and above, posting needs the POST_NOTIFICATIONS runtime permission; without it
        // the notice is skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Intent intent = SplashActivity.createIntent(context);
        // API 31 and above require an explicit mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is added only there. FLAG_UPDATE_CURRENT with request code 0 reuses one
        // PendingIntent and refreshes its intent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        Notification notification = NotificationHelper
                .buildInformationNotification(context)
                .setContentTitle(context.getString(2131821368))
                .setContentText(context.getString(2131821367))
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSmallIcon(2131165416)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(1123, notification);
        }
    }

    /**
     * Cancels the notice whenever the state is active, shows it only on a change from active to
     * inactive, and leaves it alone when inactive stays inactive. The state is shared on every
     * call, and the two try blocks keep a SecurityException in one step from skipping the other.
     */
    void syncState(boolean wasActive, boolean active) {
        try {
            if (active) {
                cancelNotification();
            } else if (wasActive) {
                showNotification();
            }
        } catch (SecurityException e) {
            logger.logFormatted("[SubscriptionManager] could not update subscription notification: %s", e);
        }
        try {
            stateSharer.share(context, active);
        } catch (SecurityException e) {
            logger.logFormatted("[SubscriptionManager] could not share subscription state: %s", e);
        }
    }
}
