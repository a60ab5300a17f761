/*
 * Lets the user switch off the app's removal protection after a passcode, partner token or unlock
 * token is checked. onCreate wires the views and picks the delay text by accountability mode.
 * onResume and refreshVisibility switch between the locked layout (passcode mode) and the unlocked
 * layout, and gate the request button on notification permission. The confirm button sends the
 * typed text through verifyPasscode and, on a valid result, unlocks through lockAppManager. The
 * set-PIN button instead opens LockSettingsPasscodeActivity to verify, and on RESULT_OK clears all
 * protection state. All Rx work is kept in one CompositeDisposable that onDestroy disposes.
 */
package com.torvador.veldatra.ui.accountability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.device4.ProtectionController;
import app.veldatra.settings.VeldaTraSettings;
import app.util.DurationFormatter;
import app.util.RxTransformers;
import app.util.SwitchProtectionScheduler;

import com.google.android.material.snackbar.Snackbar;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.preventremoval.PinCheckResult;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.SnackbarStyler;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.torvador.veldatra.ui.unlocktoken.GetUnlockTokenActivity;
import com.jalvivex.core.android.IntentCallback;

import com.torvador.veldatra.ui.Dialogs.VeldaTraProgressDialog;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DisablePreventRemovalActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {

    /**
     * Used only by openNotificationSettings, where it becomes 7 × 1000 = 7000 ms added to the
     * current time for both the user-mode deadline and the scheduled protection switch.
     */
    private static final long SUSPENSION_GRACE_PERIOD_IN_SECONDS = 7;

    @Inject
    AccountabilityPolicy accountabilityManager;

    @Inject
    LockAppManager lockAppManager;

    @Inject
    PartnerAccountabilityStore partnerAccountabilityManager;

    @Inject
    ProtectionController deviceSecurityManager;

    @Inject
    SwitchProtectionScheduler switchProtectionHelper;
    @Inject
    VeldaTraSettings settings;

    @Inject
    IntentCallback systemSettingsNavigator;

    /**
     * requestRemoval and verifyAndDisable add every subscription they start here, so disposing it
     * in onDestroy stops callbacks that would touch dismissed dialogs and views.
     */
    private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    private View lockedView;
    private View unlockedView;
    private Button actionButton;
    private View notificationAccessView;
    private View durationView;
    private EditText passwordInput;
    private SwitchCompat accountabilitySwitch;
    private Button confirmButton;
    private ViewGroup snackbarContainer;
    /**
     * Created in onCreate and attached only to snackbars whose dismissal should close the screen;
     * the error, wrong-passcode and token-used snackbars leave it out, so the user can try again.
     */
    private Snackbar.Callback snackbarCallback;

    public static Intent createIntent(Context context) {
        return new Intent(context, DisablePreventRemovalActivity.class);
    }

    /**
     * A partner token is validated when the mode is PARTNER and partner info is null or marks an
     * accepted partner. Every other case uses the local PIN check, wrapped so both paths return the same
     * type.
     */
    private Single verifyPasscode(String input) {
        // Unlike isPartnerApprovalRequired, this branch is also taken when getPartnerInfo()
        // returns null. So in PARTNER mode with no partner info, the input is validated as a
        // partner token, while requestRemoval takes its non-partner path.
        if (accountabilityManager.getMode() == AccountabilityPolicy.Mode.PARTNER &&
            (partnerAccountabilityManager.getPartnerInfo() == null || partnerAccountabilityManager.getPartnerInfo().accepted)) {
            return partnerAccountabilityManager.validateToken(input);
        }
        // verifyPin runs at once on the calling thread, before Single.just wraps its result, so
        // only the partner path defers any work to the subscription.
        return Single.just(lockAppManager.verifyPin(input));
    }

    private void openNotificationSettings() {
        // Both calls get the same kind of deadline, the current time plus 7000 ms, each read
        // separately from System.currentTimeMillis, so they can differ by the few milliseconds
        // between the two lines.
        switchProtectionHelper.applyUserMode(false, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(SUSPENSION_GRACE_PERIOD_IN_SECONDS));
        switchProtectionHelper.scheduleSwitchProtection(true, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(SUSPENSION_GRACE_PERIOD_IN_SECONDS));
        Intent intent = new Intent();
        // The package extra ties the notification settings action to this app. The action string
        // and the intent are passed separately to the navigator.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName());
        systemSettingsNavigator.onIntent(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent);
    }

    /**
     * An accepted partner is asked for a token behind a progress dialog that can't be cancelled.
     * Success and failure both show a snackbar whose dismissal closes the screen. Without an
     * accepted partner, an active token service only shows a message; otherwise the token screen opens.
     */
    private void requestRemoval() {
        // Returns early after starting the request, so an accepted partner never reaches the
        // token-service check or the unlock-token screen below.
        if (isPartnerApprovalRequired()) {
            VeldaTraProgressDialog progressDialog = new VeldaTraProgressDialog(this, getString(R.string.partner_token_requesting));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // Both the success and the failure callback dismiss the progress dialog before showing
            // their snackbar, and both attach snackbarCallback, so the screen closes in either
            // case once the message goes away.
            subscriptions.add(
                partnerAccountabilityManager.addToken()
                    .compose(RxTransformers.singleSchedulers())
                    .subscribe(() -> {
                            progressDialog.dismiss();
                            Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarContainer, R.string.partner_token_requested, Snackbar.LENGTH_LONG);
                            snackbar.addCallback(snackbarCallback).show();
                    }, throwable -> {
                            progressDialog.dismiss();
                            Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarContainer, R.string.partner_token_request_failed, Snackbar.LENGTH_LONG);
                            snackbar.addCallback(snackbarCallback).show();
                    })
            );
            return;
        }

        // When no token service is active, GetUnlockTokenActivity is started without finishing
        // this screen. Returning to it runs onResume, which refreshes the layout.
        if (lockAppManager.isTokenServiceActive()) {
            Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarContainer, R.string.disable_prevent_removal_token_pending, Snackbar.LENGTH_LONG);
            snackbar.addCallback(snackbarCallback).show();
        } else {
            startActivity(new Intent(DisablePreventRemovalActivity.this, GetUnlockTokenActivity.class));
        }
    }

    /**
     * Needs a non-null partner info whose accepted flag is true; the null check short-circuits
     * before the second getPartnerInfo() call reads accepted.
     */
    private boolean isPartnerApprovalRequired() {
        return accountabilityManager.getMode() == AccountabilityPolicy.Mode.PARTNER &&
            partnerAccountabilityManager.getPartnerInfo() != null &&
                partnerAccountabilityManager.getPartnerInfo().accepted;
    }

    private void verifyAndDisable() {
        // TextUtils.isEmpty is true only for null or zero length. A single space passes, and that
        // input goes to verifyPasscode; an empty field only shows the inline error.
        if (TextUtils.isEmpty(passwordInput.getText())) {
            passwordInput.setError(getString(R.string.disable_prevent_removal_passcode_empty));
            return;
        }

        String currentPassword = passwordInput.getText().toString();
        // The dialog can't be closed by back or an outside tap, so it stays up until the
        // subscription callback dismisses it on either outcome.
        VeldaTraProgressDialog progress = new VeldaTraProgressDialog(this, getString(R.string.disable_prevent_removal_checking));
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(false);
        progress.show();

        subscriptions.add(
            verifyPasscode(currentPassword)
                .compose(RxTransformers.maybeSchedulers())
                .subscribe((value, throwable) -> {
                    PinCheckResult result = (PinCheckResult) value;
                    Throwable error = (Throwable) throwable;
                    progress.dismiss();

                    // Shows the error's localized message, or the generic check-failed string when
                    // that message is null or empty. No callback is attached, so the screen stays
                    // open.
                    if (error != null) {
                        Snackbar errorSnackbar = SnackbarStyler.makeSnackbarFromText(snackbarContainer, TextUtils.isEmpty(error.getLocalizedMessage()) ? getString(R.string.disable_prevent_removal_check_failed) : error.getLocalizedMessage(), Snackbar.LENGTH_LONG);
                        errorSnackbar.show();
                        return;
                    }

                    // persisted is tested before valid: a result with both flags true reports that
                    // the token was already used and unlocks nothing.
                    if (result.persisted) {
                        Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarContainer, R.string.disable_prevent_removal_token_used, Snackbar.LENGTH_LONG);
                        snackbar.show();
                        return;
                    }
                    if (result.valid) {
                        // Accountability is deactivated only when the switch is checked;
                        // lockAppManager.unlock runs on every valid result either way.
                        if (accountabilitySwitch.isChecked()) {
                            accountabilityManager.deactivate();
                        }

                        lockAppManager.unlock();

                        // The result is set here, but the activity finishes only when the success
                        // snackbar is dismissed, through snackbarCallback.
                        setResult(RESULT_OK);

                        Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarContainer, R.string.disable_prevent_removal_done, Snackbar.LENGTH_LONG);
                        snackbar.addCallback(snackbarCallback).show();
                        return;
                    }
                    // Reached when there is no error and the result is neither persisted nor
                    // valid. This snackbar has no callback, so the user can retype.
                    Snackbar snackbar = SnackbarStyler.makeSnackbarFromResource(snackbarContainer, R.string.disable_prevent_removal_wrong_passcode, Snackbar.LENGTH_LONG);
                    snackbar.show();
                })
        );
    }

    private void clearProtectionState() {
        // Forwards the injected fields to the static version, so this screen and other callers
        // clear the same state in the same order.
        clearProtectionState(lockAppManager, settings, accountabilityManager, deviceSecurityManager);
    }

    /**
     * The same for a caller that checked the passcode itself, such as the main menu.
     */
    public static void clearProtectionState(LockAppManager lockAppManager, VeldaTraSettings settings,
                                            AccountabilityPolicy accountabilityManager, ProtectionController deviceSecurityManager) {
        // Unlock comes first, then the stored passcode, delayed token request and protection flow
        // are cleared and accountability is deactivated. deviceSecurityManager.refresh runs only
        // after all of these.
        lockAppManager.unlock();
        settings.clearLockPasscode();
        settings.clearDelayedTokenRequest();
        settings.clearProtectionFlow();
        accountabilityManager.deactivate();
        deviceSecurityManager.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7202 matches the request code the set-PIN button uses. Any result other than RESULT_OK
        // leaves this screen open with its state untouched.
        if (requestCode == 7202) {
            if (resultCode == RESULT_OK) {
                clearProtectionState();
                setResult(RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disable_prevent_removal);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Finishes without calling setResult, so unless a result was already set, the caller gets
        // the activity default, RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(R.string.disable_prevent_removal_title);

        snackbarContainer = (ViewGroup) findViewById(R.id.snackbarContainer);
        lockedView = findViewById(R.id.locked_view);
        unlockedView = findViewById(R.id.unlocked_view);

        Button setPinButton = (Button) findViewById(R.id.setPinButton);
        setPinButton.setOnClickListener(v -> {
            // Opens the passcode screen in verify mode; on success, onActivityResult clears every
            // protection setting through clearProtectionState.
            startActivityForResult(LockSettingsPasscodeActivity.createVerifyIntent(this), 7202);
        });

        actionButton = (Button) findViewById(R.id.action_button);
        actionButton.setOnClickListener(v -> {
            requestRemoval();
        });

        notificationAccessView = findViewById(R.id.notification_access_view);
        Button openSettingsButton = (Button) findViewById(R.id.open_settings_button);
        openSettingsButton.setOnClickListener(v -> openNotificationSettings());

        durationView = findViewById(R.id.duration_view);
        TextView durationTextView = findViewById(R.id.duration_description);
        // In PARTNER mode the partner text is rendered from HTML and the duration block is hidden.
        // Every other mode shows the configured delay.
        if (accountabilityManager.getMode() == AccountabilityPolicy.Mode.PARTNER) {
            durationTextView.setText(HtmlCompat.fromHtml(getString(R.string.disable_prevent_removal_partner_duration), HtmlCompat.FROM_HTML_MODE_COMPACT));
            durationView.setVisibility(View.GONE);
        } else {
            // The delay's seconds are narrowed to int. Zero shows the no-delay string; any other
            // value, such as 3600, goes to DurationFormatter.formatDuration and then into the
            // delay template.
            int delayInSeconds = (int) accountabilityManager.getDelay().getSeconds();
            String delayString = delayInSeconds == 0 ? getString(R.string.prevent_removal_delay_no_delay) : DurationFormatter.formatDuration(delayInSeconds);
            durationTextView.setText(getString(R.string.disable_prevent_removal_delay, delayString));
            durationView.setVisibility(View.VISIBLE);
        }

        passwordInput = (EditText) findViewById(R.id.password);
        accountabilitySwitch = (SwitchCompat) findViewById(R.id.accountability_switch);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(v -> {
            verifyAndDisable();
        });

        // Closes the screen once the result snackbar is dismissed
        snackbarCallback = new Snackbar.Callback() {
            // Any dismissal finishes the activity.
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                finish();
            }
        };

        // Called again in onResume, so the layout follows passcode-mode changes made while this
        // screen was in the background.
        refreshVisibility();
    }

    @Override
    protected void onDestroy() {
        subscriptions.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshVisibility();

        // The notification prompt shows only when notifications are off and the app is not in
        // passcode mode. The request button is disabled only in SELF_MANAGED mode with
        // notifications off. For example, PARTNER mode with notifications off leaves the button
        // enabled.
        boolean isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        notificationAccessView.setVisibility(isNotificationEnabled || lockAppManager.isPasscodeMode() ? View.GONE : View.VISIBLE);
        actionButton.setEnabled(accountabilityManager.getMode() != AccountabilityPolicy.Mode.SELF_MANAGED || isNotificationEnabled);
    }

    private void refreshVisibility() {
        // In passcode mode, the notification prompt and duration block are hidden together with
        // the unlocked layout. onResume keeps the prompt hidden too, because it also checks
        // isPasscodeMode.
        final boolean locked = lockAppManager.isPasscodeMode();
        lockedView.setVisibility(locked ? View.VISIBLE : View.GONE);
        unlockedView.setVisibility(locked ? View.GONE : View.VISIBLE);
        if (locked) {
            notificationAccessView.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
        } else {
            // Repeats the mode rule from onCreate, so the duration block is hidden for PARTNER and
            // shown for every other mode.
            durationView.setVisibility(accountabilityManager.getMode() == AccountabilityPolicy.Mode.PARTNER ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void inject(VeldaTraComponent component) {
        // The component fills every @Inject field here; the views in onCreate read
        // accountabilityManager and lockAppManager right away.
        component.inject(this);
    }
}
