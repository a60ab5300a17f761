/*
 * Hosts a step-by-step setup wizard: the injected WizardFlowController decides the current step
 * and calls back onStepChanged, which swaps in the fragment for that step or, at GO_TO_HOME,
 * finishes setup. Wizard fragments report user choices (browser, mode, backup import, permissions
 * done) through the listener interfaces, and the activity forwards each one to the controller.
 * onCreate marks the device as not fully set up, feeds the current and later premium status into
 * the controller, then starts it. completeSetup applies the configuration and marks setup done; on
 * a ready device, leaving the wizard then waits for an OEM license success or failure broadcast,
 * otherwise the home screen opens at once.
 */
package com.torvador.veldatra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalvivex.core.device.Notifications;
import com.jalvivex.core.applications.PreferredBrowser;
import com.torvador.veldatra.managers.SpinConfigurationManager;
import app.device4.ProtectionController;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import app.platform.detect.SamsungDetector;
import app.device2.DeviceSettings;
import app.device2.BroadcastActions;
import app.spin.VeldaTraConfiguration;
import app.util.StatusBarUtils;

import com.torvador.veldatra.R;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.ui.wizard.AppModeFragment;
import com.torvador.veldatra.ui.wizard.BlockBrowsersFragment;
import com.torvador.veldatra.ui.wizard.ImportBackupFragment;
import com.torvador.veldatra.ui.wizard.RequiredPermissionsFragment;
import com.torvador.veldatra.ui.wizard.SubscriptionTier;
import com.torvador.veldatra.ui.wizard.WizardFlowController;
import com.torvador.veldatra.ui.wizard.WizardFragmentFactory;
import com.torvador.veldatra.ui.wizard.WizardStep;

import javax.inject.Inject;

public class SpinEnrollmentActivity extends BaseVeldaTraActivity implements VeldaTraInjectable, WizardFlowController.StepListener, AppModeFragment.AppModeListener, BlockBrowsersFragment.BrowserListener, ImportBackupFragment.BackupImportListener, RequiredPermissionsFragment.PermissionsCompletionListener {
    /**
     * Holds the premium-status subscription made in onCreate; disposed in onDestroy so status
     * updates stop reaching the controller once the activity is gone.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @Inject
    VeldaTraConfiguration veldaTraConfiguration;
    @Inject
    SpinConfigurationManager spinConfigurationManager;
    @Inject
    ProtectionController deviceSecurityManager;
    @Inject
    NotificationService notificationService;
    @Inject
    DeviceSettings applicationSettings;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    SamsungDetector samsungDetector;
    @Inject
    WizardFragmentFactory wizardFragmentsProvider;
    @Inject
    WizardFlowController wizardStateMachine;
    /**
     * Non-null only while the activity is waiting for an OEM license broadcast; register and
     * remove both use null as the not-registered marker, so the listener is never added twice.
     */
    private NotificationListener notificationListener;
    private Toolbar toolbar;
    /**
     * Starts at WELCOME so updateSystemBars applies the welcome styling if it runs before the
     * first onStepChanged call.
     */
    private WizardStep currentStep = WizardStep.WELCOME;

    @Override
    public void inject(VeldaTraComponent veldaTraComponent) {
        veldaTraComponent.inject(this);
    }

    @Override
    public void onBrowserSelected(PreferredBrowser browserType) {
        // The chosen browser goes to the controller through registerObserver; the activity keeps
        // no copy of it.
        wizardStateMachine.registerObserver(browserType);
    }

    @Override
    public void onCompleted() {
        // runOnUiThread keeps the step advance and the relaunch on the main thread whichever
        // thread reports completion; the controller advances first so the relaunched activity is
        // already on the new step.
        runOnUiThread(() -> {
            wizardStateMachine.onNext();
            restartEnrollment();
        });
    }

    /**
     * The ready check is taken once and reused, so the listener registration and the decision to
     * open home agree even if device state changes in between.
     */
    private void completeSetup() {
        // Configuration is applied and setup is flagged complete before the notification fires or
        // the home screen opens.
        spinConfigurationManager.applyConfiguration(veldaTraConfiguration);
        applicationSettings.setFullySetUp(true);

        boolean deviceReady = isDeviceReady();
        if (deviceReady) {
            registerNotificationListener();
        }
        // Fired in both cases; on a ready device it comes after the listener is in place, so a
        // license broadcast that follows is not missed.
        notificationService.fireNotification(Notifications.AUTHENTICATION_COMPLETED);

        // A ready device stays in the wizard until the OEM license listener opens home; any other
        // device goes home right away and this activity finishes.
        if (!deviceReady) {
            openHomeScreen();
        }
    }

    private void updateSystemBars() {
        View root = findViewById(R.id.wizard_fragment_container);
        // No container means there is nothing to style, so the bars are left unchanged.
        if (root == null) {
            return;
        }
        // Welcome step: splash-colored background with the status bar hidden and the navigation
        // bar matched to it. Every other step instead gets an added status bar view in
        // colorPrimaryDark.
        if (currentStep == WizardStep.WELCOME) {
            int backgroundColor = ContextCompat.getColor(this, R.color.splashScreenBackground);
            boolean isLightStatusbar = getResources().getBoolean(R.bool.isLightStatusbar);
            root.setBackgroundColor(backgroundColor);
            StatusBarUtils.hideStatusBar(this);
            StatusBarUtils.setLightStatusBar(this, isLightStatusbar);
            StatusBarUtils.showNavigationBar(this);
            StatusBarUtils.setNavigationBarColor2(this, backgroundColor);
            StatusBarUtils.setLightNavigationBar(this, isLightStatusbar);
        } else {
            // Resource id 0 removes the splash color set while the welcome step was showing.
            root.setBackgroundResource(0);
            StatusBarUtils.showNavigationBar(this);
            StatusBarUtils.setNavigationBarColor2(this, ContextCompat.getColor(this, R.color.splashScreenBackground));
            StatusBarUtils.setLightNavigationBar(this, getResources().getBoolean(R.bool.isLightStatusbar));
            StatusBarUtils.addStatusBarView(this, ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            StatusBarUtils.setLightStatusBar(this, false);
        }
    }

    @Override
    public void onModeSelected(SubscriptionTier tier) {
        this.wizardStateMachine.setTier(tier);
    }

    @Override
    public void onBackupImported() {
        // After a backup import, the controller is told that permissions are still required, and
        // it picks the next step from that.
        wizardStateMachine.markPermissionsRequired();
    }

    private void restartEnrollment() {
        Intent intent = new Intent(this, SpinEnrollmentActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one, so the controller and fragments already here are kept.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    private void openHomeScreen() {
        // finish() removes the wizard, so back from home does not return to it.
        startActivity(VeldaTraApplication.getInstance().createLaunchIntent(this));
        finish();
    }

    private void removeNotificationListener() {
        if (null != notificationListener) {
            notificationService.removeListener(notificationListener);
            notificationListener = null;
        }
    }

    /**
     * Handles both the Toolbar view and the support ActionBar, each guarded against null, so it is
     * safe to call even if either is missing.
     */
    private void setToolbarVisible(boolean visible) {
        if (toolbar != null) {
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    private boolean isDeviceReady() {
        // Ready only when all three hold: the MDM is supported, protection is enabled, and the OEM
        // license state is not 2; for example, a state of 2 alone makes this false.
        return samsungDetector.isSupportedMdm() && deviceSecurityManager.isProtectionEnabled()
                && applicationSettings.getOemLicenseState() != 2;
    }

    @Override
    public void onBackPressed() {
        // goBack returns false when the controller has no earlier step, and only then does back
        // leave the wizard.
        if (!wizardStateMachine.goBack()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spin_enrollment);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The listener must be set before start() so the first step change reaches this activity.
        wizardStateMachine.setListener(this);
        // Cleared on every creation; only completeSetup sets it back to true.
        applicationSettings.setFullySetUp(false);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // The current premium status is set before start() so the first step already reflects it;
        // the subscription then pushes every later change.
        wizardStateMachine.setPremiumFlow(subscriptionManager.currentStatus().premium);
        disposables.add(subscriptionManager.observeUpdates()
                .subscribe(update -> wizardStateMachine.setPremiumFlow(update.status.premium)));
        wizardStateMachine.start();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the OEM listener so a broadcast arriving after destroy cannot open home from
        // a dead activity.
        removeNotificationListener();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onStepChanged(WizardStep step, boolean animate) {
        currentStep = step;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The back arrow appears on every step except WELCOME, matching the hidden toolbar
            // there.
            boolean showBackButton = step != WizardStep.WELCOME;
            actionBar.setDisplayHomeAsUpEnabled(showBackButton);
            actionBar.setDisplayShowHomeEnabled(showBackButton);
        }

        // Hide toolbar on welcome screen, show on all other steps
        if (step == WizardStep.WELCOME) {
            setToolbarVisible(false);
        } else {
            setToolbarVisible(true);
        }
        updateSystemBars();

        // GO_TO_HOME has no fragment and runs completeSetup instead; every other step is shown as
        // a fragment.
        switch (step) {
            case GO_TO_HOME:
                completeSetup();
                break;
            default:
                showWizardFragment(step, animate);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it follows the controller's goBack
            // rules.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on resume so the bar styling comes back after another screen has changed it.
        updateSystemBars();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Also re-applied when the window regains focus, for example after a dialog closes,
            // since the hidden status bar can reappear meanwhile.
            updateSystemBars();
        }
    }

    private void showWizardFragment(final WizardStep step, boolean animate) {
        // Fragments are tagged with the step name; if one with that tag is already visible,
        // nothing happens, so a step never replaces itself.
        final Fragment existing = getSupportFragmentManager().findFragmentByTag(step.name());
        if (existing == null || !existing.isVisible()) {
            final int enter;
            final int exit;
            // An empty container means this is the first fragment, which fades in; later ones
            // slide when animate is true and use still animations when it is false.
            if (getSupportFragmentManager().findFragmentById(R.id.wizard_fragment_container) == null) {
                enter = R.anim.wizard_fade_in;
                exit = R.anim.wizard_slide_out;
            } else {
                enter = animate ? R.anim.wizard_slide_in : R.anim.wizard_still_in;
                exit = animate ? R.anim.wizard_slide_out : R.anim.wizard_still_out;
            }

            // Applies any queued transaction first so this replace runs on top of it, not before
            // it.
            getSupportFragmentManager().executePendingTransactions();

            // commitAllowingStateLoss lets a step change go through even after state is saved, for
            // example while the activity is stopped; such a change may not survive a restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(enter, exit)
                    .replace(R.id.wizard_fragment_container, wizardFragmentsProvider.createFragment(step, wizardStateMachine), step.name())
                    .commitAllowingStateLoss();
        }
    }

    private void registerNotificationListener() {
        // Returns if a listener is already registered, so a repeated completeSetup does not add
        // duplicates.
        if (null != notificationListener) {
            return;
        }

        // One listener serves both outcomes: success and failure each unregister it and open home
        // on the main thread.
        notificationListener = (notification, payload) -> runOnUiThread(() -> {
            removeNotificationListener();
            openHomeScreen();
        });

        notificationService.addListener(BroadcastActions.ACTION_OEM_LICENSE_SUCCEEDED, notificationListener);
        notificationService.addListener(BroadcastActions.ACTION_OEM_LICENSE_FAILED, notificationListener);
    }
}
