/*
 * Turns a list of owned billing products into an immutable subscription status, and flags a
 * non-renewing purchase whose computed expiry is fewer than seven days away. fromPurchases picks
 * the first product with a known SKU, and isExpiringSoon measures against the date that
 * computeExpiryDate derives.
 */
package com.torvador.veldatra.subscription;

import androidx.annotation.Nullable;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class SubscriptionStatus {
    @Nullable
    public final SubscriptionType subscriptionType;
    public final boolean active;
    public final boolean expiringSoon;
    /**
     * A known subscription is owned, so setup takes the premium flow.
     */
    public final boolean premium;
    /**
     * A subscription purchase is already held (a trial included), so the app mode step picks
     * premium by itself.
     */
    public final boolean hasTrial;

    private SubscriptionStatus(@Nullable SubscriptionType subscriptionType, boolean active, boolean expiringSoon) {
        this.subscriptionType = subscriptionType;
        this.active = active;
        this.expiringSoon = expiringSoon;
        // Both derived flags are true only for a known type that is active, so every status from
        // inactive() has both set to false.
        this.premium = subscriptionType != null && active;
        this.hasTrial = subscriptionType != null && active;
    }

    public static SubscriptionStatus fromPurchases(@Nullable List<BillingManager.OwnedProduct> purchases, Clock clock) {
        if (purchases == null || purchases.isEmpty())
            return inactive(false);

        // The first purchase with a recognised SKU wins; products with unknown SKUs are skipped.
        for (BillingManager.OwnedProduct purchase : purchases) {
            SubscriptionType subscriptionType = SubscriptionType.fromSku(purchase.getProductId());
            if (subscriptionType != null) {
                return new SubscriptionStatus(subscriptionType, true, isExpiringSoon(purchase, clock));
            }
        }

        return inactive(false);
    }

    private static LocalDate computeExpiryDate(BillingManager.OwnedProduct purchase, Clock clock) {
        // A cancellation date, converted in the device's default time zone, is taken as the expiry
        // date as it stands.
        if (purchase.getCancellationDate() != null) {
            return purchase.getCancellationDate().atZone(ZoneId.systemDefault()).toLocalDate();
        }

        LocalDate purchaseDate = purchase.getPurchaseDate().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate now = LocalDate.now(clock);
        // The day of month is capped at 28 so that it exists in every month.
        LocalDate nowFixed = now.withDayOfMonth(Math.min(28, purchaseDate.getDayOfMonth()));

        // Example: a purchase on day 31 with today in month 3 gives day 28 of month 3. An
        // auto-renewing plan then expires a year later, a monthly one on day 28 of month 4, and a
        // yearly one on day 28 of the purchase month in the next year.
        if (purchase.isAutoRenewing()) {
            purchaseDate = nowFixed.plusYears(1L);
        } else if (SubscriptionType.YEAR.getSku().equals(purchase.getProductId())) {
            purchaseDate = nowFixed.withMonth(purchaseDate.getMonthValue()).plusYears(1L);
        } else if (SubscriptionType.MONTH.getSku().equals(purchase.getProductId())) {
            purchaseDate = nowFixed.plusMonths(1L);
        } else {
            // Not reached from fromPurchases, which only passes products whose SKU matches MONTH
            // or YEAR.
            throw new IllegalArgumentException("Unknown subscription type");
        }
        return purchaseDate;
    }

    private static boolean isExpiringSoon(BillingManager.OwnedProduct purchase, Clock clock) {
        LocalDate purchaseExpiryDate = computeExpiryDate(purchase, clock);
        LocalDate currentDate = LocalDate.now(clock);
        long daysUntilExpiry = ChronoUnit.DAYS.between(currentDate, purchaseExpiryDate);
        // Auto-renewing purchases are never expiring soon. For a non-renewing purchase, a past
        // cancellation date gives a negative day count, which is below 7.
        return !purchase.isAutoRenewing() && daysUntilExpiry < 7;
    }

    static SubscriptionStatus inactive(boolean expiringSoon) {
        return new SubscriptionStatus(null, false, expiringSoon);
    }
}
