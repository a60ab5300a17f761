/*
 * Shows the time spent in apps over a chosen time range, a per-app list with limits, and cards for
 * subscription status and accessibility state. onCreate gets the view model from the injected
 * factory. onViewCreated binds the views, feeds the view model's usage state into showUsage, and
 * starts both the accessibility notification listener and the subscription stream; onDestroyView
 * removes both, and onResume asks the view model to refresh. The range picker dialog sends a new
 * range to the view model, and the range comes back through the usage state, where
 * setSelectedRange records it. Subscription updates decide which of the upsell, active and error
 * cards is visible.
 */
package com.torvador.veldatra.ui.appsusage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.torvador.veldatra.R;
import com.torvador.veldatra.lifetime.VeldaTraContext;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.torvador.veldatra.subscription.SubscriptionStatus;
import com.torvador.veldatra.ui.BaseVeldaTraFragment;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.torvador.veldatra.ui.SubscriptionFlowListener;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.accessibility.AccessibilityManager;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import app.component.BroadcastActions;
import logging.Logger2;
import io.reactivex.disposables.CompositeDisposable;
import app.veldatra.settings.VeldaTraSettings;
import timerange.TimeRangeType;
import usage.AppsUsageViewModel;
import com.jalvivex.core.ui.appsusagestats.UsageDurationFormatter;
import usage.UsageState;
import com.jalvivex.core.utils.IntentUtils;

public class AppsUsageFragment
        extends BaseVeldaTraFragment
        implements VeldaTraInjectable, NotificationListener {

    /**
     * Injected fields are filled through inject(VeldaTraComponent) and AppsUsageFragmentInjector;
     * viewModelFactory is needed by onCreate, so injection must happen before it.
     */
    @Inject AccessibilityManager accessibilityManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject VeldaTraContext veldaTraContext;
    @Inject NotificationService notificationService;
    @Inject VeldaTraSettings settings;
    @Inject Logger2 logger;
    @Inject AppsUsageViewModelFactory viewModelFactory;
    /**
     * Holds the subscription stream; it is cleared in onDestroyView so its callback stops touching
     * views that no longer exist.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AppsUsageViewModel viewModel;
    private AppsUsageAdapter adapter;
    private RecyclerView usageList;
    private TextView totalTimeText;
    private TextView appsHeaderText;
    private ProgressBar progressBar;
    private View rangeSelector;
    private TextView rangeText;
    private CardView upsellCard;
    private CardView subscriptionCard;
    private CardView errorCard;
    private TextView errorText;
    /**
     * Set only from incoming usage state; the picker uses it to mark the current choice and to
     * skip picking the same range again.
     */
    private TimeRangeType selectedRange = TimeRangeType.TIME_RANGE_TYPE_TODAY;

    /**
     * The starting padding is captured once, so each inset dispatch adds the navigation-bar inset
     * to that base instead of piling up; a 16 px bottom padding with a 48 px inset always gives 64
     * px.
     */
    private void applyWindowInsets(View view) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomInset);
            return insets;
        });
    }

    /**
     * Styles the dialog as a full-width bottom sheet with a transparent background, a 0.32 dim and
     * a slide-up animation; it does nothing if the dialog has no window.
     */
    private void styleDialogWindow(AppCompatDialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.32f;
        params.windowAnimations = R.style.VeldaTraSlideUpDialogAnimation;
        window.setAttributes(params);
    }

    static public AppsUsageFragment newInstance() {
        AppsUsageFragment frag = new AppsUsageFragment();
        // An empty arguments bundle is attached, so getArguments is not null.
        frag.setArguments(new Bundle());
        return frag;
    }

    /**
     * BILLING_UNAVAILABLE gets its own message. Any other code is matched by reflection against
     * the public int constants of BillingResponseCode, the first matching constant's name goes
     * into the message, and a code with no match gives the unknown-error text.
     */
    private CharSequence billingErrorMessage(int responseCode) {
        if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            return getString(R.string.billing_error_unsupported);
        }
        for (Field field : BillingClient.BillingResponseCode.class.getFields()) {
            try {
                if (field.getInt(null) == responseCode) {
                    return getString(R.string.billing_error_code, field.getName());
                }
            }
            catch (IllegalAccessException ex) {
                // A field that cannot be read is logged and skipped, and the search goes on.
                logger.error("[BlockOptionsFragment] cannot access BillingResponse field: %s", ex.getMessage());
            }
        }
        return getString(R.string.billing_error_unknown);
    }

    /**
     * The current status is applied first so the cards are correct before any update arrives.
     * After that, an OK response or an active status goes the normal path; any other update shows
     * only the error card with the billing message. An active status wins even when the response
     * code is not OK.
     */
    private void observeSubscription() {
        updateSubscriptionState(subscriptionManager.currentStatus());
        disposables.add(subscriptionManager.observeUpdates().subscribe(update -> {
            if (update.responseCode == BillingClient.BillingResponseCode.OK || update.status.active) {
                updateSubscriptionState(update.status);
            } else {
                upsellCard.setVisibility(View.GONE);
                subscriptionCard.setVisibility(View.GONE);
                errorCard.setVisibility(View.VISIBLE);
                errorText.setText(billingErrorMessage(update.responseCode));
            }
        }));
    }

    private void openAppDetails(UsageState.AppUsageItem item) {
        // appDetails may return null, and then the tap does nothing.
        Intent intent = IntentUtils.appDetails(requireContext(), item.packageName);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The spinner follows the loading flag; the list and its header hide when there are no apps;
     * limits are shown only for the today and yesterday ranges. The range is recorded last, after
     * the adapter has its items.
     */
    private void showUsage(UsageState state) {
        progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        totalTimeText.setText(UsageDurationFormatter.formatDuration(getContext(), state.getTotalTime(TimeUnit.SECONDS)));
        boolean hasApps = state.hasApps();
        appsHeaderText.setVisibility(hasApps ? View.VISIBLE : View.GONE);
        usageList.setVisibility(hasApps ? View.VISIBLE : View.GONE);
        boolean showLimits = state.range == TimeRangeType.TIME_RANGE_TYPE_TODAY
            || state.range == TimeRangeType.TIME_RANGE_TYPE_YESTERDAY;
        adapter.submitItems(state.items, showLimits);
        setSelectedRange(state.range);
    }

    private void setSelectedRange(TimeRangeType range) {
        selectedRange = range;
        rangeText.setText(range.getTextResId());
        // Builds the selector's spoken description from the screen title and the range name.
        rangeSelector.setContentDescription(getString(R.string.apps_usage_range_picker_content_description,
                getString(R.string.apps_usage_title),
                getString(range.getTextResId())));
    }

    private void updateSubscriptionState(SubscriptionStatus status) {
        // The error card is hidden on every normal status. When active, the active card appears
        // only if the subscription expires soon; when inactive, the upsell shows unless it was
        // dismissed.
        errorCard.setVisibility(View.GONE);
        if (status.active) {
            upsellCard.setVisibility(View.GONE);
            subscriptionCard.setVisibility(status.expiringSoon ? View.VISIBLE : View.GONE);
        } else {
            upsellCard.setVisibility(settings.isPremiumPromoDismissed() ? View.GONE : View.VISIBLE);
            subscriptionCard.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one option per TimeRangeType value in declaration order, marking the selected one
     * with a darker colour, a checkmark and a description that says it is selected.
     */
    private void showRangePicker() {
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), R.style.VeldaTraBottomSheetDialog);
        styleDialogWindow(dialog);
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_time_range_picker, null);
        LinearLayout rangeList = dialogView.findViewById(R.id.time_range_options);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (TimeRangeType range : TimeRangeType.values()) {
            View option = inflater.inflate(R.layout.item_time_range_option, rangeList, false);
            TextView name = option.findViewById(R.id.time_range_name);
            ImageView checkmark = option.findViewById(R.id.time_range_checkmark);
            boolean selected = range == selectedRange;
            name.setText(range.getTextResId());
            name.setTextColor(ContextCompat.getColor(requireContext(), selected ? R.color.holoBlueDark : R.color.greyDark));
            checkmark.setVisibility(selected ? View.VISIBLE : View.GONE);
            option.setContentDescription(selected
                    ? getString(R.string.apps_usage_selected_range_content_description,
                            getString(R.string.apps_usage_title),
                            getString(range.getTextResId()))
                    : getString(range.getTextResId()));
            // Tapping always closes the dialog but asks the view model only for a different range;
            // selectedRange itself changes only when the new usage state arrives.
            option.setOnClickListener(v -> {
                dialog.dismiss();
                if (range != selectedRange) {
                    viewModel.setRange(range);
                }
            });
            rangeList.addView(option);
        }
        // Insets are hooked up before the view is attached, so the bottom padding can later
        // include the navigation bar.
        applyWindowInsets(dialogView);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        // Once shown, the window is styled again and insets are requested, which runs the listener
        // from applyWindowInsets.
        dialog.setOnShowListener(d -> {
            styleDialogWindow(dialog);
            ViewCompat.requestApplyInsets(dialogView);
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returns the same view model for this fragment across configuration changes
        // and builds it with the factory only the first time.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppsUsageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps_usage, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView headerText = view.findViewById(R.id.apps_usage_header_text);
        headerText.setText(R.string.apps_usage_header_title);
        appsHeaderText = view.findViewById(R.id.apps_usage_apps_header);
        appsHeaderText.setText(R.string.apps_usage_apps_header);
        usageList = view.findViewById(R.id.apps_usage_list);
        // A tap on an allowed row opens that app's details screen.
        adapter = new AppsUsageAdapter(this::openAppDetails);
        usageList.setAdapter(adapter);
        totalTimeText = view.findViewById(R.id.apps_usage_total_time_text);
        progressBar = view.findViewById(R.id.apps_usage_progress_bar);
        rangeSelector = view.findViewById(R.id.apps_usage_range_selector);
        rangeText = view.findViewById(R.id.apps_usage_range_text);
        rangeSelector.setOnClickListener(v -> showRangePicker());

        // The upgrade button goes through requestAccessibilityPermission; dismiss stores a flag
        // that updateSubscriptionState honours later, then hides the card at once.
        upsellCard = view.findViewById(R.id.subscription_upsell_card);
        ((Button) view.findViewById(R.id.upgrade_button)).setOnClickListener(v -> requestAccessibilityPermission());
        ((Button) view.findViewById(R.id.dismiss_button)).setOnClickListener(v -> {
            settings.setPremiumPromoDismissed(true);
            upsellCard.setVisibility(View.GONE);
        });
        subscriptionCard = view.findViewById(R.id.subscription_active_card);
        view.findViewById(R.id.subscription_active_button).setOnClickListener(v -> requestAccessibilityPermission());
        errorCard = view.findViewById(R.id.subscription_error_card);
        errorText = view.findViewById(R.id.subscription_error_text);
        // A restore request is sent only when the activity implements SubscriptionFlowListener and
        // is at least resumed; otherwise the tap is ignored.
        view.findViewById(R.id.subscription_error_button).setOnClickListener(v -> {
            ComponentActivity activity = getActivity();
            if (activity instanceof SubscriptionFlowListener && activity.getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                ((SubscriptionFlowListener) activity).onRestoreRequested();
            }
        });

        // Opens accessibility settings with a message naming the brand.
        view.findViewById(R.id.accessibility_button).setOnClickListener(v -> {
            String message = getString(
                    R.string.app_is_not_an_accessibility_service,
                    getString(veldaTraContext.getBrandName())
            );
            accessibilityManager.openSettings(getActivity(), message);
        });
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        viewModel.getUsageState().observe(getViewLifecycleOwner(), this::showUsage);
        // Sets the accessibility explanation once before listening for changes, then starts the
        // subscription stream.
        refreshAccessibilityState();
        registerNotificationListener();
        observeSubscription();
    }

    @Override
    public void onDestroyView() {
        // Undoes what onViewCreated registered; clear, unlike dispose, leaves the
        // CompositeDisposable usable when the view is created again.
        notificationService.removeListener(this, BroadcastActions.accStateChanged);
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Usage is reloaded on every resume.
        viewModel.refresh();
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    private void registerNotificationListener() {
        notificationService.addListener(BroadcastActions.accStateChanged, this);
    }

    /**
     * Asks the host activity to start the upgrade flow, but only when it implements
     * SubscriptionFlowListener and is at least resumed.
     */
    private void requestAccessibilityPermission() {
        ComponentActivity activity = getActivity();
        if (activity instanceof SubscriptionFlowListener && activity.getLifecycle()
                .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ((SubscriptionFlowListener)activity).onUpgradeRequested();
        }
    }

    /**
     * Runs only with an activity and a view. The work is posted to the UI thread and getView is
     * checked again, because the view may be gone by the time the task runs. The explanation is
     * visible only while accessibility is disabled.
     */
    private void refreshAccessibilityState() {
        Activity activity = getActivity();
        View rootView = getView();
        if (activity != null && rootView != null) {
            activity.runOnUiThread(() -> {
                View currentView = getView();
                if (currentView == null) {
                    return;
                }
                currentView.findViewById(R.id.accessibility_explanation).setVisibility(
                        accessibilityManager.isAccessibilityEnabled() ? View.GONE : View.VISIBLE
                );
            });
        }
    }

    @Override
    public void onNotification(String notificationId, Bundle params) {
        // Other notification ids are ignored.
        if (notificationId.equals(BroadcastActions.accStateChanged)) {
            refreshAccessibilityState();
        }
    }
}
