/*
 * Maps licence purchase options to their SKU strings from PurchaseOptionSkus in both directions:
 * purchaseSku gives an option's SKU, and fromSku finds the option for a SKU.
 */
package com.jalvivex.core.market;

/**
 * Represents available licence purchase options
 */
public enum PurchaseOption {
    SINGLE_LICENSE_FIRST_PURCHASE(PurchaseOptionSkus.PurchaseOptionSku.SINGLE_LICENSE_FIRST_PURCHASE),
    FAMILY_LICENSE_FIRST_PURCHASE(PurchaseOptionSkus.PurchaseOptionSku.FAMILY_LICENSE_FIRST_PURCHASE),
    FAMILY_LICENSE_UPGRADE(PurchaseOptionSkus.PurchaseOptionSku.FAMILY_LICENSE_UPGRADE),
    SINGLE_LICENSE_RENEWAL(PurchaseOptionSkus.PurchaseOptionSku.SINGLE_LICENSE_RENEWAL),
    FAMILY_LICENSE_RENEWAL(PurchaseOptionSkus.PurchaseOptionSku.FAMILY_LICENSE_RENEWAL);

    public final String purchaseSku;

    PurchaseOption(String purchaseSku) {
        this.purchaseSku = purchaseSku;
    }

    public boolean isRenewal() {
        return this == SINGLE_LICENSE_RENEWAL || this == FAMILY_LICENSE_RENEWAL;
    }

    /**
     * Linear search by exact string match; the family upgrade SKU yields FAMILY_LICENSE_UPGRADE,
     * while an unknown or null SKU matches nothing and throws.
     */
    public static PurchaseOption fromSku(String sku) {
        for (PurchaseOption option : values()) {
            if (option.purchaseSku.equals(sku)) {
                return option;
            }
        }

        throw new IllegalArgumentException("Unknown purchase sku " + sku);
    }
}
