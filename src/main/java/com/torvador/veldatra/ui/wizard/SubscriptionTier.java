/*
 * Two subscription levels that WizardFlowController uses to choose which steps follow.
 */
package com.torvador.veldatra.ui.wizard;

public enum SubscriptionTier {
    FREE,
    PREMIUM;
}
