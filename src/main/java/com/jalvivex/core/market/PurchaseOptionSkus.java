/*
 * Defines the five licence SKU strings as constants inside an annotation, so a String parameter
 * can be restricted to them, and classifies a SKU into a numeric licence type.
 */
package com.jalvivex.core.market;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PurchaseOptionSkus {
    /**
     * SOURCE retention keeps the annotation out of compiled classes; it only lets Android lint
     * flag String arguments that are not one of the listed constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PurchaseOptionSku.SINGLE_LICENSE_FIRST_PURCHASE, PurchaseOptionSku.FAMILY_LICENSE_FIRST_PURCHASE, PurchaseOptionSku.SINGLE_LICENSE_RENEWAL, PurchaseOptionSku.FAMILY_LICENSE_UPGRADE, PurchaseOptionSku.FAMILY_LICENSE_RENEWAL})
    public @interface PurchaseOptionSku {
        String SINGLE_LICENSE_FIRST_PURCHASE = "boomerang_1yr_license";
        String FAMILY_LICENSE_FIRST_PURCHASE = "boomerang_1yr_10device";
        String SINGLE_LICENSE_RENEWAL = "boomerang_1yr_renewal";
        String FAMILY_LICENSE_RENEWAL = "boomerang_1yr_10device_renewal";
        String FAMILY_LICENSE_UPGRADE = "boomerang_1yr_10device_upgrade";
    }

    private PurchaseOptionSkus() {
    }

    // 1 - single license, 2 - family license, 0 - none
    public static int licenseTypeFromSku(@PurchaseOptionSku String sku) {
        // Exact-match chain; for example the family upgrade SKU returns 2, and null or any
        // unlisted string reaches the final branch and returns 0 without throwing, unlike
        // PurchaseOption.fromSku.
        if (PurchaseOptionSku.SINGLE_LICENSE_FIRST_PURCHASE.equals(sku) || PurchaseOptionSku.SINGLE_LICENSE_RENEWAL.equals(sku)) {
            return 1;
        } else if (PurchaseOptionSku.FAMILY_LICENSE_FIRST_PURCHASE.equals(sku)
                || PurchaseOptionSku.FAMILY_LICENSE_RENEWAL.equals(sku)
                || PurchaseOptionSku.FAMILY_LICENSE_UPGRADE.equals(sku)) {
            return 2;
        } else {
            return 0;
        }
    }
}
