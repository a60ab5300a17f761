/*
 * Declares two no-argument void subscription operations for implementers to supply.
 */
package com.torvador.veldatra.ui;

public interface StartSubscriptionFlowHandler {
    void forceUpdateSubscriptionStatus();

    void startSubscriptionFlow();
}
