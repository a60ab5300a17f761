/*
 * Builds the settings screen: switches that block features, a browser choice, Samsung Knox policy
 * switches, and backup and restore to a document the user picks. onCreate first sets
 * unlockedForCurrentVisit from saved state or the launch intent, then inflates the layout and
 * binds each control. Every switch goes through bindSwitch, which reads its value from a supplier
 * and sends changes through the advanced-protection gate in isAdvancedProtectionRequired. Chrome,
 * backup and restore need an active subscription and otherwise open the upgrade screen. The
 * pickers return to onActivityResult, which runs a restore asynchronously inside disposables, and
 * onDestroy disposes them.
 */
package com.torvador.veldatra.ui.settings;

import app.accountability.AccountabilityPolicy;
import app.backup.Backup;
import app.backup.BackupManager;
import app.platform.detect.SamsungDetector;
import app.veldatra.settings.VeldaTraSettings;
import app.util.CompoundButtonUtils;
import app.util.ResultCallback;
import app.util.RxTransformers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvador.veldatra.R;
import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.DialogHelper;
import com.torvador.veldatra.ui.MainActivity;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.torvador.veldatra.ui.appblock.AppBlockerDialogs;
import com.jalvivex.core.android.PowerState;
import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.providers.ProviderException;

import intents.IntentFactory;

import logging.Logger2;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Optional;
import java.util.function.Supplier;

import com.torvador.veldatra.admin.KnoxTogglesFacade;

public class SettingsActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {
    /**
     * Injected fields are package-private, so SettingsActivityInjector in the same package can
     * assign them directly.
     */
    @Inject
    PowerState devicePowerManager;
    @Inject
    VeldaTraSettings settings;
    @Inject
    Logger2 logger;
    @Inject
    SamsungDetector samsungDetector;
    @Inject
    KnoxTogglesFacade knoxTogglesFacade;
    @Inject
    PreferredBrowserHolder preferredBrowserHolder;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    AccountabilityPolicy accountabilityManager;
    @Inject
    BackupManager backupManager;
    @Inject
    BackupStorage backupStorage;

    /**
     * Bundle key that onSaveInstanceState and onCreate use to carry unlockedForCurrentVisit across
     * recreation; the extra key below carries the same flag in the launch intent.
     */
    private static final String STATE_UNLOCKED_FOR_CURRENT_VISIT = "STATE_UNLOCKED_FOR_CURRENT_VISIT";
    private static final String EXTRA_UNLOCKED_FOR_CURRENT_VISIT = "EXTRA_UNLOCKED_FOR_CURRENT_VISIT";

    /**
     * Request codes that let onActivityResult tell a picked save location apart from a picked
     * backup to read.
     */
    private static final int READ_BACKUP_INTENT_CODE = 211;
    private static final int WRITE_BACKUP_INTENT_CODE = 212;

    /**
     * Kept as fields so the restore callbacks can disable and re-enable the buttons and show or
     * hide the progress bar.
     */
    private Button backupButton;
    private Button restoreButton;
    private ProgressBar progressBar;

    /**
     * While true, isAdvancedProtectionRequired returns false, so switches change without the
     * locked or confirm dialogs for the rest of this activity's life, including recreation.
     */
    private boolean unlockedForCurrentVisit;
    /**
     * Holds the restore subscription so onDestroy can dispose it and stop its callbacks from
     * touching views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Launches the screen without the unlock, so advanced protection applies whenever the policy
     * blocks that area.
     */
    public static Intent createIntent(@NonNull Context context) {
        return createIntentWithUnlock(context, false);
    }

    /**
     * Passing true opens the screen already unlocked; onCreate reads this extra only when there is
     * no saved state.
     */
    public static Intent createIntentWithUnlock(@NonNull Context context, boolean unlockedForCurrentVisit) {
        return new Intent(context, SettingsActivity.class)
                .putExtra(EXTRA_UNLOCKED_FOR_CURRENT_VISIT, unlockedForCurrentVisit);
    }

    /**
     * Each simple toggle ties one switch view to one getter and setter pair on settings through
     * bindSwitch, and the string resource names the feature in the lock dialogs.
     */
    private void setupInstallationsToggle() {
        SwitchCompat switchCompat = findViewById(R.id.notifications_switch);
        bindSwitch(
                switchCompat,
                R.string.pro_unlock_feature_installations_name,
                settings::isInstallationsBlocked,
                value -> {
                    boolean isChecked = value.get();
                    settings.setInstallationsBlocked(isChecked);
                });
    }

    private void setupYoutubeSettingsToggle() {
        SwitchCompat switchCompat = findViewById(R.id.youtube_settings_switch);
        bindSwitch(
                switchCompat,
                R.string.pro_unlock_feature_youtube_settings_name,
                settings::isYoutubeSettingsBlocked,
                value -> {
                    boolean isChecked = value.get();
                    settings.setYoutubeSettingsBlocked(isChecked);
                });
    }

    /**
     * This switch reads and writes the Google Assistant flag.
     */
    private void setupAppLockToggle() {
        SwitchCompat switchCompat = findViewById(R.id.assistant_switch);
        bindSwitch(
                switchCompat,
                R.string.pro_unlock_feature_google_assistant_name,
                settings::isGoogleAssistantBlocked,
                value -> {
                    boolean isChecked = value.get();
                    settings.setGoogleAssistantBlocked(isChecked);
                });
    }

    private void setupRecentlyUsedToggle() {
        SwitchCompat switchCompat = findViewById(R.id.recently_used_switch);
        bindSwitch(
                switchCompat,
                R.string.pro_unlock_feature_recently_used_name,
                settings::isRecentAppsBlocked,
                value -> {
                    boolean isChecked = value.get();
                    settings.setRecentAppsBlocked(isChecked);
                });
    }

    private void setupLockScreenToggle() {
        SwitchCompat switchCompat = findViewById(R.id.lock_screen_switch);
        bindSwitch(
                switchCompat,
                R.string.pro_unlock_feature_keyguard_name,
                settings::isKeyguardBlocked,
                value -> {
                    boolean isChecked = value.get();
                    settings.setKeyguardBlocked(isChecked);
                });
    }

    /**
     * Shows the saved browser as two radio buttons. For each choice, the label, the button and,
     * when its parent is a ConstraintLayout, the whole row share one click listener.
     */
    private void setupBrowserChoice() {
        TextView spinBrowserLabel = findViewById(R.id.spin_browser_label);
        RadioButton spinBrowserButton = findViewById(R.id.spin_browser_radio_button);

        TextView chromeBrowserLabel = findViewById(R.id.chrome_browser_label);
        RadioButton chromeBrowserButton = findViewById(R.id.chrome_browser_radio_button);

        spinBrowserButton.setChecked(preferredBrowserHolder.getPreferredBrowser() == PreferredBrowser.SPIN);
        chromeBrowserButton.setChecked(preferredBrowserHolder.getPreferredBrowser() == PreferredBrowser.CHROME);

        // Both buttons are set by hand so the pair stays exclusive whichever view was clicked.
        View.OnClickListener spinBrowserClickListener = v -> {
            spinBrowserButton.setChecked(true);
            chromeBrowserButton.setChecked(false);
            setPreferredBrowser(PreferredBrowser.SPIN);
        };

        spinBrowserLabel.setOnClickListener(spinBrowserClickListener);
        spinBrowserButton.setOnClickListener(spinBrowserClickListener);
        addRowClickListener(spinBrowserLabel, spinBrowserClickListener);

        View.OnClickListener chromeBrowserClickListener = v -> {
            // Chrome can be chosen only with an active subscription; otherwise the upgrade screen
            // opens and the radio state is put back to the saved choice. Choosing Spin has no such check.
            if (subscriptionManager.currentStatus().active) {
                chromeBrowserButton.setChecked(true);
                spinBrowserButton.setChecked(false);
                setPreferredBrowser(PreferredBrowser.CHROME);
            } else {
                // Puts the Chrome button back to match the saved choice, undoing the check that a
                // direct tap on it just made.
                chromeBrowserButton.setChecked(preferredBrowserHolder.getPreferredBrowser() == PreferredBrowser.CHROME);
                startActivity(MainActivity.createUpgradeIntent(this));
            }
        };

        chromeBrowserLabel.setOnClickListener(chromeBrowserClickListener);
        chromeBrowserButton.setOnClickListener(chromeBrowserClickListener);
        addRowClickListener(chromeBrowserLabel, chromeBrowserClickListener);
    }

    /**
     * The Knox section is hidden when samsungDetector reports no supported MDM, but all four
     * switches are still bound. The control panel switch is also hidden on its own when multi-user
     * is not supported.
     */
    private void setupKnoxToggles() {
        LinearLayout knoxSection = findViewById(R.id.knox_section);
        knoxSection.setVisibility(samsungDetector.isSupportedMdm() ? View.VISIBLE : View.GONE);

        SwitchCompat disableControlPanelSwitch = findViewById(R.id.disable_control_panel_switch);
        disableControlPanelSwitch.setVisibility(knoxTogglesFacade.isMultiUserSupported() ? View.VISIBLE : View.GONE);
        bindSwitch(
                disableControlPanelSwitch,
                R.string.pro_unlock_feature_knox_option_one_name,
                this::isKnoxOptionOneDisabled,
                value -> {
                    // A checked switch means "control panel disabled", so the stored flag is the
                    // inverse. For example, checked = true gives setMultiUserAllowed(false).
                    boolean isokDisableOptionChecked = !value.get();
                    knoxTogglesFacade.setMultiUserAllowed(isokDisableOptionChecked);
                });

        SwitchCompat disableMultiWindowSwitch = findViewById(R.id.disable_multi_window_switch);
        bindSwitch(
                disableMultiWindowSwitch,
                R.string.pro_unlock_feature_knox_option_two_name,
                this::isKnoxOptionTwoDisabled,
                value -> {
                    // On ProviderException the switch is set to the opposite of the requested
                    // value; for example, a failed request to disable multi window (true) leaves
                    // the switch unchecked. The two switches below recover the same way.
                    try {
                        boolean isMultiwindowDisableChecked = value.get();
                        knoxTogglesFacade.setMultiWindowAllowed(!isMultiwindowDisableChecked);
                    } catch (ProviderException e) {
                        logger.e("[SettingsActivity] cannot change multi window policy on this device: " + e);
                        disableMultiWindowSwitch.setChecked(!value.get());
                    }
                });

        SwitchCompat disableSafeModeSwitch = findViewById(R.id.disable_safe_mode_switch);
        bindSwitch(
                disableSafeModeSwitch,
                R.string.pro_unlock_feature_knox_option_three_name,
                this::isKnoxOptionThreeDisabled,
                value -> {
                    try {
                        boolean isSafeModeOptionChecked = value.get();
                        knoxTogglesFacade.setSafeModeAllowed(!isSafeModeOptionChecked);
                    } catch (ProviderException e) {
                        logger.e("[SettingsActivity] cannot change safe mode policy on this device: " + e);
                        disableSafeModeSwitch.setChecked(!value.get());
                    }
                });

        SwitchCompat disableSettingsChangesSwitch = findViewById(R.id.disable_settings_changes_switch);
        bindSwitch(
                disableSettingsChangesSwitch,
                R.string.pro_unlock_feature_knox_option_four_name,
                this::isKnoxOptionFourDisabled,
                value -> {
                    try {
                        boolean isSettingsChangesOptionChecked = value.get();
                        knoxTogglesFacade.setSettingsChangesAllowed(!isSettingsChangesOptionChecked);
                    } catch (ProviderException e) {
                        logger.e("[SettingsActivity] cannot change settings changes policy on this device: " + e);
                        disableSettingsChangesSwitch.setChecked(!value.get());
                    }
                });
    }

    /**
     * Sets the switch from isChecked, then handles every change. It either forwards
     * Optional.of(nowChecked) to onCheckChangeListener or, under advanced protection, routes the
     * change through a dialog titled with protectedFeatureName.
     */
    private void bindSwitch(
            SwitchCompat compat,
            int protectedFeatureName,
            Supplier<Boolean> isChecked,
            ResultCallback<Optional<Boolean>> onCheckChangeListener) {
        compat.setChecked(isChecked.get());
        compat.setOnCheckedChangeListener((buttonView, nowChecked) -> {
            // Under advanced protection, turning a protection off is refused and turning it on needs confirmation
            if (isAdvancedProtectionRequired()) {
                if (!nowChecked) {
                    // Turning a protection off is refused: the switch goes back to on, the locked
                    // dialog explains why, and onCheckChangeListener is not called.
                    CompoundButtonUtils.setCheckedSilently(compat, true);
                    showFeatureLockedDialog(protectedFeatureName);
                } else {
                    // Turning a protection on is held back. The switch stays off until the
                    // dialog's callback runs; then the setting is enabled and the switch is synced
                    // from the supplier, so it shows what was stored, including the inverted Knox
                    // values.
                    CompoundButtonUtils.setCheckedSilently(compat, false);
                    showEnableConfirmDialog(
                            protectedFeatureName,
                            result -> {
                                onCheckChangeListener.onResult(Optional.of(true));
                                CompoundButtonUtils.setCheckedSilently(compat, isChecked.get());
                            });
                }
            } else {
                // Without the gate, both directions pass straight through, so switching off
                // disables the protection.
                onCheckChangeListener.onResult(Optional.of(nowChecked));
            }
        });
        // Tapping the row performs a click on the switch, which toggles it and fires the listener
        // above.
        addRowClickListener(compat, v -> compat.performClick());
    }

    /**
     * Each helper turns the facade's "allowed" state into the "disabled" state the switches show;
     * for example, multi-user allowed gives an unchecked switch.
     */
    private boolean isKnoxOptionOneDisabled() {
        return !knoxTogglesFacade.isMultiUserAllowed();
    }

    private boolean isKnoxOptionTwoDisabled() {
        return !knoxTogglesFacade.isMultiWindowAllowed();
    }

    private boolean isKnoxOptionThreeDisabled() {
        return !knoxTogglesFacade.isSafeModeAllowed();
    }

    private boolean isKnoxOptionFourDisabled() {
        return !knoxTogglesFacade.isSettingsChangesAllowed();
    }

    private void setPreferredBrowser(@NonNull PreferredBrowser type) {
        preferredBrowserHolder.setPreferredBrowser(type);
    }

    /**
     * Both conditions must hold. An unlock for this visit overrides the policy, and without the
     * unlock the gate applies only while the policy blocks ADVANCED_PROTECTION. The policy is
     * queried on each call, so a change takes effect on the next tap.
     */
    private boolean isAdvancedProtectionRequired() {
        return !unlockedForCurrentVisit
                && accountabilityManager.isAreaBlocked(AccountabilityPolicy.ProtectionArea.ADVANCED_PROTECTION);
    }

    private void showBackupErrorDialog() {
        showDialog(R.drawable.backup_error_icon, R.string.backup_dialog_title, R.string.backup_error_dialog_message);
    }

    private void showRestoreErrorDialog() {
        showDialog(R.drawable.backup_error_icon, R.string.backup_dialog_title, R.string.restore_error_dialog_message);
    }

    /**
     * Shows a dialog with a single OK button, used for backup and restore outcomes.
     */
    private void showDialog(@DrawableRes int icon, @StringRes int title, @StringRes int message) {
        DialogHelper.createDialogFromResource(this, icon, title, getText(message), 0,
                R.string.common_ok, null, null, null, true);
    }

    private void showFeatureLockedDialog(@StringRes int featureNameResId) {
        String featureName = getString(featureNameResId);
        DialogHelper.createDialogFromResource(this, R.drawable.lock_icon3, R.string.feature_is_locked_name,
                getString(R.string.feature_locked_description, featureName), 0, R.string.common_ok, null, null, null,
                true);
    }

    /**
     * The lambda passed to DialogHelper calls negativeCallback with an empty Optional; in
     * bindSwitch, that callback is what enables the feature.
     */
    private void showEnableConfirmDialog(@StringRes int featureNameResId, ResultCallback<Optional<Void>> negativeCallback) {
        String featureName = getString(featureNameResId);
        DialogHelper.createDialogFromResource(
                this,
                R.drawable.lock_icon3,
                R.string.feature_is_locked_name,
                getString(R.string.disable_dialog_descr, featureName),
                R.string.common_cancel,
                R.string.continue_text,
                null,
                () -> negativeCallback.onResult(Optional.empty()),
                null,
                true);
    }

    /**
     * Makes the whole row clickable only when the child's direct parent is a ConstraintLayout; for
     * any other parent nothing is attached, and only the child responds.
     */
    private void addRowClickListener(@NonNull View child, View.OnClickListener clickCallback) {
        if (child.getParent() instanceof ConstraintLayout) {
            View parent = (View) child.getParent();
            parent.setOnClickListener(clickCallback);
        }
    }

    /**
     * Backup needs only an active subscription. Restore also needs advanced protection to be off
     * or unlocked, and shows a warning dialog otherwise. If no app can handle the picker intent,
     * the tap does nothing.
     */
    private void bindBackupButtons() {
        progressBar = findViewById(R.id.backup_restore_progress_bar);

        backupButton = findViewById(R.id.backup_button);
        backupButton.setOnClickListener(v -> {
            if (subscriptionManager.currentStatus().active) {
                Intent createDocumentIntent = IntentFactory.createWriteBackupIntent();
                if (createDocumentIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(createDocumentIntent, WRITE_BACKUP_INTENT_CODE);
                }
            } else {
                startActivity(MainActivity.createUpgradeIntent(this));
            }
        });

        restoreButton = findViewById(R.id.restore_button);
        restoreButton.setOnClickListener(v -> {
            if (subscriptionManager.currentStatus().active) {
                if (!isAdvancedProtectionRequired()) {
                    Intent intent = IntentFactory.createReadBackupIntent(this);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, READ_BACKUP_INTENT_CODE);
                    }
                } else {
                    AppBlockerDialogs.createWarningDialog(this).show();
                }
            } else {
                startActivity(MainActivity.createUpgradeIntent(this));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK or carry no data, such as a cancelled picker, are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == WRITE_BACKUP_INTENT_CODE && data != null) {
                try {
                    // The backup is built only after the user has picked a location, then written
                    // to the returned URI; a storing failure shows the backup error dialog.
                    Backup backup = backupManager.createBackup();
                    Uri backupLocationUri = data.getData();
                    backupStorage.writeBackup(getApplicationContext(), backup, backupLocationUri);
                    showDialog(R.drawable.ic_app_logo, R.string.backup_success_dialog_title, R.string.backup_success_dialog_message);
                } catch (BackupStorage.BackupStoringException e) {
                    showBackupErrorDialog();
                }
            }

            // Restore shows the error dialog when the URI is missing or readBackup returns null.
            // Otherwise it runs restoreBackup with both buttons disabled and the progress bar
            // shown.
            if (requestCode == READ_BACKUP_INTENT_CODE && data != null) {
                Uri backupLocationUri = data.getData();
                if (backupLocationUri != null) {
                    Backup backup = backupStorage.readBackup(backupLocationUri);
                    if (backup != null) {
                        backupButton.setEnabled(false);
                        restoreButton.setEnabled(false);
                        progressBar.setVisibility(View.VISIBLE);
                        // Both the success and error callbacks re-enable the buttons and hide the
                        // progress bar, so either outcome leaves the screen usable.
                        disposables.add(backupManager.restoreBackup(backup)
                                .compose(RxTransformers.singleSchedulers())
                                .subscribe(() -> {
                                            backupButton.setEnabled(true);
                                            restoreButton.setEnabled(true);
                                            progressBar.setVisibility(View.GONE);
                                            showDialog(R.drawable.ic_app_logo, R.string.backup_success_dialog_title, R.string.restore_success_dialog_message);
                                        },
                                        error -> {
                                            progressBar.setVisibility(View.GONE);
                                            backupButton.setEnabled(true);
                                            restoreButton.setEnabled(true);
                                            showRestoreErrorDialog();
                                        }));
                    } else {
                        showRestoreErrorDialog();
                    }
                } else {
                    showRestoreErrorDialog();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity takes the flag from saved state; a fresh launch takes it from the
        // intent, defaulting to false. It is set before any control is bound.
        if (savedInstanceState != null) {
            unlockedForCurrentVisit = savedInstanceState.getBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, false);
        } else {
            unlockedForCurrentVisit = getIntent().getBooleanExtra(EXTRA_UNLOCKED_FOR_CURRENT_VISIT, false);
        }

        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        bindBackupButtons();
        setupInstallationsToggle();
        setupYoutubeSettingsToggle();
        setupAppLockToggle();
        setupRecentlyUsedToggle();
        setupLockScreenToggle();
        setupBrowserChoice();
        setupKnoxToggles();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a running restore's callbacks from updating views
        // of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the unlock across recreation, for example after rotation.
        outState.putBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, unlockedForCurrentVisit);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void inject(VeldaTraComponent veldaTraComponent) {
        // Hands this activity to the component so the injected fields are filled in.
        veldaTraComponent.inject(this);
    }
}
