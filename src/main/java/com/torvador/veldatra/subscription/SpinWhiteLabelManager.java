/*
 * Extends the core white-label manager, keeping its context and logger setup and overriding only
 * the billing public key with a fixed string.
 */
package com.torvador.veldatra.subscription;

import android.content.Context;

import com.jalvivex.core.Logger;
import com.jalvivex.core.settings.WhitelabelManager;

public class SpinWhiteLabelManager extends WhitelabelManager {
    public SpinWhiteLabelManager(Context context, Logger logger) {
        super(context, logger);
    }

    @Override
    public String getBillingPublicKey() {
        return "YOUR_BILLING_PUBLIC_KEY";
    }
}
