/*
 * Runs a single delayed token request as a foreground service. A start intent stores the request
 * in VeldaTraSettings and marks it PENDING, and a WorkManager job wakes the service with the
 * update action so processState can advance it. Once little enough time remains, the request moves
 * to READY_TO_SEND and is sent through LockAppManager, whose onSuccess and onFailure callbacks
 * move it to SENT or into a retry loop that ends in SENDING_FAILED. Each pass redraws one ongoing
 * notification showing the countdown or final status. Only the request is persisted; the status
 * lives in memory, and the end states clear the stored request and cancel pending work.
 */
package com.torvador.veldatra.preventremoval;

import app.device4.InternetConnectionManager;
import app.device4.NotificationHelper;

import app.veldatra.settings.VeldaTraSettings;

import app.util.PendingIntents;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.torvador.veldatra.R;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.preventremoval.workers.UpdateStatusWorker;
import com.torvador.veldatra.ui.SplashActivity;
import com.jalvivex.core.android.BaseService;
import com.jalvivex.core.ui.ToastHelper;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

/**
 * Foreground service that holds one delayed token request, persists it in VeldaTraSettings
 * and moves it through its statuses. It also receives the send results as LockAppManager's
 * callback.
 */
public class DelayedTokenService extends BaseService implements LockAppManager.Callback {

    /**
     * The package name and canonical class name are joined with no separator. This runs at class
     * load, so VeldaTraApplication.getInstance() must already be set.
     */
    private static final String actionPrefix = VeldaTraApplication.getInstance().getPackageName() + DelayedTokenService.class.getCanonicalName();
    /**
     * Actions are compared with equals in onStartCommand, so intents must be built with the
     * create*Intent helpers below to be recognised.
     */
    private static final String startRequestTokenAction = actionPrefix + ".START_REQUEST_TOKEN";
    private static final String updateRequestStatusAction = actionPrefix + ".UPDATE_REQUEST_STATUS";
    private static final String cancelRequestTokenAction = actionPrefix + ".CANCEL_REQUEST_TOKEN";
    /**
     * The extra under this key holds the whole TokenRequest as a Parcelable.
     */
    private static final String tokenDelayMinutesExtra = actionPrefix + ".TOKEN_DELAY_MINUTES";

    /**
     * The three injected fields are filled in onCreate, so they are null until then.
     */
    @Inject
    LockAppManager lockAppManager;

    @Inject
    InternetConnectionManager internetConnectionManager;

    @Inject
    VeldaTraSettings settings;

    /**
     * Request currently tracked, or null when there is none; its status exists only here, since
     * settings stores just the TokenRequest.
     */
    private DelayedToken delayedRequest;

    public static Intent createUpdateStatusIntent(Context context) {
        Intent intent = new Intent(context, DelayedTokenService.class);
        intent.setAction(updateRequestStatusAction);
        return intent;
    }

    public static Intent createCancelIntent(Context context) {
        Intent intent = new Intent(context, DelayedTokenService.class);
        intent.setAction(cancelRequestTokenAction);
        return intent;
    }

    /**
     * The request travels as a Parcelable, so TokenRequest's read and write orders must stay in
     * step.
     */
    public static Intent createStartIntent(Context context, TokenRequest tokenRequest) {
        Intent intent = new Intent(context, DelayedTokenService.class);
        intent.setAction(startRequestTokenAction);
        intent.putExtra(tokenDelayMinutesExtra, tokenRequest);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come before onStartCommand touches settings, lockAppManager or
        // internetConnectionManager.
        VeldaTraApplication.getInstance2().getCoreComponent().inject(this);

        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // After the process is killed and the service recreated, the in-memory request is empty,
        // so it is rebuilt from the stored TokenRequest, the only persisted part.
        if (delayedRequest == null) {
            var toRestore = settings.getDelayedTokenRequest();
            if (toRestore != null) {
                delayedRequest = new DelayedToken(toRestore);
            }
        }

        // A null intent comes from a sticky restart; the restored request only has its
        // notification redrawn and waits for the next scheduled update.
        if (intent == null) {
            updateForegroundNotification();
            return START_STICKY;
        }

        var action = intent.getAction();
        if (startRequestTokenAction.equals(action)) {
            TokenRequest tokenRequest = intent.getParcelableExtra(tokenDelayMinutesExtra);
            if (tokenRequest != null) {
                startDelayedRequest(tokenRequest);
            } else {
                logger3.error("[DelayedTokenService] Received START_REQUEST without TOKEN_REQUEST extra.");
            }
        } else if (cancelRequestTokenAction.equals(action)) {
            cancelDelayedRequest();
        } else if (updateRequestStatusAction.equals(action)) {
            processState();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which is why
        // the null-intent branch exists; unknown actions fall through to here with nothing done.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Destroying the service marks any request CANCELLED, which clears it from settings and
        // cancels pending WorkManager updates.
        cancelDelayedRequest();

        super.onDestroy();
    }

    private void updateForegroundNotification() {
        // With no request, the foreground notification is removed entirely.
        if (delayedRequest == null) {
            stopForeground(true);
            return;
        }

        String contentText;

        boolean updateProgress = false;
        boolean showCancelButton = true;
        boolean isEndState = false;

        // SENT, CANCELLED and SENDING_FAILED are end states with no cancel action; the retry state
        // and every other status keep the notification ongoing and cancellable, and the default
        // branch shows the countdown.
        switch (delayedRequest.getStatus()) {
            case SENT:
                contentText = getString(R.string.delayedTokenStatusSentMessage);
                updateProgress = false;
                showCancelButton = false;
                isEndState = true;
                break;
            case CANCELLED:
                contentText = getString(R.string.delayedTokenStatusCancelledMessage);
                updateProgress = false;
                showCancelButton = false;
                isEndState = true;
                break;
            case SENDING_FAILED:
                contentText = getString(R.string.delayedTokenStatusSendingFailedMessage);
                updateProgress = false;
                showCancelButton = false;
                isEndState = true;
                break;
            case SENDING_UNSUCCESSFUL_RETRYING:
                contentText = getString(R.string.delayedTokenStatusSendingRetryingMessage);
                updateProgress = true;
                isEndState = false;
                break;
            default:
                // Example: if getDelay returns 125,000 ms, the text shows 2:05.
                contentText = getString(R.string.delayedTokenNotificationText, formatRemainingTime(delayedRequest.getDelay()));
                updateProgress = true;
                isEndState = false;
        }

        var pendingMainIntent = createSplashIntent();

        // While the countdown updates, onlyAlertOnce keeps repeated refreshes silent and
        // autoCancel stays off; end states flip both, so the final message alerts and is dismissed
        // by a tap.
        var notification = NotificationHelper.buildBackgroundNotification(this)
                .setOngoing(true)
                .setContentIntent(pendingMainIntent)
                .setContentTitle(getString(app.settings.veldatra.R.string.app_lock_dialog_title))
                .setSmallIcon(R.drawable.ic_exclamation)
                .setPriority(1)
                .setCategory(Notification.CATEGORY_ALARM)
                .setVisibility(1)
                .setColor(ContextCompat.getColor(this, R.color.stop_active))
                .setOnlyAlertOnce(updateProgress)
                .setAutoCancel(!updateProgress)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(contentText))
                .setContentText(contentText);

        if (showCancelButton) {
            var pendingCancelIntent = createCancelPendingIntent();
            notification.addAction(R.drawable.ic_cancel, getString(app.settings.veldatra.R.string.generic_cancel_button), pendingCancelIntent);
        }

        // End states leave the foreground but keep the notification, then repost it under the same
        // id so it replaces the ongoing one; without POST_NOTIFICATIONS granted, that repost is
        // skipped.
        if (isEndState) {
            stopForeground(false);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            NotificationManagerCompat.from(this).notify(74565, notification.build());
        } else {
            // startForeground with the same id replaces the previous notification, so every
            // refresh updates one entry.
            startForeground(74565, notification.build());
        }
    }

    private PendingIntent createSplashIntent() {
        var intent = SplashActivity.createIntent(this);

        // FLAG_IMMUTABLE is added only from Android 12, where a PendingIntent must declare its
        // mutability.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
        return PendingIntent.getActivity(this, 0, intent, pendingIntentFlags);
    }

    private PendingIntent createCancelPendingIntent() {
        // ONE_SHOT lets the cancel action fire once; UPDATE_CURRENT reuses the PendingIntent for
        // request code 0 with the latest intent.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntents.getForegroundServicePendingIntent(this, 0, createCancelIntent(this), flag);
    }

    private void processState() {
        logger3.debug("[DelayedTokenService] Updating delayed token request. State: %s", delayedRequest == null ? "non-existent" : delayedRequest.getStatus());

        if (delayedRequest == null) {
            updateForegroundNotification();
            return;
        }

        switch (delayedRequest.getStatus()) {
            case PENDING:
                // Once the remaining delay is 60,000 ms or less, the request becomes
                // READY_TO_SEND; the update is still scheduled, so the actual send happens on the
                // next pass about a minute later.
                if (delayedRequest.getDelay() <= Duration.ofMinutes(1).toMillis()) {
                    delayedRequest = delayedRequest.withStatus(DelayedTokenStatus.READY_TO_SEND);
                }
                scheduleStatusUpdate();
                break;
            case READY_TO_SEND:
                // Sends with this service as callback and schedules nothing; onSuccess or
                // onFailure decides the next status.
                lockAppManager.sendTokenRequest(delayedRequest.request.recipient, delayedRequest.request.comment, this);
                break;
            case SENDING_FAILED:
                // Failure, success and cancellation all end the request: the stored copy is
                // cleared and the unique update work is cancelled, but delayedRequest keeps its
                // end status so the notification can show it.
                settings.clearDelayedTokenRequest();
                cancelStatusUpdates();
                break;
            case SENT:
                var toast = ToastHelper.makeTextFromResource(this, R.string.delayedTokenStatusSentMessage, Toast.LENGTH_LONG);
                toast.show();

                settings.clearDelayedTokenRequest();
                cancelStatusUpdates();
                break;
            case CANCELLED:
                settings.clearDelayedTokenRequest();
                cancelStatusUpdates();
                break;
            case SENDING_UNSUCCESSFUL_RETRYING:
                // Retries are only used up when there is internet, so offline passes keep the
                // count. Example: a count of 2 with internet becomes 1 and resends; the next
                // online pass reaches 0 and moves to SENDING_FAILED.
                int retries = delayedRequest.getRetryCount();
                if (internetConnectionManager.hasInternet()) {
                    retries--;
                }

                if (retries == 0) {
                    delayedRequest = delayedRequest.withStatus(DelayedTokenStatus.SENDING_FAILED);
                    // The recursive pass runs the SENDING_FAILED branch, clearing settings and
                    // cancelling work, and redraws the notification before the outer call redraws
                    // it again.
                    processState();
                    break;
                }

                var t = ToastHelper.makeTextFromResource(this, R.string.delayedTokenStatusSendingRetryingMessage, Toast.LENGTH_LONG);
                t.show();

                // The reduced count is stored before sending, so a later failure continues from
                // it.
                delayedRequest = delayedRequest.withRetryCount(retries);
                lockAppManager.sendTokenRequest(delayedRequest.request.recipient, delayedRequest.request.comment, this);
                // A further update is scheduled even if this send succeeds; onSuccess then moves
                // to SENT, whose pass cancels it.
                scheduleStatusUpdate();
                break;
            default:
                // ignore
                break;
        }

        updateForegroundNotification();
    }

    private void cancelStatusUpdates() {
        logger3.debug("[DelayedTokenService] Cancelling scheduled status updates with WorkManager");

        // Cancels by the unique work name used in scheduleStatusUpdate, so queued or backing-off
        // runs are dropped too.
        WorkManager.getInstance(getApplicationContext())
                .cancelUniqueWork("DelayedTokenService_UpdateStatus");
    }

    private void scheduleStatusUpdate() {
        logger3.debug("[DelayedTokenService] Scheduling next status update using WorkManager");

        var workManager = WorkManager.getInstance(getApplicationContext());

        // The worker gets no input data; it only has to trigger the update action.
        Data workManagerConfig = new Data.Builder().build();

        Constraints workManagerConstraint =
                new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

        // The one-minute initial delay sets the polling pace, NetworkType.CONNECTED holds the
        // worker until a network is available, and retries back off exponentially from 10 seconds.
        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(UpdateStatusWorker.class)
                        .setInitialDelay(1, TimeUnit.MINUTES)
                        .setConstraints(workManagerConstraint)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                        .setInputData(workManagerConfig)
                        .addTag("DelayedTokenService_UpdateStatus")
                        .build();

        // REPLACE keeps at most one update under this name: a new schedule cancels any earlier
        // one.
        workManager.enqueueUniqueWork(
                "DelayedTokenService_UpdateStatus",
                ExistingWorkPolicy.REPLACE,
                request);

        var workInfoLiveData = WorkManager.getInstance(getApplicationContext())
                .getWorkInfoByIdLiveData(request.getId());
        // observeForever has no lifecycle owner, so the observer removes itself once the work
        // reaches a finished state; otherwise it would stay registered.
        workInfoLiveData.observeForever(new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo != null && workInfo.getState().isFinished()) {
                            workInfoLiveData.removeObserver(this);

                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                // The worker has already started this service with the update
                                // action, which runs processState once.
                                logger3.debug("[DelayedTokenService][WorkManager] UpdateStatusWorker succeeded.");
                            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                logger3.error("[DelayedTokenService][WorkManager] UpdateStatusWorker failed after retries.");
                            } else { // CANCELLED
                                logger3.warn("[DelayedTokenService][WorkManager] UpdateStatusWorker was cancelled.");
                            }
                        }
                    }
                });
    }

    private void startDelayedRequest(TokenRequest tokenRequest) {
        logger3.debug("[DelayedTokenService] Starting delayed token request %s", tokenRequest);
        // A new start overwrites any request already tracked; only the TokenRequest is written to
        // settings.
        delayedRequest = new DelayedToken(tokenRequest, DelayedTokenStatus.PENDING);
        settings.setDelayedTokenRequest(delayedRequest.request);

        // Running processState at once lets a short delay become READY_TO_SEND immediately and
        // schedules the first update.
        processState();
    }

    private void cancelDelayedRequest() {
        logger3.debug("[DelayedTokenService] Canceling delayed token request");
        if (delayedRequest != null) {
            delayedRequest = delayedRequest.withStatus(DelayedTokenStatus.CANCELLED);
        }

        // processState runs even with no request, which just removes the notification.
        processState();
    }

    private void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(
                "delayed_token_service_channel",
                "Delayed Token Service",
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Notifications for delayed token requests");
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    private String formatRemainingTime(long millis) {
        // Example: 3,725,000 ms gives 62 minutes and 5 seconds, then 1 hour and 2 minutes,
        // formatted as 1:02:05; 125,000 ms gives 2:05.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        long hours = TimeUnit.MINUTES.toHours(minutes);
        minutes -= TimeUnit.HOURS.toMinutes(hours);

        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "%d:%02d", minutes, seconds);
        }
    }

    @Override
    public void onSuccess() {
        // Callbacks that arrive when no request is tracked are ignored.
        if (delayedRequest != null) {
            delayedRequest = delayedRequest.withStatus(DelayedTokenStatus.SENT);
            processState();
        }
    }

    @Override
    public void onFailure() {
        if (delayedRequest != null) {
            // A failed send moves to the retry status, which processState handles on the next
            // scheduled status update.
            delayedRequest = delayedRequest.withStatus(DelayedTokenStatus.SENDING_UNSUCCESSFUL_RETRYING);
            // Scheduling here brings the retry branch around; the notification is redrawn directly
            // because processState does not run now.
            scheduleStatusUpdate();
            updateForegroundNotification();
        }
    }
}
