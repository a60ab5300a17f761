/*
 * Drives the setup wizard's step order as a stack of visited steps. start pushes WELCOME, and each
 * onNext picks the next step from the top of the stack using premiumFlow, tier and
 * permissionsRequired. goBack pops back to the previous step, and every push is reported to the
 * StepListener with a forward flag. Flags should be set before onNext reaches the steps that read
 * them.
 */
package com.torvador.veldatra.ui.wizard;

import org.springframework.util.Assert;
import com.jalvivex.core.applications.PreferredBrowser;
import com.jalvivex.core.applications.PreferredBrowserHolder;

import java.util.Stack;

public class WizardFlowController implements BaseWizardFragment.WizardListener {

    public interface StepListener {
        void onStepChanged(WizardStep step, boolean forward);
    }

    private final PreferredBrowserHolder eventBus;

    /**
     * The top of the stack is the current step; the earlier entries are the path back.
     */
    private final Stack<WizardStep> history = new Stack<>();
    private StepListener listener;
    private boolean premiumFlow = false;
    private SubscriptionTier tier;
    private boolean permissionsRequired;

    public WizardFlowController(PreferredBrowserHolder eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Pushes the step, then tells the listener, if one is registered, so the UI can show that
     * step.
     */
    private void pushStep(WizardStep step, boolean forward) {
        history.add(step);
        if(this.listener != null) {
            this.listener.onStepChanged(step, forward);
        }
    }

    @Override
    public void onNext() {
        WizardStep next;

        // peek throws EmptyStackException if start was never called.
        switch (history.peek()) {
            case WELCOME: next = WizardStep.DATA_PRIVACY; break;
            case DATA_PRIVACY: {
                if(!premiumFlow) {
                    next = WizardStep.APP_MODE;
                }else {
                    // Premium flow fixes the tier to PREMIUM here and skips APP_MODE.
                    this.tier = SubscriptionTier.PREMIUM;
                    next = WizardStep.IMPORT_BACKUP;
                }
                break;
            }
            case APP_MODE: {
                // APP_MODE and BLOCK_BROWSERS require setTier to have been called first; a null
                // tier fails this assert.
                Assert.notNull(tier);

                switch (tier) {
                    case PREMIUM: next = WizardStep.PREMIUM_THANKS; break;
                    case FREE:
                        default: next = WizardStep.BLOCK_BROWSERS;
                }
                break;
            }
            case PREMIUM_THANKS: next = WizardStep.IMPORT_BACKUP; break;
            case IMPORT_BACKUP: {
                if(permissionsRequired) {
                    next = WizardStep.REQUIRED_PERMISSIONS;
                }else {
                    next = WizardStep.BLOCK_BROWSERS;
                }
                break;
            }
            case BLOCK_BROWSERS: {
                Assert.notNull(tier);

                switch (tier) {
                    case PREMIUM: next = WizardStep.CONTENT_CATEGORIES; break;
                    case FREE:
                        default: next = WizardStep.REQUIRED_PERMISSIONS;
                }
                break;
            }
            case CONTENT_CATEGORIES: {
                switch (tier) {
                    case PREMIUM: next = WizardStep.REQUIRED_PERMISSIONS; break;
                    case FREE:
                    default: next = WizardStep.SETUP_FINISHED;
                }
                break;
            }
            case REQUIRED_PERMISSIONS: next = WizardStep.SETUP_FINISHED; break;
            case SETUP_FINISHED: next = WizardStep.GO_TO_HOME; break;
            // GO_TO_HOME and any unlisted step produce no next step, so nothing is pushed.
            default: next = null;
        }

        if(next != null) {
            pushStep(next, true);
        }
    }

    public void setTier(SubscriptionTier tier) {
        this.tier = tier;
    }

    /**
     * Example: [WELCOME, DATA_PRIVACY, APP_MODE] pops APP_MODE, then pops DATA_PRIVACY and pushes
     * it again with forward false. The result is [WELCOME, DATA_PRIVACY].
     */
    public boolean goBack() {
        if(this.history.size() > 1) {
            this.history.pop();
            pushStep(this.history.pop(), false);
            return true;
        }
        return false;
    }

    public void markPermissionsRequired() {
        this.permissionsRequired = true;
    }

    /**
     * Clearing first lets the wizard restart from WELCOME with no back history.
     */
    public void start() {
        this.history.clear();

        pushStep(WizardStep.WELCOME, true);
    }

    /**
     * Passes the chosen browser straight to the holder given at construction.
     */
    public void registerObserver(PreferredBrowser browserType) {
        eventBus.setPreferredBrowser(browserType);
    }

    public void setPremiumFlow(boolean premiumFlow) {
        this.premiumFlow = premiumFlow;
    }

    public void setListener(StepListener listener) {
        this.listener = listener;
    }
}
