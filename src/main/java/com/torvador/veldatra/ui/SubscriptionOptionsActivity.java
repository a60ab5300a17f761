/*
 * Shows a list of subscription plans with prices and returns the one the user picks. onCreate
 * builds the adapter with empty prices, then subscribes to billing product details; each result is
 * split into monthly and yearly prices and pushed to the adapter, while an error falls back to
 * empty prices. Picking a plan finishes with RESULT_OK and the plan's enum name as an extra, which
 * callers decode through getSelectedSubscriptionType.
 */
package com.torvador.veldatra.ui;

import app.util.RxTransformers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.subscription.SubscriptionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import subscription.SubscriptionAdapter;

public class SubscriptionOptionsActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {
    /**
     * Keeps the product-details subscription so onDestroy can cancel it and no price update
     * reaches a destroyed activity.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @Inject
    BillingManager billingClientWithLifecycle;
    @Inject
    SubscriptionManager subscriptionManager;
    /**
     * Created in onCreate before the first updatePrices call, which dereferences it.
     */
    private SubscriptionAdapter adapter;

    /**
     * Returns null for a null intent, a missing extra, or a name that matches no SubscriptionType
     * constant, so callers treat null as nothing chosen.
     */
    public static SubscriptionType getSelectedSubscriptionType(Intent data) {
        if (data == null) {
            return null;
        }

        // This key must match the one written by the selection callback in onCreate.
        String rawValue = data.getStringExtra("com.torvador.veldatra.selected_subscription_type");
        if (rawValue == null) {
            return null;
        }

        try {
            return SubscriptionType.valueOf(rawValue);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SubscriptionOptionsActivity.class);
    }

    /**
     * Products that map to neither MONTH nor YEAR are ignored, and if two map to the same type the
     * later one wins; a plan with no product keeps a null formatted price and a raw price of 0.
     */
    private void showPrices(List<BillingManager.ProductInfo> productInfos) {
        String monthlyPrice = null;
        String yearlyPrice = null;
        double monthlyRawPrice = 0d;
        double yearlyRawPrice = 0d;
        for (BillingManager.ProductInfo productInfo : productInfos) {
            if (SubscriptionType.fromSku(productInfo.getProductId()) == SubscriptionType.MONTH) {
                monthlyPrice = productInfo.getFormattedPrice();
                monthlyRawPrice = productInfo.getPrice();
            } else if (SubscriptionType.fromSku(productInfo.getProductId()) == SubscriptionType.YEAR) {
                yearlyPrice = productInfo.getFormattedPrice();
                yearlyRawPrice = productInfo.getPrice();
            }
        }
        updatePrices(monthlyPrice, yearlyPrice, monthlyRawPrice, yearlyRawPrice, true);
    }

    private void updatePrices(String monthlyPrice, String yearlyPrice, double monthlyRawPrice,
                              double yearlyRawPrice, boolean animate) {
        // Both keys are always present, with values that may be null; the raw prices and whether a
        // subscription is active go to the adapter alongside them.
        Map<SubscriptionType, String> prices = new HashMap<>();
        prices.put(SubscriptionType.MONTH, monthlyPrice);
        prices.put(SubscriptionType.YEAR, yearlyPrice);
        adapter.setPrices(prices, monthlyRawPrice, yearlyRawPrice, subscriptionManager.currentStatus().active);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_options);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The plan is encoded by its enum name so getSelectedSubscriptionType can decode it with
        // valueOf.
        adapter = new SubscriptionAdapter(subscriptionType -> {
            setResult(RESULT_OK, new Intent().putExtra("com.torvador.veldatra.selected_subscription_type", subscriptionType.name()));
            finish();
        });
        // Starting state before billing data arrives: no formatted prices and raw prices of 0.
        updatePrices(null, null, 0d, 0d, false);
        RecyclerView recyclerView = findViewById(R.id.subscription_options_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        View termsToggle = findViewById(R.id.subscription_options_terms_toggle);
        View termsContent = findViewById(R.id.subscription_options_terms_content);
        ImageView termsToggleIcon = findViewById(R.id.subscription_options_terms_toggle_icon);
        // Flips based on the current visibility: visible becomes GONE with a right chevron,
        // anything else becomes VISIBLE with a down chevron.
        termsToggle.setOnClickListener(v -> {
            boolean expanded = termsContent.getVisibility() == View.VISIBLE;
            termsContent.setVisibility(expanded ? View.GONE : View.VISIBLE);
            termsToggleIcon.setImageResource(expanded ? R.drawable.ic_chevron_right : R.drawable.ic_chevron_down);
        });

        disposables.add(billingClientWithLifecycle.observeProductDetails()
                .compose(RxTransformers.completableSchedulers())
                .subscribe(this::showPrices, throwable -> {
                    logger.error("[SubscriptionOptionsActivity] Cannot load subscription prices: %s", throwable);
                    updatePrices(null, null, 0d, 0d, true);
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void inject(VeldaTraComponent veldaTraComponent) {
        veldaTraComponent.inject(this);
    }
}
