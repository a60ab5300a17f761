/*
 * Lists subscription options in a RecyclerView inflated from dialog_buy_subscripton and reports
 * the chosen SubscriptionType to an optional listener. The adapter's selection callback notifies
 * the listener, if one exists, and then dismisses, so one tap both reports and closes. Prices
 * arrive later through setPrices, which hands the map straight to the adapter. The title, icon and
 * both button labels are overridden to null or 0.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.adapters.SubscriptionsAdapter;
import com.torvador.veldatra.subscription.SubscriptionType;

import java.util.Map;

public class BuySubscriptionDialog extends BaseVeldaTraDialog {

    private final SubscriptionsAdapter adapter;

    public BuySubscriptionDialog(Context context, SubscriptionsAdapter.SubscriptionSelectedListener listener) {
        super(context);

        // setView returns the inflated layout, so the recycler view is looked up inside that view.
        final View contentView = setView(R.layout.dialog_buy_subscripton);

        final RecyclerView subscriptionsRecyclerView = contentView.findViewById(R.id.subscriptions_recycler_view);
        subscriptionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        this.adapter = new SubscriptionsAdapter(subscriptionType -> {
            if (listener != null) {
                listener.onSubscriptionSelected(subscriptionType);
            }
            // Runs even when the listener is null, so a selection always closes the dialog.
            dismiss();
        });

        subscriptionsRecyclerView.setAdapter(adapter);
    }

    /**
     * Can be called after construction, because the adapter is already attached to the list.
     */
    public void setPrices(Map<SubscriptionType, String> prices) {
        adapter.setPrices(prices);
    }

    @Override
    public int getNegativeButtonTextResId() {
        return 0;
    }

    @Override
    public int getPositiveButtonTextResId() {
        return 0;
    }

    @Override
    protected CharSequence getTitle() {
        return null;
    }

    @Override
    protected int getIcon() {
        return 0;
    }
}
