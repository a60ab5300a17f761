/*
 * Immutable snapshot of the app mode screen: two formatted price strings, a flag for an existing
 * subscription, and a loading flag. Each with-method returns this when the value is unchanged and
 * otherwise a copy with only that field replaced. Chained calls therefore allocate only for fields
 * that really change.
 */
package com.torvador.veldatra.ui.wizard;

public class AppModeModel {

    /**
     * Formatted price text; AppModeViewModel starts it as an empty string and fills it when
     * product details arrive.
     */
    public final String monthlyPrice;
    public final String yearlyPrice;
    public final boolean alreadyHasSubscription;
    public final boolean isLoading;

    public AppModeModel(
        String monthlyPrice,
        String yearlyPrice,
        boolean alreadyHasSubscription,
        boolean isLoading) {
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.alreadyHasSubscription = alreadyHasSubscription;
        this.isLoading = isLoading;
    }

    public AppModeModel withMonthlyPrice(String monthlyPrice) {
        // Compares by reference: it returns this only for the same String instance, so an equal
        // string from another object still builds a new model.
        if (this.monthlyPrice == monthlyPrice) {
            return this;
        }
        return new AppModeModel(
            monthlyPrice,
            this.yearlyPrice,
            this.alreadyHasSubscription,
            this.isLoading);
    }

    public AppModeModel withYearlyPrice(String yearlyPrice) {
        if (this.yearlyPrice == yearlyPrice) {
            return this;
        }
        return new AppModeModel(
            this.monthlyPrice,
            yearlyPrice,
            this.alreadyHasSubscription,
            this.isLoading);
    }

    public AppModeModel withAlreadyHasSubscription(boolean alreadyHasSubscription) {
        // Compares primitives, so setting the same flag again returns this instance.
        if (this.alreadyHasSubscription == alreadyHasSubscription) {
            return this;
        }
        return new AppModeModel(
                this.monthlyPrice,
                this.yearlyPrice,
                alreadyHasSubscription,
                this.isLoading);
    }

    public AppModeModel withLoading(boolean isLoading) {
        // For example, withLoading(false) on a model that is already not loading returns the same
        // object.
        if (this.isLoading == isLoading) {
            return this;
        }
        return new AppModeModel(
                this.monthlyPrice,
                this.yearlyPrice,
                this.alreadyHasSubscription,
                isLoading);
    }
}
