/*
 * Shows three entry cards for categories, sites and apps, whose lock icons and click behaviour
 * follow the current subscription status. The status is read from SubscriptionManager in onCreate
 * and is then replaced by each update from observeUpdates while the view exists. Taps open the
 * matching screen when the subscription is active and otherwise ask the host activity to start the
 * upgrade flow. The subscription to updates is tied to the view and is cleared in onDestroyView.
 */
package com.torvador.veldatra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;

import app.accountability.AccountabilityPolicy;
import app.accountability.PartnerAccountabilityStore;
import app.veldatra.settings.VeldaTraSettings;
import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.subscription.SubscriptionStatus;
import com.torvador.veldatra.ui.appblock.AppBlockerActivity;

import javax.inject.Inject;

public class BlockOptionsFragment extends BaseVeldaTraFragment implements VeldaTraInjectable {

    public static BlockOptionsFragment newInstance() {
        // An empty argument bundle; the fragment reads no arguments.
        Bundle args = new Bundle();

        BlockOptionsFragment fragment = new BlockOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    LockAppManager lockAppManager;
    @Inject
    VeldaTraSettings settings;
    @Inject
    PartnerAccountabilityStore partnerAccountabilityManager;
    @Inject
    AccountabilityPolicy accountabilityManager;
    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * Assigned in onViewCreated, so applyLockState must not run before that.
     */
    private CardView categoriesCard, sitesCard, appsCard;
    private View categoriesLockIcon, sitesLockIcon, appsLockIcon;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Starts null on each new instance, is filled by onCreate, and is then overwritten by every
     * update.
     */
    private SubscriptionStatus subscriptionStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only filled while still null, so a status already set by an update is not replaced with
        // the stored one.
        if (subscriptionStatus == null)
            subscriptionStatus = subscriptionManager.currentStatus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_block_options, container, false);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the subscription but keeps the container reusable, so a re-created view
        // can subscribe again. Without it, updates would keep touching views that are gone.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesCard = view.findViewById(R.id.categories_view);
        categoriesLockIcon = view.findViewById(R.id.categories_lock_icon);
        // Each card checks the status at tap time, so a later update changes the behaviour without
        // rebinding the listener.
        view.findViewById(R.id.categories_view_inner).setOnClickListener(v -> {
            if (subscriptionStatus != null && subscriptionStatus.active) {
                startActivity(CategoriesActivity.createIntent(getContext()));
            } else {
                showSubscriptionPrompt();
            }
        });

        sitesCard = view.findViewById(R.id.sites_view);
        sitesLockIcon = view.findViewById(R.id.sites_lock_icon);
        view.findViewById(R.id.sites_view_inner).setOnClickListener(v -> {
            if (subscriptionStatus != null && subscriptionStatus.active) {
                startActivity(new Intent(getContext(), BlockedSitesActivity.class));
            } else {
                showSubscriptionPrompt();
            }
        });

        appsCard = view.findViewById(R.id.apps_view);
        appsLockIcon = view.findViewById(R.id.apps_lock_icon);
        view.findViewById(R.id.apps_view_inner).setOnClickListener(v -> {
            if (subscriptionStatus != null && subscriptionStatus.active) {
                startActivity(AppBlockerActivity.createIntent(getContext()));
            } else {
                showSubscriptionPrompt();
            }
        });

        // Applies the onCreate status first; because the subject replays its latest update on
        // subscribe, that update may replace it at once.
        applyLockState(subscriptionStatus);
        disposables.add(
                subscriptionManager.observeUpdates()
                        .subscribe(update -> {
                            // Every update overwrites the status, including failure updates, which
                            // carry the stored status.
                            subscriptionStatus = ((SubscriptionManager.SubscriptionUpdate) update).status;
                            applyLockState(subscriptionStatus);
                        })
        );
    }

    private void applyLockState(SubscriptionStatus subscriptionStatus) {
        categoriesCard.setVisibility(View.VISIBLE);
        sitesCard.setVisibility(View.VISIBLE);
        appsCard.setVisibility(View.VISIBLE);

        // A null status counts as not subscribed. All three cards stay visible either way; only
        // the lock icons change.
        boolean subscribed = subscriptionStatus != null && subscriptionStatus.active;
        categoriesLockIcon.setVisibility(!subscribed ? View.VISIBLE : View.GONE);
        sitesLockIcon.setVisibility(!subscribed ? View.VISIBLE : View.GONE);
        appsLockIcon.setVisibility(!subscribed ? View.VISIBLE : View.GONE);
    }

    private void showSubscriptionPrompt() {
        ComponentActivity activity = getActivity();
        // The prompt only goes out when the host implements SubscriptionFlowListener and is
        // resumed; otherwise the tap does nothing.
        if (activity instanceof SubscriptionFlowListener && activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            ((SubscriptionFlowListener) activity).onUpgradeRequested();
        }
    }
    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

}
