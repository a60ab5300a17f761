/*
 * Drives the setup wizard as a stack of visited states whose top is the current screen.
 * onHostInitialized resets the stack to WELCOME. onNextScreenRequested picks the next state from
 * the top state plus flags set by earlier callbacks: active subscription, imported backup and
 * chosen app mode. onBackNavigationRequested returns to the previous state. Each change is pushed
 * and reported to the StateChangedListener along with its direction. The listener must be set
 * before onHostInitialized, or the first WELCOME is never reported.
 */
package com.torvador.veldatra.ui.wizard;

import com.jalvivex.core.accessibility.AccessibilityManager;
import com.jalvivex.core.android.OverlayManager;
import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import com.jalvivex.core.applications.UsageAccessHelper;
import com.jalvivex.core.managers.DeviceSecurityManager;

import java.util.Stack;

import org.springframework.util.Assert;

public class WizardStateMachine implements BaseWizardFragment.WizardInteractionListener {

    /**
     * Holds the path the user took, so back navigation retraces it even though different branches
     * can lead to the same state.
     */
    private final Stack<WizardState> states = new Stack<>();

    private StateChangedListener stateChangedListener;

    private final MandatoryPermissionsProvider requiredAdditionalPermissionsProvider;

    private final DeviceSecurityManager deviceSecurityManager;
    private final AccessibilityManager accessibilityManager;
    private final OverlayManager overlayManager;
    private final UsageAccessHelper appStatsHelper;
    private final PreferredBrowserHolder preferredBrowserHolder;

    /**
     * Nothing in this class clears these flags, including onHostInitialized, so they survive a
     * restart of the flow.
     */
    private boolean hasExistingSubscription = false;
    private boolean wasRestoredFromBackup;
    private AppMode appMode;

    /**
     * Once set, leaving DATA_PRIVACY skips the mode choice, forces PREMIUM and goes straight to
     * IMPORT_BACKUP.
     */
    public void onSubscriptionActivated() {
        hasExistingSubscription = true;
    }

    public WizardStateMachine(MandatoryPermissionsProvider requiredAdditionalPermissionsProvider,
                              DeviceSecurityManager deviceSecurityManager,
                              AccessibilityManager accessibilityManager,
                              OverlayManager overlayManager,
                              UsageAccessHelper appStatsHelper,
                              PreferredBrowserHolder preferredBrowserHolder) {
        this.requiredAdditionalPermissionsProvider = requiredAdditionalPermissionsProvider;
        this.deviceSecurityManager = deviceSecurityManager;
        this.accessibilityManager = accessibilityManager;
        this.overlayManager = overlayManager;
        this.appStatsHelper = appStatsHelper;
        this.preferredBrowserHolder = preferredBrowserHolder;
    }

    public void setStateChangedListener(StateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    /**
     * Clearing first means a repeated host initialization starts from a single WELCOME, not on top
     * of the old path.
     */
    public void onHostInitialized() {
        states.clear();
        applyState(WizardState.WELCOME, true);
    }

    /**
     * Must be called before the user leaves APP_MODE; both the APP_MODE and BLOCK_BROWSERS
     * branches assert that the mode is not null.
     */
    public void onAppModeChosen(AppMode appMode) {
        this.appMode = appMode;
    }

    /**
     * Only updates the shared holder; the wizard state does not change.
     */
    public void onPreferredBrowserChosen(PreferredBrowser preferredBrowser) {
        preferredBrowserHolder.setPreferredBrowser(preferredBrowser);
    }

    /**
     * The state is pushed before the listener is notified, so the listener always sees it as the
     * current top.
     */
    private void applyState(WizardState state, boolean forward) {
        states.add(state);

        if (this.stateChangedListener != null) {
            this.stateChangedListener.applyState(state, forward);
        }
    }

    @Override
    public void onNextScreenRequested() {
        WizardState nextState = null;
        // Stack.peek throws EmptyStackException if this runs before onHostInitialized has pushed
        // WELCOME.
        WizardState peek = states.peek();
        switch (peek) {
            case WELCOME:
                nextState = WizardState.DATA_PRIVACY;
                break;
            case DATA_PRIVACY:
                if (hasExistingSubscription) {
                    // existing premium subscription, no need to ask user
                    this.appMode = AppMode.PREMIUM;
                    nextState = WizardState.IMPORT_BACKUP;
                } else {
                    nextState = WizardState.APP_MODE;
                }
                break;
            case APP_MODE:
                // Spring's Assert.notNull throws IllegalArgumentException when no mode was chosen.
                // Example path for a non-premium mode: WELCOME, DATA_PRIVACY, APP_MODE,
                // BLOCK_BROWSERS, REQUIRED_PERMISSIONS, SETUP_FINISHED, GO_TO_HOME.
                Assert.notNull(appMode);

                switch (appMode) {
                    case PREMIUM:
                        nextState = WizardState.PREMIUM_THANKS;
                        break;
                    default:
                        nextState = WizardState.BLOCK_BROWSERS;
                        break;
                }
                break;
            case PREMIUM_THANKS:
                nextState = WizardState.IMPORT_BACKUP;
                break;
            case IMPORT_BACKUP:
                // A restored backup skips browser and category setup. Example: PREMIUM_THANKS,
                // IMPORT_BACKUP, then REQUIRED_PERMISSIONS instead of BLOCK_BROWSERS,
                // CONTENT_CATEGORIES.
                if (wasRestoredFromBackup) {
                    nextState = WizardState.REQUIRED_PERMISSIONS;
                } else {
                    nextState = WizardState.BLOCK_BROWSERS;
                }
                break;
            case BLOCK_BROWSERS:
                Assert.notNull(appMode);

                switch (appMode) {
                    // Premium users choose content categories, and that screen leads to
                    // SETUP_FINISHED without going through REQUIRED_PERMISSIONS.
                    case PREMIUM:
                        nextState = WizardState.CONTENT_CATEGORIES;
                        break;
                    default:
                        nextState = WizardState.REQUIRED_PERMISSIONS;
                        break;
                }
                break;
            case CONTENT_CATEGORIES:
            case REQUIRED_PERMISSIONS:
                nextState = WizardState.SETUP_FINISHED;
                break;
            case SETUP_FINISHED:
                // GO_TO_HOME has no case, so a further request from it leaves nextState null.
                nextState = WizardState.GO_TO_HOME;
                break;
        }

        // A null nextState means no transition, so nothing is pushed and the listener is not
        // called.
        if (nextState != null) {
            applyState(nextState, true);
        }
    }

    public boolean onBackNavigationRequested() {
        // the first screen has nothing to go back to
        final int minAllowedItems = 1;

        // Pops twice because applyState pushes the target again. Example: the stack WELCOME,
        // DATA_PRIVACY, APP_MODE has APP_MODE and then DATA_PRIVACY popped, and DATA_PRIVACY is
        // pushed back, leaving WELCOME, DATA_PRIVACY with forward false.
        if (states.size() > minAllowedItems) {
            // get rid of the current screen
            states.pop();
            // show previous one
            applyState(states.pop(), false);

            return true;
        }

        // With only one state left nothing changes, and false tells the caller that no wizard
        // navigation took place.
        return false;
    }

    /**
     * Makes the next step after IMPORT_BACKUP go to REQUIRED_PERMISSIONS instead of
     * BLOCK_BROWSERS.
     */
    public void onBackupImported() {
        wasRestoredFromBackup = true;
    }

    /**
     * Receives every state change; forward is true for onNextScreenRequested and initialization,
     * and false for back navigation.
     */
    public interface StateChangedListener {
        void applyState(WizardState wizardState, boolean forward);
    }
}
