/*
 * Shows the blocked apps and a switch for blocking newly installed apps, driven by the
 * activity-scoped AppBlockerViewModel that it shares with the add screen. Row toggles and timed
 * locks go straight to the view model. Tapping the switch row does too, unless app controls are
 * locked and the host has not unlocked this visit; then the host runs its confirmation with the
 * desired switch value. After a successful confirmation the host calls applyUnlockResult, which
 * enables row actions, applies the pending switch value and highlights the pending package.
 */
package com.torvador.veldatra.ui.appblock;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.accountability.AccountabilityPolicy;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.BaseVeldaTraFragment;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

import util.ConfirmBlockRequest;
import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

public class AppBlockerFragment
        extends BaseVeldaTraFragment
        implements AppLockToggleListener, TimedLockListener, VeldaTraInjectable {

    @Inject
    AppBlockerViewModel.Factory viewModelFactory;
    @Inject
    LockAppManager lockAppManager;
    @Inject
    AccountabilityPolicy accountabilityManager;

    private ProgressBar progressBar;
    private View emptyView;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private AppListAdapter adapter;
    private SwitchCompat blockSwitch;
    private View toggleRow;
    private AppBlockerViewModel viewModel;

    public static AppBlockerFragment newInstance() {
        AppBlockerFragment fragment = new AppBlockerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private AppBlockerListener getBlockerListener() {
        FragmentActivity fa = getActivity();
        if (fa instanceof AppBlockerListener) {
            return (AppBlockerListener) fa;
        }
        return null;
    }

    /**
     * Locked only when the lock is active and APP_CONTROLS is among the accountability policy's
     * blocked areas; either condition alone is not enough.
     */
    private boolean isAppControlsLocked() {
        return lockAppManager.isLockActive()
                && accountabilityManager.getBlockedAreas().contains(AccountabilityPolicy.ProtectionArea.APP_CONTROLS);
    }

    private boolean isHostUnlocked() {
        AppBlockerListener host = getBlockerListener();
        // False when there is no listener host, so the locked path applies.
        return host != null && host.isUnlockedForVisit();
    }

    @Override
    public void onLockToggled(ApplicationWithBlockStatusModel app, boolean shouldLock) {
        // Row toggles go to the view model without a lock check here; the adapter's enabled flag
        // is what gates them.
        viewModel.onAppToggled(app, shouldLock);
    }

    @Override
    public void onTimedLock(ApplicationWithBlockStatusModel app, int minutes) {
        viewModel.setTimedLock(app, minutes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_blocker_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume: actions stay enabled unless controls are locked and this
        // visit is not unlocked.
        adapter.setActionsEnabled(!isAppControlsLocked() || isHostUnlocked());
        viewModel.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.apps_blocked_empty);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.block_list_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_add) {
                FragmentActivity host = getActivity();
                if (host instanceof AppBlockerListener) {
                    ((AppBlockerListener) host).refreshList();
                }
                return true;
            }

            return false;
        });
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            FragmentActivity host = getActivity();
            if (host instanceof AppBlockerListener) {
                ((AppBlockerListener) host).showAddDialog();
            }
        });

        recyclerView = view.findViewById(R.id.apps_recycler);
        recyclerView.addItemDecoration(new DividerDecoration(
                getResources().getDimensionPixelOffset(R.dimen.block_list_item_padding_start),
                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.surface_base_border_disabled)
        ));
        // This fragment acts as both the toggle listener and the timed-lock listener; the host
        // listener passed in is null when the activity does not implement AppBlockerListener.
        adapter = new AppListAdapter(this, this, getBlockerListener());
        recyclerView.setAdapter(adapter);
        progressBar = view.findViewById(R.id.block_progress);
        blockSwitch = view.findViewById(R.id.unblock_switch);
        toggleRow = view.findViewById(R.id.toggle_row);

        toggleRow.setOnClickListener(v -> {
            // The switch is not flipped here; it changes only when render applies the new state,
            // e.g. checked true asks for false.
            boolean desiredState = !blockSwitch.isChecked();
            if (isAppControlsLocked() && !isHostUnlocked()) {
                AppBlockerListener host = getBlockerListener();
                if (host != null) {
                    // The desired value is passed on so the host can hand it back through
                    // applyUnlockResult after confirmation.
                    host.showProtectionState(desiredState);
                }
            } else {
                viewModel.onProtectionChanged(desiredState);
            }
        });
    }

    void applyUnlockResult(String packageName, Boolean blockNewApps) {
        // A successful confirmation always re-enables row actions, even when neither value below
        // is set.
        adapter.setActionsEnabled(true);
        if (blockNewApps != null) {
            viewModel.onProtectionChanged(blockNewApps);
        }
        if (packageName != null) {
            adapter.setHighlightedPackage(packageName);
            // Posted to the view's queue so the scroll runs after the current call, once the
            // highlight has been passed to the adapter.
            recyclerView.post(() -> adapter.scrollToHighlighted(recyclerView));
        }
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same activity scope as the add screen, so both see one state and one set of events.
        viewModel = (AppBlockerViewModel) ViewModelProviders.of(getActivity(), viewModelFactory).get(AppBlockerViewModel.class);
        viewModel.getViewState().observe(getViewLifecycleOwner(), state -> render((AppBlockerState) state));
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), error -> AppBlockerDialogs.createInfoDialog(getContext()).show());
        viewModel.getConfirmEvent().observe(getViewLifecycleOwner(), request -> {
            ConfirmBlockRequest confirmRequest = (ConfirmBlockRequest) request;
            AppBlockerDialogs.createBlockConfirmDialog(getContext(), ((ApplicationWithBlockStatusModel) confirmRequest.app).packageName,
                    (dialog, which) -> viewModel.setAppBlocked((ApplicationWithBlockStatusModel) confirmRequest.app, (Boolean) confirmRequest.blocked)).show();
        });
    }

    private void render(AppBlockerState state) {
        if (state == null) {
            return;
        }

        progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        // The empty view shows only when loading has finished and no packages are blocked.
        emptyView.setVisibility(state.loading || !state.blockedPackages.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setApps(state.blockedPackages);
        // Sets the switch from the state on every render, so it follows the view model rather than
        // the user's tap.
        blockSwitch.setChecked(state.blockNewApps);
    }

    /**
     * Reserves one pixel under each row and draws an inset line there for every row except the
     * last.
     */
    private static class DividerDecoration extends RecyclerView.ItemDecoration {
        private final int dividerInset;
        private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DividerDecoration(int dividerInset, int dividerColor) {
            this.dividerInset = dividerInset;
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(1f);
        }

        @Override
        public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = 1;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                return;
            }

            // Example: width 720, padding 16 each side and an inset of 32 give a line from x = 48
            // to x = 672.
            int startX = parent.getPaddingLeft() + dividerInset;
            int endX = parent.getWidth() - parent.getPaddingRight() - dividerInset;

            for (int i = 0; i < parent.getChildCount(); i++) {
                android.view.View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Skips children with no adapter position and the child at getItemCount() - 1.
                if (position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                    continue;
                }

                c.drawLine(startX, child.getBottom(), endX, child.getBottom(), dividerPaint);
            }
        }
    }
}
