/*
 * Maps each subscription product SKU to its plan and a display-name resource id, with lookup by
 * SKU and a list of all SKUs.
 */
package com.torvador.veldatra.subscription;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public enum SubscriptionType {
    MONTH("managespin_monthly_subcription", 2131821374),
    YEAR("managespin_yearly_subscription", 2131821391);

    private final String sku;
    private final int nameResId;

    SubscriptionType(String sku, int nameResId) {
        this.sku = sku;
        this.nameResId = nameResId;
    }

    @Nullable
    public static SubscriptionType fromSku(String sku) {
        // A linear scan over both constants. An unknown or null SKU returns null, because equals
        // on the stored SKU does not throw for a null argument.
        for (SubscriptionType type : values()) {
            if (type.getSku().equals(sku))
                return type;
        }
        return null;
    }

    public static List<String> getSkuList() {
        // A new list on each call, in declaration order: the monthly SKU, then the yearly one.
        ArrayList<String> list = new ArrayList<>();
        for (SubscriptionType type : values()) {
            list.add(type.getSku());
        }
        return list;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getSku() {
        return sku;
    }
}
