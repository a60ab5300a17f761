/*
 * Callback reporting billing setup: SkuDetails keyed by string, or an error message.
 */
package com.jalvivex.core.market;

import java.util.Map;

public interface SetupBillingCallback {
    public void success(Map<String, SkuDetails> skuDetails);

    public void failure(String errorMessage);
}
