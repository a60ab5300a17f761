/*
 * Shows web content categories in two lists, a checkable blocked list and a plain allowed list,
 * and applies toggles to the filtering configuration. Both lists share one toggle listener: when
 * the lock is active and web categories are protected, the requested change is held as pending and
 * an unlock activity is started, and the change is applied only if that returns RESULT_OK. The
 * pending category, its requested state, the waiting flag and a per-visit unlocked flag are kept
 * in instance state and cleared on a normal stop, as in the blocked sites screen. The allowed list
 * is refreshed on every resume from the current configuration.
 */
package com.torvador.veldatra.ui;

import app.accountability.AccountabilityPolicy;
import app.ui.settings.SettingsAdapter;
import app.spin.VeldaTraConfiguration;
import com.torvador.veldatra.managers.SpinConfigurationManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.accountability.PreventRemovalHelper;

import javax.inject.Inject;

import categories.WebCategoryCatalog;
import model.ContentCategory;

/**
 * Fragment with injected fields; the configuration must be injected before onViewCreated builds
 * the adapters from it.
 */
public class CategoriesFragment extends BaseVeldaTraFragment implements VeldaTraInjectable {

    private static final String STATE_UNLOCKED_FOR_CURRENT_VISIT = "STATE_UNLOCKED_FOR_CURRENT_VISIT";
    private static final String STATE_WAITING_FOR_UNLOCK_RESULT = "STATE_WAITING_FOR_UNLOCK_RESULT";
    private static final String STATE_PENDING_CATEGORY_CODE = "STATE_PENDING_CATEGORY_CODE";
    private static final String STATE_PENDING_CATEGORY_NEW_STATE = "STATE_PENDING_CATEGORY_NEW_STATE";
    /**
     * Request code matched in onActivityResult to pick out the unlock result.
     */
    private static final int REQUEST_UNLOCK_FOR_WEB_CATEGORY = 8403;

    private RecyclerView blockedCategoriesList;
    private RecyclerView allowedCategoriesList;
    private SettingsAdapter allowedCategoriesAdapter;
    @Inject
    SpinConfigurationManager spinConfigurationManager;
    @Inject
    VeldaTraConfiguration veldaTraConfiguration;
    @Inject
    LockAppManager lockAppManager;
    @Inject
    AccountabilityPolicy accountabilityManager;

    // Per-visit unlock: once the user authenticates for one change we stay unlocked
    // for the rest of the screen visit.
    private boolean unlockedForCurrentVisit;
    // Pending pattern: the toggle's new state is not persisted before
    // the unlock flow. On success we apply it; on cancel we just refresh the UI.
    private ContentCategory pendingCategory;
    /**
     * Nullable on purpose: null means no pending change, distinct from a pending switch-off
     * (false).
     */
    private Boolean pendingNewState;
    private boolean waitingForUnlockResult;

    public static CategoriesFragment newInstance() {
        Bundle args = new Bundle();
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categories, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            unlockedForCurrentVisit = savedInstanceState.getBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, false);
            waitingForUnlockResult = savedInstanceState.getBoolean(STATE_WAITING_FOR_UNLOCK_RESULT, false);
            // A missing value reads as -1, the same code onSaveInstanceState writes when nothing
            // is pending.
            pendingCategory = ContentCategory.fromCode(savedInstanceState.getInt(STATE_PENDING_CATEGORY_CODE, -1));
            // The key is written only when a state was pending, so its absence leaves
            // pendingNewState null.
            if (savedInstanceState.containsKey(STATE_PENDING_CATEGORY_NEW_STATE)) {
                pendingNewState = savedInstanceState.getBoolean(STATE_PENDING_CATEGORY_NEW_STATE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the allowed list from the current configuration each time the screen returns,
        // e.g. after the unlock activity closes.
        allowedCategoriesAdapter.update(WebCategoryCatalog.getAllowedListCategories(), veldaTraConfiguration.getContentCategories());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, unlockedForCurrentVisit);
        outState.putBoolean(STATE_WAITING_FOR_UNLOCK_RESULT, waitingForUnlockResult);
        outState.putInt(STATE_PENDING_CATEGORY_CODE,
                pendingCategory != null ? pendingCategory.getCode() : -1);
        if (pendingNewState != null) {
            outState.putBoolean(STATE_PENDING_CATEGORY_NEW_STATE, pendingNewState);
        }
        super.onSaveInstanceState(outState);
    }

    private void resetPendingState() {
        unlockedForCurrentVisit = false;
        waitingForUnlockResult = false;
        pendingCategory = null;
        pendingNewState = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity activity = getActivity();
        // A null activity counts as not changing configuration; state is kept while waiting for
        // the unlock result or during recreation.
        if ((activity == null || !activity.isChangingConfigurations()) && !waitingForUnlockResult) {
            resetPendingState();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        blockedCategoriesList = (RecyclerView) view.findViewById(R.id.blocked_categories_list);
        allowedCategoriesList = (RecyclerView) view.findViewById(R.id.allowed_categories_list);

        blockedCategoriesList.setNestedScrollingEnabled(false);
        blockedCategoriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        // One listener for both lists; a locked toggle is turned into an unlock request instead of
        // a change.
        SettingsAdapter.ToggleListener categoryToggle = (category, newState) -> {
            if (isCategoryLocked() && !unlockedForCurrentVisit) {
                requestUnlockForCategory(category, newState);
                // Refresh just this row so the toggle snaps back to its persisted state.
                notifyCategoryChanged(category);
                return;
            }
            if (newState) {
                enableCategory(category);
            } else {
                disableCategory(category);
            }
        };
        // Blocked-list rows show descriptions and can be toggled; allowed-list rows below are
        // neither checkable nor described.
        SettingsAdapter adapter = SettingsAdapter.builder(WebCategoryCatalog.getBlockedListCategories(), veldaTraConfiguration.getContentCategories())
                .setDescriptionsEnabled(true)
                .setCheckable(true)
                .setListener(categoryToggle)
                .build();
        blockedCategoriesList.setAdapter(adapter);

        allowedCategoriesList.setNestedScrollingEnabled(false);
        allowedCategoriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        allowedCategoriesAdapter = SettingsAdapter.builder(WebCategoryCatalog.getAllowedListCategories(), veldaTraConfiguration.getContentCategories())
                .setDescriptionsEnabled(false)
                .setCheckable(false)
                .setListener(categoryToggle)
                .build();
        allowedCategoriesList.setAdapter(allowedCategoriesAdapter);
    }

    private void enableCategory(ContentCategory category) {
        // Each toggle adds or removes one category, applies the whole configuration, then
        // refreshes the row.
        veldaTraConfiguration.addContentCategory(category);
        spinConfigurationManager.applyConfiguration(veldaTraConfiguration);
        notifyCategoryChanged(category);
    }

    private void disableCategory(ContentCategory category) {
        veldaTraConfiguration.removeContentCategory(category);
        spinConfigurationManager.applyConfiguration(veldaTraConfiguration);
        notifyCategoryChanged(category);
    }

    private boolean isCategoryLocked() {
        // Both must hold; a lock that does not cover WEB_CATEGORIES lets toggles apply directly.
        return lockAppManager.isLockActive()
                && accountabilityManager.getBlockedAreas().contains(AccountabilityPolicy.ProtectionArea.WEB_CATEGORIES);
    }

    private void applyCategoryChange(ContentCategory category, boolean newState) {
        if (newState) {
            enableCategory(category);
        } else {
            disableCategory(category);
        }
    }

    private void notifyCategoryChanged(ContentCategory category) {
        // The position comes from the allowed-list catalog and is sent to allowedCategoriesList's
        // adapter only.
        allowedCategoriesList.getAdapter().notifyItemChanged(WebCategoryCatalog.getAllowedListCategories().indexOf(category));
    }

    private void requestUnlockForCategory(ContentCategory category, boolean newState) {
        if (waitingForUnlockResult) {
            // Already waiting — ignore subsequent taps until the unlock flow returns.
            notifyCategoryChanged(category);
            return;
        }
        // The request is recorded before launching, so onActivityResult knows what to apply.
        pendingCategory = category;
        pendingNewState = newState;
        waitingForUnlockResult = true;
        startActivityForResult(
                PreventRemovalHelper.createIntent(requireContext(), lockAppManager),
                REQUEST_UNLOCK_FOR_WEB_CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_UNLOCK_FOR_WEB_CATEGORY) {
            waitingForUnlockResult = false;
            // A cancelled unlock leaves the flag false, so the next locked toggle asks again.
            unlockedForCurrentVisit = (resultCode == Activity.RESULT_OK);
            // Applied only with RESULT_OK and both pending values present; otherwise the row is
            // redrawn to show the unchanged stored state.
            if (resultCode == Activity.RESULT_OK && pendingCategory != null && pendingNewState != null) {
                applyCategoryChange(pendingCategory, pendingNewState);
            } else if (pendingCategory != null) {
                notifyCategoryChanged(pendingCategory);
            }
            // Pending values are cleared on every outcome, so a cancelled toggle is never applied
            // later.
            pendingCategory = null;
            pendingNewState = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
