/*
 * Returns the fixed production operation mode that the Galaxy billing client applies to its IAP
 * helper.
 */
package com.torvador.veldatra.subscription;

import com.samsung.android.sdk.iap.lib.helper.HelperDefine;

public class GalaxyIapOperationModeProvider {
    public static HelperDefine.OperationMode getOperationMode() {
        return HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;
    }
}
