/*
 * Lets the user view, add and remove blocked web domains, pushing each change to the filtering
 * configuration right away. Typed input is normalised to a bare host before it is stored. When the
 * lock is active and blocked domains are a protected area, removal first needs an unlock done in a
 * separate activity; the URL being removed, the waiting flag and a per-visit unlocked flag are
 * kept across that round trip and saved in instance state. These flags survive configuration
 * changes and the unlock round trip, but are cleared once the screen is otherwise stopped, so a
 * later visit asks again.
 */
package com.torvador.veldatra.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accountability.AccountabilityPolicy;
import app.ui.settings.StringListAdapter;
import app.spin.VeldaTraConfiguration;
import com.torvador.veldatra.managers.SpinConfigurationManager;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.accountability.PreventRemovalHelper;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

/**
 * Activity with injected fields; the injected managers must be set before onCreate builds the
 * adapter, because it reads veldaTraConfiguration.
 */
public class BlockedSitesActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {

    /**
     * Bundle keys for the three transient unlock fields, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String STATE_UNLOCKED_FOR_CURRENT_VISIT = "STATE_UNLOCKED_FOR_CURRENT_VISIT";
    private static final String STATE_WAITING_FOR_UNLOCK_RESULT = "STATE_WAITING_FOR_UNLOCK_RESULT";
    private static final String STATE_PENDING_REMOVE_URL = "STATE_PENDING_REMOVE_URL";
    /**
     * Request code used to recognise the unlock result in onActivityResult.
     */
    private static final int REQUEST_UNLOCK_TO_REMOVE_BLOCKED_SITE = 8401;

    private AppCompatEditText urlInput;
    private RecyclerView recyclerView;
    private View emptyView;
    private View snackbarAnchor;
    private StringListAdapter blockedSiteAdapter;

    /**
     * True after a successful unlock; removals then skip the unlock dialog until
     * resetTransientState clears it.
     */
    private boolean unlockedForCurrentVisit;
    /**
     * Set while the unlock activity is open; it blocks a second launch and stops onStop from
     * clearing the pending state.
     */
    private boolean waitingForUnlockResult;
    /**
     * URL waiting for the unlock result; removed only on RESULT_OK.
     */
    private String pendingRemoveUrl;

    @Inject
    SpinConfigurationManager spinConfigurationManager;

    @Inject
    VeldaTraConfiguration veldaTraConfiguration;

    @Inject
    LockAppManager lockAppManager;

    @Inject
    AccountabilityPolicy accountabilityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the unlock flags before any click can read them, so a recreated screen still
        // knows about an unlock already in progress or done.
        if (savedInstanceState != null) {
            unlockedForCurrentVisit = savedInstanceState.getBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, false);
            waitingForUnlockResult = savedInstanceState.getBoolean(STATE_WAITING_FOR_UNLOCK_RESULT, false);
            pendingRemoveUrl = savedInstanceState.getString(STATE_PENDING_REMOVE_URL);
        }
        setContentView(R.layout.activity_block_sites);

        snackbarAnchor = findViewById(R.id.rootLayout);

        setTitle(R.string.blocked_sites_activity_title);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.blockedSitesList);
        emptyView = findViewById(R.id.emptyTextView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(
                getResources().getDimensionPixelOffset(R.dimen.content_padding),
                ContextCompat.getColor(this, R.color.alto)));
        BlockedSitesActivity self = this;
        // The list shows getBlockedSites; after each add or remove the adapter is told to redraw
        // with notifyDataSetChanged.
        blockedSiteAdapter = new StringListAdapter(veldaTraConfiguration.getBlockedSites(),
                url -> {
                    // Removal is gated only when the lock covers blocked domains and this visit
                    // has not yet been unlocked; otherwise the site goes at once.
                    if (self.isEditLocked() && !self.unlockedForCurrentVisit) {
                        DialogHelper.createDialogFromResource(self,
                                R.drawable.ic_unlock,
                                R.string.unlock_required_title,
                                self.getText(R.string.unlock_required_message_blocked_sites_removal),
                                R.string.unlock_required_positive_button,
                                PreventRemovalHelper.getTitleResId(self.lockAppManager),
                                null,
                                () -> self.requestUnlockToRemove(url),
                                null, true);
                    } else {
                        self.removeBlockedSite(url);
                    }
                });
        recyclerView.setAdapter(blockedSiteAdapter);
        updateEmptyState();

        urlInput = findViewById(R.id.urlInput);
        urlInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's Done action adds a site; other editor actions are left to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                self.addBlockedSite();
                return true;
            }
            return false;
        });
        findViewById(R.id.addButton).setOnClickListener(__ -> self.addBlockedSite());
    }

    private void addBlockedSite() {
        try {
            String url = String.valueOf(urlInput.getText()).trim();
            // Empty input is left as is, so new URL("") throws MalformedURLException and the
            // invalid-URL message is shown.
            if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            // Only the host is kept; any path, port or query typed by the user is dropped.
            String host = new URL(url).getHost();
            if (TextUtils.isEmpty(host)) {
                showMessageRes(R.string.invalid_url);
                return;
            }
            if (host.startsWith("www.")) {
                host = host.substring(4);
            }
            // A false return is treated as an already-present host; nothing is applied and the
            // input is kept so the user can edit it.
            if (!veldaTraConfiguration.addBlockedSite(host)) {
                showFormattedMessage(R.string.url_already_blocked, host);
                return;
            }
            // The configuration is applied before the UI is refreshed, so the filter changes even
            // if the list update does nothing visible.
            spinConfigurationManager.applyConfiguration(veldaTraConfiguration);
            urlInput.setText(null);
            blockedSiteAdapter.notifyDataSetChanged();
            updateEmptyState();
        } catch (MalformedURLException e) {
            showMessageRes(R.string.invalid_url);
        }
    }

    /**
     * Both conditions must hold; an active lock that does not cover BLOCKED_DOMAINS leaves removal
     * free.
     */
    private boolean isEditLocked() {
        return lockAppManager.isLockActive()
                && accountabilityManager.getBlockedAreas().contains(AccountabilityPolicy.ProtectionArea.BLOCKED_DOMAINS);
    }

    private void removeBlockedSite(String url) {
        veldaTraConfiguration.removeBlockedSite(url);
        spinConfigurationManager.applyConfiguration(veldaTraConfiguration);
        blockedSiteAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void requestUnlockToRemove(String url) {
        // Ignores repeat requests while an unlock screen is already open, so only one result is
        // expected at a time.
        if (waitingForUnlockResult) {
            return;
        }
        pendingRemoveUrl = url;
        waitingForUnlockResult = true;
        startActivityForResult(PreventRemovalHelper.createIntent(this, lockAppManager),
                REQUEST_UNLOCK_TO_REMOVE_BLOCKED_SITE);
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for this request code are fully handled here and never passed to super.
        if (requestCode == REQUEST_UNLOCK_TO_REMOVE_BLOCKED_SITE) {
            waitingForUnlockResult = false;
            // A cancelled unlock sets the flag false, so the next removal asks again.
            unlockedForCurrentVisit = (resultCode == Activity.RESULT_OK);
            if (resultCode == Activity.RESULT_OK && pendingRemoveUrl != null) {
                removeBlockedSite(pendingRemoveUrl);
            }
            // Cleared on both outcomes, so a cancelled removal is never applied later.
            pendingRemoveUrl = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, unlockedForCurrentVisit);
        outState.putBoolean(STATE_WAITING_FOR_UNLOCK_RESULT, waitingForUnlockResult);
        outState.putString(STATE_PENDING_REMOVE_URL, pendingRemoveUrl);
        super.onSaveInstanceState(outState);
    }

    private void resetTransientState() {
        unlockedForCurrentVisit = false;
        waitingForUnlockResult = false;
        pendingRemoveUrl = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Opening the unlock activity stops this one, so the state is kept while waiting and
        // during configuration changes; any other stop starts a fresh visit.
        if (!isChangingConfigurations() && !waitingForUnlockResult) {
            resetTransientState();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showMessageRes(int resId) {
        showSnackbar(getString(resId));
    }

    private void showFormattedMessage(int baseResId, String formatValue) {
        showSnackbar(getString(baseResId, formatValue));
    }

    private void showSnackbar(String message) {
        SnackbarStyler.makeSnackbarFromText(snackbarAnchor, message, 0).show();
    }

    private void updateEmptyState() {
        // With no sites, the list is hidden and the empty-state view is shown in its place.
        final boolean hasBlockedSites = blockedSiteAdapter != null && blockedSiteAdapter.getItemCount() > 0;
        recyclerView.setVisibility(hasBlockedSites ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(hasBlockedSites ? View.GONE : View.VISIBLE);
    }

    /**
     * Draws a thin divider line between rows, inset from both sides by the given padding.
     */
    private static class ListDividerDecoration extends RecyclerView.ItemDecoration {
        private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int horizontalInset;

        ListDividerDecoration(int horizontalInset, int dividerColor) {
            this.horizontalInset = horizontalInset;
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(1f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Reserves one pixel below every row, the space the divider is drawn into.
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
            // Line ends follow the parent's padding plus the inset on each side.
            int lineStart = parent.getPaddingLeft() + horizontalInset;
            int lineEnd = parent.getWidth() - parent.getPaddingRight() - horizontalInset;
            for (int index = 0; index < childCount; index++) {
                View child = parent.getChildAt(index);
                int adapterPosition = parent.getChildAdapterPosition(child);
                // No divider below the last item
                if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition == adapter.getItemCount() - 1) {
                    continue;
                }

                // Drawn along each child's bottom edge, inside the one-pixel gap set by
                // getItemOffsets.
                c.drawLine(lineStart, child.getBottom(), lineEnd, child.getBottom(), dividerPaint);
            }
        }
    }
}
