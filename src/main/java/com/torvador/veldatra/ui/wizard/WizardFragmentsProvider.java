/*
 * Turns a wizard state into a newly created fragment for that screen and attaches the given
 * listener to it before returning it.
 */
package com.torvador.veldatra.ui.wizard;

public class WizardFragmentsProvider {

    public BaseWizardFragment getFragmentForState(WizardState state, BaseWizardFragment.WizardInteractionListener listener) {

        BaseWizardFragment fragmentForState;
        // A null state throws NullPointerException here, because switching on a null enum fails
        // before any case is checked.
        switch (state) {
            case DATA_PRIVACY:
                fragmentForState = DataPrivacyFragment.newInstance();
                break;
            case APP_MODE:
                fragmentForState = AppModeFragment.newInstance();
                break;
            case CONTENT_CATEGORIES:
                fragmentForState = ContentCategoriesFragment.newInstance();
                break;
            case IMPORT_BACKUP:
                fragmentForState = ImportBackupFragment.newInstance();
                break;
            case BLOCK_BROWSERS:
                fragmentForState = BlockBrowsersFragment.newInstance();
                break;
            case PREMIUM_THANKS:
                fragmentForState = PremiumGreetingsFragment.newInstance();
                break;
            case REQUIRED_PERMISSIONS:
                fragmentForState = RequiredPermissionsFragment.newInstance();
                break;
            case SETUP_FINISHED:
                fragmentForState = ConfigurationCompletedFragment.newInstance();
                break;
            // GO_TO_HOME and any other state without its own case fall through to a
            // WelcomeFragment.
            case WELCOME:
            default:
                fragmentForState = new WelcomeFragment();
        }

        // Every returned fragment, including the fallback, gets the listener, so its navigation
        // requests reach the caller.
        fragmentForState.setInteractionListener(listener);
        return fragmentForState;
    }
}
