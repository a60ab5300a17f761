/*
 * Describes a purchase as an event whose name depends on a SkuType string. The amount and currency
 * code go into params, merged with any extra params passed in. The raw amount, Currency and type
 * also stay in fields for managers that map purchases themselves.
 */
package com.jalvivex.core.analytics.event;

import android.os.Bundle;

import com.jalvivex.core.utils.BundleBuilder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent extends Event {
    /**
     * Kept only in source, this marks the two allowed type strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String IN_APP_PURCHASE = "inapp";
        String SUBSCRIPTION = "subs";
    }

    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_CURRENCY = "currency";

    private final String purchaseType;
    public final BigDecimal amount;
    public final Currency currency;

    public PurchaseEvent(@SkuType String type, BigDecimal amount,
                         Currency currency) {
        this(type, amount, currency, null);
    }

    public PurchaseEvent(@SkuType String type, BigDecimal amount,
                         Currency currency, Bundle params) {
        // Only "inapp" names the event "purchase"; any other type, including null, yields
        // "subscription", though isSubscription is true only for "subs".
        super(
                SkuType.IN_APP_PURCHASE.equals(type)
                        ? "purchase"
                        : "subscription", BundleBuilder.create()
                        .setArg(PARAM_AMOUNT, amount)
                        .setArg(PARAM_CURRENCY, currency.getCurrencyCode())
                        .setAll(params == null ? new Bundle() : params)
                        .build()
        );

        this.purchaseType = type;
        this.amount = amount;
        this.currency = currency;
    }

    public boolean isSubscription() {
        return SkuType.SUBSCRIPTION.equals(purchaseType);
    }
}
