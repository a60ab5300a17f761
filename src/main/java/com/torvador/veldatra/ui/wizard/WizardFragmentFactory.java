/*
 * Maps a WizardStep to a new fragment instance and attaches the wizard listener, so the fragment
 * can advance the flow.
 */
package com.torvador.veldatra.ui.wizard;

public class WizardFragmentFactory {

    public BaseWizardFragment createFragment(WizardStep wizardStep, BaseWizardFragment.WizardListener wizardListener) {
        BaseWizardFragment fragment;
        switch (wizardStep) {
            case APP_MODE:
                fragment = AppModeFragment.newInstance();
                break;
            case DATA_PRIVACY:
                fragment = DataPrivacyFragment.newInstance();
                break;
            case CONTENT_CATEGORIES:
                fragment = ContentCategoriesFragment.newInstance();
                break;
            case IMPORT_BACKUP:
                fragment = ImportBackupFragment.newInstance();
                break;
            case BLOCK_BROWSERS:
                fragment = BlockBrowsersFragment.newInstance();
                break;
            case PREMIUM_THANKS:
                fragment = PremiumGreetingsFragment.newInstance();
                break;
            case REQUIRED_PERMISSIONS:
                fragment = RequiredPermissionsFragment.newInstance();
                break;
            case SETUP_FINISHED:
                fragment = ConfigurationCompletedFragment.newInstance();
                break;
            // WELCOME and any unlisted step, such as GO_TO_HOME, fall back to a WelcomeFragment.
            case WELCOME:
            default:
                fragment = new WelcomeFragment();
        }
        // The listener is set on every created fragment, whatever the branch.
        fragment.setWizardListener(wizardListener);
        return fragment;
    }

}
