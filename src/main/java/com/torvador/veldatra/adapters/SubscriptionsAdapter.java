/*
 * Shows one row per SubscriptionType value in a RecyclerView, each with the type's name and, when
 * a price string is known for it, a formatted price line. The list of types is fixed when the
 * adapter is built. Prices arrive later through setPrices, which swaps in a whole new map and
 * rebinds every row. Tapping a row maps its current adapter position back to a type and passes
 * that type to the listener.
 */
package com.torvador.veldatra.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.subscription.SubscriptionType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionViewHolder> {

    /**
     * Rows follow the enum's declaration order, so position n binds values()[n].
     */
    private List<SubscriptionType> subscriptionTypes = Arrays.asList(SubscriptionType.values());
    /**
     * Starts empty, so rows bound before setPrices get a null price and their price line is hidden
     * instead of failing.
     */
    private Map<SubscriptionType, String> prices = Collections.emptyMap();

    private final SubscriptionSelectedListener listener;

    public SubscriptionsAdapter(SubscriptionSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subscription, parent, false);
        return new SubscriptionViewHolder(itemView);
    }

    /**
     * The map is kept by reference, not copied, and it must not be null because onBindViewHolder
     * calls get on it. Types missing from the map bind a null price.
     */
    public void setPrices(Map<SubscriptionType, String> prices) {
        this.prices = prices;
        // Every row is rebound because any of the prices may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        SubscriptionType type = subscriptionTypes.get(position);
        String price = prices.get(type);

        holder.bindView(type, price);
    }

    @Override
    public int getItemCount() {
        return subscriptionTypes.size();
    }

    class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        private TextView subscriptionName;
        private TextView subscriptionPrice;

        SubscriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            subscriptionName = itemView.findViewById(R.id.subscription_type);
            subscriptionPrice = itemView.findViewById(R.id.subscription_price);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while a row is being removed or has not
                // yet been laid out. The check below stops that from reaching
                // subscriptionTypes.get.
                int index = getAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION) {
                    listener.onSubscriptionSelected(subscriptionTypes.get(index));
                }
            });
        }

        void bindView(SubscriptionType type, String price) {
            Context context = subscriptionName.getContext();
            subscriptionName.setText(context.getString(type.getNameResId()));

            // A null or empty price hides the price view. GONE also gives up the space the view
            // took.
            if (!TextUtils.isEmpty(price)) {
                int priceTemplateResId;
                switch (type) {
                    case MONTH:
                        priceTemplateResId = R.string.subscription_monthly_pricing_template;
                        break;
                    case YEAR:
                        priceTemplateResId = R.string.subscription_yearly_pricing_template;
                        break;
                    // Only MONTH and YEAR have price templates. Any other type that gets a
                    // non-empty price throws here during binding, so a new enum value needs its
                    // own case.
                    default:
                        throw new IllegalArgumentException("Unknown subscription type to describe its price");
                }
                // The view is set back to visible because a recycled holder may still be GONE from
                // an earlier bind with no price.
                subscriptionPrice.setVisibility(View.VISIBLE);
                String priceDescription = context.getString(priceTemplateResId, price);
                subscriptionPrice.setText(priceDescription);
            } else {
                subscriptionPrice.setVisibility(View.GONE);
            }
        }
    }

    public interface SubscriptionSelectedListener {
        void onSubscriptionSelected(SubscriptionType type);
    }
}
