/*
 * Builds an immutable, Gson-serialized subscription status from a list of owned products and an
 * injected Clock. The first product whose SKU maps to a SubscriptionType is marked active.
 * guessExpirationDate finds its end date, estimating one when none is reported, and
 * mayPurchaseExpireSoon checks that date against a one-week window.
 */
package com.torvador.veldatra.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import j$.time.Clock;
import j$.time.LocalDate;
import j$.time.ZoneId;
import j$.time.temporal.ChronoUnit;

import java.util.List;

@VisibleForTesting
public class Subscription {
    private static final long SUBSCRIPTION_EXPIRES_SOON_DAYS = 7;
    @SerializedName("subscriptionType")
    public final SubscriptionType subscriptionType;
    @SerializedName("isActive")
    public final boolean isActive;

    @SerializedName("expiresSoon")
    public final boolean expiresSoon;

    private Subscription(SubscriptionType subscriptionType, boolean isActive, boolean expiresSoon) {
        this.subscriptionType = subscriptionType;
        this.isActive = isActive;
        this.expiresSoon = expiresSoon;
    }

    public static @NonNull Subscription fromActivePurchaseList(List purchases, Clock clock) {
        if (purchases == null || purchases.isEmpty()) {
            return createUnsubscribedSubscription();
        }
        for (Object purchaseObject : purchases) {
            // Elements must be OwnedProduct instances, or the cast throws ClassCastException;
            // products with an unmapped SKU are skipped.
            BillingClientWithLifecycle.OwnedProduct purchase = (BillingClientWithLifecycle.OwnedProduct) purchaseObject;
            SubscriptionType subscriptionType = SubscriptionType.fromSku(purchase.getProductId());
            if (subscriptionType == null) {
                continue;
            }

            return new Subscription(subscriptionType, true, mayPurchaseExpireSoon(purchase, clock));
        }
        return createUnsubscribedSubscription();
    }

    public static @NonNull Subscription createUnsubscribedSubscription() {
        // The result has a null type, is inactive and is not expiring soon; it is also returned
        // for null or empty input.
        return new Subscription(null, false, false);
    }

    private static boolean mayPurchaseExpireSoon(BillingClientWithLifecycle.OwnedProduct ownedProduct, Clock clock) {
        LocalDate expirationDate = guessExpirationDate(ownedProduct, clock);

        LocalDate currentDate = LocalDate.now(clock);
        long daysUntilExpire = ChronoUnit.DAYS.between(currentDate, expirationDate);

        // Auto-renewing products are never flagged; otherwise 6 days left counts as soon, 7 does
        // not, and a past date gives a negative count that also qualifies.
        return !ownedProduct.isAutoRenewing() && daysUntilExpire < SUBSCRIPTION_EXPIRES_SOON_DAYS;
    }

    private static LocalDate guessExpirationDate(BillingClientWithLifecycle.OwnedProduct ownedProduct, Clock clock) {
        if (ownedProduct.getExpirationDate() != null) {
            return ownedProduct.getExpirationDate().atZone(ZoneId.systemDefault()).toLocalDate();
        }

        LocalDate purchaseDate = ownedProduct.getPurchaseDate().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate currentDate = LocalDate.now(clock);

        // Clamping to 28 keeps withDayOfMonth valid in every month: a purchase on day 31 with
        // today in month 3 gives day 28 of month 3.
        LocalDate expirationDate = currentDate.withDayOfMonth(Math.min(28, purchaseDate.getDayOfMonth()));
        if (ownedProduct.isAutoRenewing()) {
            expirationDate = expirationDate.plusYears(1);
        } else if (SubscriptionType.YEAR.getSku().equals(ownedProduct.getProductId())) {
            // For a yearly product, day 28 of month 3 moves to the purchase month, month 1, and
            // then one year is added.
            expirationDate = expirationDate.withMonth(purchaseDate.getMonthValue()).plusYears(1);
        } else if (SubscriptionType.MONTH.getSku().equals(ownedProduct.getProductId())) {
            // For a monthly product, day 28 of month 3 becomes day 28 of month 4.
            expirationDate = expirationDate.plusMonths(1);
        } else {
            // This is reached only for a non-renewing product that has no expiration date and
            // neither the YEAR nor the MONTH SKU.
            throw new IllegalArgumentException("Unknown subscription type");
        }
        return expirationDate;
    }
}
