/*
 * Steps of the setup wizard; GO_TO_HOME follows SETUP_FINISHED and has no fragment case.
 */
package com.torvador.veldatra.ui.wizard;

public enum WizardState {
    WELCOME,
    DATA_PRIVACY,
    APP_MODE,
    PREMIUM_THANKS,
    IMPORT_BACKUP,
    BLOCK_BROWSERS,
    CONTENT_CATEGORIES,
    REQUIRED_PERMISSIONS,
    SETUP_FINISHED,
    GO_TO_HOME
}
