/*
 * Lets the user type, paste or receive a package name and submit it to the AppBlockerViewModel,
 * showing the matching search results as a list whose rows offer a remove action. A submission can
 * come from the keyboard's done action, from the add button, or once from the "received_package"
 * argument on first creation. A text watcher cuts pasted text at "?id=" so only what follows, up
 * to the first space, stays in the field. The view model is taken from the activity scope, so it
 * is shared with AppBlockerFragment, and its state and one-off events drive the list, snackbars
 * and dialogs. Going back, dismissal and the unlocked-for-visit flag all go through the host when
 * it implements AppBlockerListener.
 */
package com.torvador.veldatra.ui.appblock;

import util.ConfirmBlockRequest;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraFragment;
import com.torvador.veldatra.ui.SnackbarStyler;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

public class AddPackageToBlockFragment
        extends BaseVeldaTraFragment
        implements VeldaTraInjectable, PackageListAdapter.PackageRemoveListener {

    /**
     * Filled by inject(component) and used once, in onActivityCreated, to build the shared view
     * model.
     */
    @Inject
    AppBlockerViewModel.Factory viewModelFactory;

    private View rootView;
    private Toolbar toolbar;
    private EditText searchInput;
    private Button addButton;
    private RecyclerView resultsList;
    private View emptyView;
    private ProgressBar progressBar;
    private PackageListAdapter adapter;
    /**
     * Null until onActivityCreated, which runs after onViewCreated and before onResume, so
     * listeners that use it only fire once it is set.
     */
    private AppBlockerViewModel viewModel;

    public static AddPackageToBlockFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null receivedText is stored as is; onActivityCreated treats null and empty alike and
     * submits nothing.
     */
    public static AddPackageToBlockFragment newInstance(String receivedText) {
        AddPackageToBlockFragment fragment = new AddPackageToBlockFragment();
        Bundle args = new Bundle();
        args.putString("received_package", receivedText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_package_to_block_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the view model's data on every resume; the view model is already set here
        // because onActivityCreated has run.
        viewModel.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view.findViewById(R.id.add_package_to_block_layout);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow asks the host to showLoading, which in AppBlockerActivity swaps this
        // screen back to the block list.
        toolbar.setNavigationOnClickListener(v -> {
            FragmentActivity host = getActivity();
            if (host instanceof AppBlockerListener) {
                ((AppBlockerListener) host).showLoading();
            }
        });
        searchInput = view.findViewById(R.id.package_search_input);

        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done action is consumed; returning false lets any other editor action get
            // its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCurrentText();
                return true;
            }
            return false;
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A pasted store link is reduced to the package name after "?id="
                if (count > 2 && !TextUtils.isEmpty(s)) {
                    String packageText = s.toString();
                    if (packageText.contains("?id=")) {
                        int index = packageText.indexOf("?id=");
                        if (index >= 0) {
                            // Example: "see ?id=com.example.app now" becomes "com.example.app now"
                            // here and "com.example.app" after the space cut below.
                            packageText = packageText.substring(index + 4);
                        }

                        if (packageText.contains(" ")) {
                            packageText = packageText.substring(0, packageText.indexOf(" "));
                        }

                        // setText fires this watcher again; each pass strictly shortens the text,
                        // so the nested calls end once "?id=" is gone.
                        searchInput.setText(packageText);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addButton = view.findViewById(R.id.package_add_button);
        addButton.setOnClickListener(v -> submitCurrentText());

        resultsList = view.findViewById(R.id.package_results_list);
        adapter = new PackageListAdapter(this);
        // Draws a one-pixel line under each row, inset from both sides by the list padding
        // dimension.
        resultsList.addItemDecoration(new BlockListDividerDecoration(
                getResources().getDimensionPixelOffset(R.dimen.block_list_item_padding_start),
                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.surface_base_border_disabled)
        ));
        resultsList.setAdapter(adapter);

        emptyView = view.findViewById(R.id.package_results_empty);
        progressBar = view.findViewById(R.id.package_add_progress);
    }

    @Override
    public void onRemoveClick(ApplicationWithBlockStatusModel app) {
        // When requestBlockApp returns true, dismissScreen asks the host to run its unlock
        // confirmation; after a successful result the host calls refreshBlockList.
        if (viewModel.requestBlockApp(app, isAccessUnlocked())) {
            dismissScreen();
        }
    }

    /**
     * Called by AppBlockerActivity once the unlock confirmation returns RESULT_OK, so the view
     * model can carry on with the action it had held back.
     */
    void refreshBlockList() {
        viewModel.resumePendingAction();
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity rather than the fragment gives both screens the same view model
        // instance and the same state.
        viewModel = (AppBlockerViewModel) ViewModelProviders.of(getActivity(), viewModelFactory).get(AppBlockerViewModel.class);
        viewModel.getViewState().observe(getViewLifecycleOwner(), state -> render((AppBlockerState) state));
        viewModel.getInvalidPackageEvent().observe(getViewLifecycleOwner(), invalidPackage -> showSnackbar(getString(R.string.apps_block_invalid_pkg, (String) invalidPackage)));
        viewModel.getUnlockedEvent().observe(getViewLifecycleOwner(), app -> {
            String packageName = (String) app;
            // The field is cleared only while it still holds the added package name, so text typed
            // since then is kept.
            if (searchInput.getText() != null && packageName != null && searchInput.getText().toString().contains(packageName)) {
                searchInput.setText("");
            }
            showSnackbar(getString(R.string.apps_block_added, packageName));
        });
        viewModel.getBlockedEvent().observe(getViewLifecycleOwner(), app -> showSnackbar(getString(R.string.apps_blocked_unlocked, (String) app)));
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), error -> AppBlockerDialogs.createInfoDialog(getContext()).show());
        viewModel.getConfirmEvent().observe(getViewLifecycleOwner(), request -> {
            ConfirmBlockRequest confirmRequest = (ConfirmBlockRequest) request;
            AppBlockerDialogs.createBlockConfirmDialog(getContext(), ((ApplicationWithBlockStatusModel) confirmRequest.app).packageName,
                    (dialog, which) -> viewModel.setAppBlocked((ApplicationWithBlockStatusModel) confirmRequest.app, (Boolean) confirmRequest.blocked)).show();
        });
        // savedInstanceState == null limits the received package to first creation; after
        // recreation it is not submitted a second time.
        if (savedInstanceState == null && getArguments() != null && !TextUtils.isEmpty(getArguments().getString("received_package"))) {
            String receivedPackage = getArguments().getString("received_package");
            searchInput.setText(receivedPackage);
            submitSearch(receivedPackage);
        }
    }

    private void render(AppBlockerState state) {
        if (state == null) {
            return;
        }

        adapter.setPackages(state.searchResults);
        // Loading shows only the progress bar; otherwise the list shows when there are results and
        // the empty view when there are none, e.g. loading=false with 0 results gives list GONE
        // and empty view VISIBLE.
        resultsList.setVisibility(state.loading ? View.GONE : (state.searchResults.isEmpty() ? View.GONE : View.VISIBLE));
        emptyView.setVisibility(state.loading ? View.GONE : (state.searchResults.isEmpty() ? View.VISIBLE : View.GONE));
        progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
    }

    private void submitCurrentText() {
        Editable text = searchInput.getText();
        // A null Editable is submitted as an empty string rather than skipped, leaving the view
        // model to decide what to do with it.
        submitSearch(text == null ? "" : text.toString());
    }

    private void submitSearch(String packageValue) {
        if(viewModel.addPackage(packageValue, isAccessUnlocked())) {
            dismissScreen();
        }
    }

    private boolean isAccessUnlocked() {
        FragmentActivity host = getActivity();
        // False whenever the host is not an AppBlockerListener, so submissions from any other host
        // are treated as locked.
        return host instanceof AppBlockerListener && ((AppBlockerListener) host).isUnlockedForVisit();
    }

    private void dismissScreen() {
        // Despite the name, this calls the host's onLockedAppClick with no package, which in
        // AppBlockerActivity starts the unlock confirmation screen.
        FragmentActivity host = getActivity();
        if (host instanceof AppBlockerListener) {
            ((AppBlockerListener) host).onLockedAppClick(null);
        }
    }

    private void showSnackbar(String message) {
        SnackbarStyler.makeSnackbarFromText(rootView, message, 0).show();
    }

    /**
     * Keeps one pixel free under every row and draws an inset line there, skipping the last row.
     */
    private static class BlockListDividerDecoration extends RecyclerView.ItemDecoration {
        private final int dividerInset;
        private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BlockListDividerDecoration(int dividerInset, int dividerColor) {
            this.dividerInset = dividerInset;
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(1f);
        }

        @Override
        public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
            // One pixel is reserved under every item, the last one included, although no line is
            // drawn under the last.
            outRect.bottom = 1;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                return;
            }

            int childCount = parent.getChildCount();
            // Example: width 1080, no padding and an inset of 48 give a line from x = 48 to x =
            // 1032.
            int startX = parent.getPaddingLeft() + dividerInset;
            int endX = parent.getWidth() - parent.getPaddingRight() - dividerInset;

            for (int i = 0; i < childCount; i++) {
                android.view.View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Skips children with no adapter position and the child at getItemCount() - 1, so no line is
                // drawn under that item.
                if (position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                    continue;
                }

                // The line runs along each child's bottom edge, next to the one-pixel gap reserved
                // in getItemOffsets.
                c.drawLine(startX, child.getBottom(), endX, child.getBottom(), dividerPaint);
            }
        }
    }
}
