/*
 * RecyclerView adapter that shows one card per SubscriptionType constant, in declaration order.
 * setPrices supplies price strings keyed by type, the raw monthly and yearly amounts used for the
 * discount, and whether the user already has premium, then redraws every card. Each card's state
 * depends on whether its price string is empty and on that premium flag. Clicks reach the listener
 * only for types whose price string is non-empty. Until setPrices is called the map is empty, so
 * every card starts out treated as having no price.
 */
package subscription;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.subscription.SubscriptionType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscriptionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed list with one row per constant; getItemCount and every position lookup rely on this
     * order.
     */
    private final List subscriptionTypes = Arrays.asList(SubscriptionType.values());
    private final SelectionListener listener;
    /**
     * Empty until setPrices, so a lookup before then returns null, which TextUtils.isEmpty treats
     * as empty.
     */
    private Map prices = Collections.emptyMap();
    private double monthlyPrice, yearlyPrice;
    private boolean hasPremium;

    public SubscriptionAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Discount of the yearly price against twelve monthly payments, rounded up to the next 10
     * percent. For example, monthly 10 and yearly 90 give 1 - 90/120 = 0.25, so ceil(2.5) * 10 =
     * 30.
     */
    private int computeDiscountPercent() {
        // A zero or negative price on either side yields 0, which also keeps a zero monthly price
        // out of the division.
        if (monthlyPrice <= 0 || yearlyPrice <= 0) return 0;
        double coefficient = 1 - yearlyPrice / (monthlyPrice * 12);
        // A yearly price at or above twelve monthly payments gives no discount.
        if (coefficient <= 0) return 0;
        int percent = (int) Math.ceil(coefficient * 100 / 10) * 10;
        // Capped at 100 so the label never exceeds a full discount.
        return Math.min(percent, 100);
    }

    public void bindItem(PriceViewHolder holder, int index) {
        SubscriptionType type = (SubscriptionType) subscriptionTypes.get(index);
        // The price may be null when the map has no entry for this type; bind treats that as
        // empty.
        holder.bind(type, (String) prices.get(type));
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_card_subscription, parent, false);
        return new PriceViewHolder(view);
    }

    /**
     * Keeps the given map itself rather than a copy, then calls notifyDataSetChanged so every card
     * rebinds with the new prices and premium state.
     */
    public void setPrices(Map prices, double rawMonthlyPrice, double rawYearlyPrice, boolean hasPremiumSubscription) {
        this.prices = prices;
        this.monthlyPrice = rawMonthlyPrice;
        this.yearlyPrice = rawYearlyPrice;
        this.hasPremium = hasPremiumSubscription;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.subscriptionTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The cast holds because onCreateViewHolder creates only PriceViewHolder instances.
        this.bindItem((PriceViewHolder) holder, index);
    }

    public interface SelectionListener {
        void onSubscriptionSelected(SubscriptionType type);
    }

    /**
     * Inner, not static, so it reads the adapter's current prices, hasPremium and listener when it
     * binds and when it is clicked.
     */
    class PriceViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView trialView;
        private final TextView priceView;
        private final TextView periodView;
        private final TextView discountView;
        private final TextView bestValueView;
        private final View divider;
        private final Button subscribeButton;

        PriceViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.subscription_name);
            trialView = itemView.findViewById(R.id.trial);
            priceView = itemView.findViewById(R.id.subscription_price);
            periodView = itemView.findViewById(R.id.subscription_period);
            discountView = itemView.findViewById(R.id.subscription_discount_percent);
            bestValueView = itemView.findViewById(R.id.best_value);
            divider = itemView.findViewById(R.id.divider);
            subscribeButton = itemView.findViewById(R.id.subscribe_button);
            final PriceViewHolder holder = this;
            // The whole card and the button share this one handler.
            View.OnClickListener clickListener = v -> {
                int index = holder.getAdapterPosition();
                if (listener == null) return;
                // getAdapterPosition returns NO_POSITION while the holder has no current position,
                // for example during a data change, and such clicks are ignored.
                if (index != RecyclerView.NO_POSITION) {
                    SubscriptionType type = (SubscriptionType) subscriptionTypes.get(index);
                    // The price is checked again at click time, so a type whose price string is
                    // empty or missing never reaches the listener.
                    if (!TextUtils.isEmpty((CharSequence) prices.get(type))) {
                        listener.onSubscriptionSelected(type);
                    }
                }
            };
            itemView.setOnClickListener(clickListener);
            subscribeButton.setOnClickListener(clickListener);
        }

        void bind(SubscriptionType type, String price) {
            Context context = nameView.getContext();
            nameView.setText(context.getString(type.getNameResId()));
            trialView.setText(R.string.three_day_trial);
            // Three states. With no price and premium, the card shows the active-subscription text
            // and is disabled. With no price and no premium, the price is hidden, the divider is
            // shown and the card is disabled. With a price, the card is enabled and shows the
            // price and period.
            boolean showPriceError = hasPremium && TextUtils.isEmpty(price);
            boolean removeOptions = !hasPremium && TextUtils.isEmpty(price);
            boolean enablePrices = !removeOptions && !showPriceError;
            itemView.setEnabled(enablePrices);
            subscribeButton.setEnabled(enablePrices);
            // 0 and 8 are View.VISIBLE and View.GONE.
            divider.setVisibility(removeOptions ? 0 : 8);
            priceView.setVisibility(removeOptions ? 8 : 0);
            periodView.setVisibility(removeOptions || showPriceError ? 8 : 0);
            // Hidden first on every bind so a recycled card does not keep an old discount; only
            // the YEAR branch can show it again.
            discountView.setVisibility(8);
            if (showPriceError) {
                priceView.setText(R.string.active_subscription_now);
            } else if (!removeOptions) {
                priceView.setText(price);
            }
            // Only MONTH and YEAR are handled; any other constant throws when its card is bound.
            switch (type) {
                case MONTH:
                    periodView.setText(R.string.content_settings_small_filters_title);
                    // The best-value badge is hidden for MONTH and shown for YEAR, which resets it
                    // on recycled cards.
                    bestValueView.setVisibility(8);
                    break;
                case YEAR:
                    periodView.setText(R.string.subscription_per_period_yearly);
                    bestValueView.setVisibility(0);
                    // Computed from the raw amounts set in setPrices, not from this card's price
                    // string, and shown only when above 0.
                    int discountPercent = computeDiscountPercent();
                    if (discountPercent > 0) {
                        discountView.setText(context.getString(R.string.subscription_discount_percent, discountPercent));
                        discountView.setVisibility(0);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown subscription type to describe its price");
            }
            // The button text follows the same premium-without-price state as the price text.
            subscribeButton.setText(context.getString(!showPriceError ? R.string.subscribe : R.string.active_subscription_now));
        }
    }
}
