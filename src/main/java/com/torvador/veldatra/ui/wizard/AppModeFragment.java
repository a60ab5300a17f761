/*
 * Wizard step where the user picks between a free and a premium mode. In onCreate it builds a view
 * model from the injected billing and subscription managers and subscribes to its pricing state.
 * applyState then shows or hides the trial prices, and skips the step as premium when the state
 * reports a trial. The free button reports FREE to the hosting activity and advances the wizard.
 * The premium button opens the subscription options screen, and a successful result starts a
 * billing flow for the chosen SKU; the subscription is disposed in onDestroy.
 */
package com.torvador.veldatra.ui.wizard;

import app.util.RxTransformers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.subscription.BillingManager;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.subscription.SubscriptionType;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.torvador.veldatra.ui.SubscriptionOptionsActivity;

import javax.inject.Inject;

public class AppModeFragment extends BaseWizardFragment implements VeldaTraInjectable {

    /**
     * Implemented by the hosting activity to learn which tier was chosen; the fragment finds it by
     * casting getActivity(), not through a setter.
     */
    public interface AppModeListener
    {
        void onModeSelected(SubscriptionTier tier);
    }

    private TextView statusText;
    private Button freeButton;
    private Button premiumButton;

    @Inject
    BillingManager billingClient;

    @Inject
    SubscriptionManager subscriptionManager;

    private SubscriptionViewModel viewModel;
    /**
     * Holds the view-model state subscription so onDestroy can dispose it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Returns the activity only when it implements AppModeListener, otherwise null, so every
     * caller checks before use.
     */
    private AppModeListener getListener()
    {
        if (getActivity() instanceof AppModeListener) {
            return (AppModeListener)getActivity();
        }

        return null;
    }

    public AppModeFragment()
    {
    }

    public static AppModeFragment newInstance()
    {
        Bundle args = new Bundle();
        AppModeFragment fragment = new AppModeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The factory hands the injected managers to the view model, so injection must already
        // have filled both fields when onCreate runs.
        SubscriptionViewModel.SubscriptionViewModelFactory factory = new SubscriptionViewModel.SubscriptionViewModelFactory(billingClient, subscriptionManager);
        viewModel = ViewModelProviders.of(this, factory).get(SubscriptionViewModel.class);

        disposables.add(viewModel.getState().compose(RxTransformers.completableSchedulers())
                .subscribe(
            state -> { applyState((PricingState) state); },
            throwable -> {
                // Errors are ignored.
            }));
    }

    private void applyState(PricingState state)
    {
        if (state == null) return;

        // The price line is hidden when the state is enabled or either price is empty. For
        // example, monthPrice "" with a yearPrice set still hides it; only both prices present
        // with enabled false shows it.
        if (state.enabled || TextUtils.isEmpty(state.monthPrice) || TextUtils.isEmpty(state.yearPrice))
        {
            statusText.setVisibility(View.GONE);
        }
        else {
            String text = getString(R.string.app_mode_trial_prices, state.monthPrice, state.yearPrice);
            statusText.setText(text);
            statusText.setVisibility(View.VISIBLE);
        }

        // A trial state picks PREMIUM and moves the wizard on without any tap from the user.
        if (state.hasTrial)
        {
            AppModeListener l = getListener();
            if (null != l) {
                l.onModeSelected(SubscriptionTier.PREMIUM);
            }

            wizardListener.onNext();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_app_mode, container, false);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setActionBarTitle(R.string.app_mode_title);

        statusText = (TextView) view.findViewById(R.id.status_text);

        freeButton = (Button) view.findViewById(R.id.free_button);
        freeButton.setOnClickListener(v -> {
            AppModeListener l = getListener();
            if (null != l)
                l.onModeSelected(SubscriptionTier.FREE);

            wizardListener.onNext();
        });

        premiumButton = (Button) view.findViewById(R.id.premium_button);
        premiumButton.setOnClickListener(v -> {
            if (getContext() != null) {
                Intent intent = SubscriptionOptionsActivity.createIntent(getContext());
                // Request code 118 ties this launch to the matching check in onActivityResult.
                startActivityForResult(intent, 118);
            }
        });
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 118 is handled here; any other pair of codes goes
        // to the superclass.
        if (requestCode == 118 && resultCode == Activity.RESULT_OK) {
            SubscriptionType type = SubscriptionOptionsActivity.getSelectedSubscriptionType(data);

            // Billing needs both a selected type and an attached activity; if either is missing,
            // the result is dropped.
            if (type != null && getActivity() != null) {
                billingClient.launchBillingFlow(getActivity(), type.getSku());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
