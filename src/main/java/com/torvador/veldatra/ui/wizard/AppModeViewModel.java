/*
 * Holds the app mode screen state in a BehaviorSubject, seeded with a loading model that has empty
 * prices. The constructor starts two subscriptions on the billing client. Product details fill in
 * the monthly and yearly prices and clear the loading flag, and a non-empty purchase list sets
 * alreadyHasSubscription. Both read the latest model and push a changed copy, so new subscribers
 * to getModel get the newest state at once. onCleared disposes both subscriptions through a shared
 * CompositeDisposable.
 */
package com.torvador.veldatra.ui.wizard;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvador.veldatra.subscription.BillingClientWithLifecycle;
import com.torvador.veldatra.subscription.SubscriptionType;
import com.jalvivex.core.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.springframework.util.Assert;

public class AppModeViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private BehaviorSubject<AppModeModel> model = BehaviorSubject.create();

    public AppModeViewModel(BillingClientWithLifecycle billingClient) {
        // Seeding before any subscription ensures model.getValue() is never null inside the
        // callbacks below.
        model.onNext(new AppModeModel("", "", false, true));
        disposable.add(billingClient.getAvailablePurchasesDetails()
            .compose(RxUtils.applyObservableSchedulers())
            .subscribe(availableProducts -> {
                String monthly = "";
                String yearly = "";
                // A null product list leaves both prices empty, but loading still becomes false.
                if (availableProducts != null) {
                    for (BillingClientWithLifecycle.AvailableProductDetails product : availableProducts) {
                        // Product ids are matched against each subscription type's SKU. Other
                        // products are ignored, and a later product with the same id overwrites
                        // the earlier price.
                        if (SubscriptionType.MONTH.getSku().equals(product.getProductId())) {
                            monthly = product.getFormattedPrice();
                        } else if (SubscriptionType.YEAR.getSku().equals(product.getProductId())) {
                            yearly = product.getFormattedPrice();
                        }
                    }
                }

                // Builds on the current value instead of a new model, so a subscription flag set
                // by the purchases stream is kept.
                AppModeModel current = model.getValue();
                AppModeModel updated = current
                        .withMonthlyPrice(monthly)
                        .withYearlyPrice(yearly)
                        .withLoading(false);
                model.onNext(updated);
            }, throwable -> { })
        );

        disposable.add(billingClient.getPurchases()
            .compose(RxUtils.applyObservableSchedulers())
            .subscribe(purchaseResultWrapper -> {
                    AppModeModel current = model.getValue();
                    // Only a non-empty purchase list sets the flag; a null or empty result leaves
                    // it as it is, so this code never resets it to false.
                    if (purchaseResultWrapper != null &&
                            purchaseResultWrapper.purchaseList != null &&
                            !purchaseResultWrapper.purchaseList.isEmpty()) {
                        model.onNext(current.withAlreadyHasSubscription(true));
                    }
            }, throwable -> { })
        );
    }

    /**
     * The subject is typed as an Observable here, so callers subscribe rather than push values.
     */
    public Observable<AppModeModel> getModel() {
        return model;
    }

    /**
     * When the ViewModel is destroyed, clear all disposables.
     */
    @Override
    protected void onCleared() {
        // Disposes both billing subscriptions, so no callback updates the model after the view
        // model is gone.
        disposable.clear();
    }

    /**
     * Passes its injected billing client to each view model it creates; every create call builds a
     * new AppModeViewModel with its own subscriptions.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final BillingClientWithLifecycle billingClient;

        @Inject
        public Factory(BillingClientWithLifecycle billingClient) {
            this.billingClient = billingClient;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Throws IllegalArgumentException unless AppModeViewModel is assignable to modelClass.
            // For example, ViewModel.class passes, but any other view model class fails.
            Assert.isAssignable(modelClass, AppModeViewModel.class);
            // noinspection unchecked
            return (T) new AppModeViewModel(billingClient);
        }
    }
}
