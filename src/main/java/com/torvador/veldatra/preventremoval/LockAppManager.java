/*
 * Controls the uninstall-prevention lock by storing an unlock time and prevent flag in settings,
 * choosing between passcode and token modes, and checking entered PINs. A code request with no
 * delay runs on a new thread: it generates and stores a PIN, mails it through the token client,
 * and reports back on the UI thread. A delayed request is handed to DelayedTokenService as a
 * foreground-service start intent.
 */
package com.torvador.veldatra.preventremoval;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.veldatra.settings.VeldaTraSettings;
import app.util.ServiceUtils;
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.torvador.veldatra.R;
import com.jalvivex.core.ui.ToastHelper;
import reliable.command.CommandCallback;

import java.util.concurrent.TimeUnit;

public class LockAppManager {
    private final DelayedTokenClient tokenClient;
    private final UnlockPinManager pinManager;
    private final VeldaTraSettings settings;
    private final Context context;

    public enum LockMode {
        PASSCODE,
        TOKEN
    }

    public LockAppManager(Context context,
                          DelayedTokenClient tokenClient,
                          UnlockPinManager pinManager,
                          VeldaTraSettings settings) {
        this.context = context;
        this.tokenClient = tokenClient;
        this.pinManager = pinManager;
        this.settings = settings;
    }

    public void startDelayedTokenService() {
        // Uses the cancel intent rather than a start intent; with startForegroundService, Android
        // expects the service to call startForeground soon after.
        Intent intent = DelayedTokenService.createCancelIntent(context);
        ContextCompat.startForegroundService(context, intent);
    }

    public void unlock() {
        // Zeroes the unlock time, drops the flag and clears the stored PIN together.
        settings.setPreventRemovalUnlockTime(0);
        settings.setPreventUninstall(false);
        pinManager.clearPin();
    }

    public void lockFor(long lockDuration) {
        // Stored as an absolute epoch time, so locking for one hour at time T stores T + 3,600,000
        // ms.
        settings.setPreventRemovalUnlockTime(System.currentTimeMillis() + lockDuration);
        settings.setPreventUninstall(true);
    }

    public void lockForever() {
        // 365,000 days is 31,536,000,000,000 ms; adding the current time to it stays well inside a
        // long.
        lockFor(TimeUnit.DAYS.toMillis(365_000));
    }

    public LockMode getLockMode() {
        // PASSCODE mode needs a stored passcode as well; a PASSCODE flow without one falls back to
        // TOKEN.
        if (settings.getProtectionFlow() == VeldaTraSettings.ProtectionFlow.PASSCODE && settings.hasPasscode()) {
            return LockMode.PASSCODE;
        } else {
            return LockMode.TOKEN;
        }
    }

    public boolean isTokenServiceActive() {
        // Both a saved delayed request and a foreground service are required; either one alone
        // counts as inactive.
        return settings.getDelayedTokenRequest() != null
                && ServiceUtils.isServiceRunningInForeground(context, DelayedTokenService.class);
    }

    public boolean isLockActive() {
        if (!settings.isPreventUninstall()) {
            return false;
        }

        VeldaTraSettings.ProtectionFlow protectionFlow = settings.getProtectionFlow();
        // With the flag set, the lock counts for the TOKEN flow, or for PASSCODE only when a
        // passcode exists.
        return protectionFlow == VeldaTraSettings.ProtectionFlow.TOKEN ||
                (protectionFlow == VeldaTraSettings.ProtectionFlow.PASSCODE && settings.hasPasscode());
    }

    public PinCheckResult verifyPin(String pin) {
        // persisted is always false here.
        return new PinCheckResult(pinManager.isPinCorrect(pin), false);
    }

    public void requestToken(String email,
                             String comment,
                             int delayMinutes) {

        // Zero minutes sends at once and shows a toast on failure; any other value, even a
        // negative one, goes to the service.
        if (delayMinutes == 0) {
            sendTokenRequest(email, comment, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure() {
                    ToastHelper.makeTextFromResource(context, R.string.unlock_code_request_failed, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            TokenRequest request = TokenRequest.create(email, comment, delayMinutes);
            ContextCompat.startForegroundService(context, DelayedTokenService.createStartIntent(context, request));
        }
    }

    public void sendTokenRequest(String email, String comment, Callback callback) {
        new Thread(() -> {
            Context context1 = context;

            // Overwrites the stored PIN before mailing it, so an earlier code stops matching even
            // if sending fails.
            String generatedPin = pinManager.generatePin();

            String s = context1.getString(R.string.prevent_uninstall_token_subject);
            String emailMessage = context1.getString(R.string.prevent_uninstall_token_body, generatedPin);
            LockAppValidationTokenModel result = new LockAppValidationTokenModel(email, s, emailMessage);
            tokenClient.sendToken(result, new SendTokenCallback(this, callback));
        }).start();
    }

    public boolean isPasscodeMode() {
        return getLockMode() == LockMode.PASSCODE;
    }

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Maps both errors and failures to onFailure and drops the message or throwable. A null
     * callback is ignored.
     */
    class SendTokenCallback implements CommandCallback {
        final LockAppManager lockAppManager;
        final Callback callback;

        SendTokenCallback(LockAppManager lockAppManager, Callback callback) {

            this.lockAppManager = lockAppManager;
            this.callback = callback;
        }

        @Override
        public void onError(Throwable throwable) {
            ThreadUtils.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onFailure();
                }
            });
        }

        @Override
        public void onSuccess(Object v){
            // DelayedTokenClient passes null here, and casting null to Void does not throw.
            notifySuccess((Void) v);
        }

        @Override
        public void onFailure(Object s){
            notifyFailure((String) s);
        }

        public void notifyFailure(String message) {
            ThreadUtils.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onFailure();
                }
            });
        }

        public void notifySuccess(Void success) {
            ThreadUtils.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onSuccess();
                }
            });
        }
    }

}
