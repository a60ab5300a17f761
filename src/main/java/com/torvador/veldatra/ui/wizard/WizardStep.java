/*
 * Wizard steps that WizardFlowController moves through and WizardFragmentFactory turns into
 * fragments.
 */
package com.torvador.veldatra.ui.wizard;

public enum WizardStep {
    WELCOME,
    DATA_PRIVACY,
    APP_MODE,
    PREMIUM_THANKS,
    IMPORT_BACKUP,
    BLOCK_BROWSERS,
    CONTENT_CATEGORIES,
    REQUIRED_PERMISSIONS,
    SETUP_FINISHED,
    GO_TO_HOME;
}
