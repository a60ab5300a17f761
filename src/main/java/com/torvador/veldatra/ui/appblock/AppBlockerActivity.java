/*
 * Hosts two screens in one container, the block list (AppBlockerFragment) and the add screen
 * (AddPackageToBlockFragment), and runs an unlock confirmation activity for both. The fragments
 * call it through AppBlockerListener: onLockedAppClick and showProtectionState record what is
 * pending, set waitingForUnlockResult and start the confirmation. onActivityResult then sets
 * unlockedForVisit from the result and passes the pending values to whichever fragment is showing.
 * The four state fields are kept across recreation through the saved bundle. resetPendingState
 * clears them when the screens are swapped, or when the activity stops for a reason other than a
 * configuration change while no result is pending.
 */
package com.torvador.veldatra.ui.appblock;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.veldatra.settings.VeldaTraSettings;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.BaseVeldaTraActivity;
import com.torvador.veldatra.ui.VeldaTraInjectable;
import com.torvador.veldatra.ui.accountability.PreventRemovalHelper;

import javax.inject.Inject;

public class AppBlockerActivity extends BaseVeldaTraActivity
        implements VeldaTraInjectable, AppBlockerListener {

    /**
     * Matches the confirmation result in onActivityResult; results with any other code go to the
     * superclass.
     */
    private static final int REQUEST_UNLOCK_CONFIRMATION = 8201;
    /**
     * 4097 and 8194 are the same values as FragmentTransaction's TRANSIT_FRAGMENT_OPEN and
     * TRANSIT_FRAGMENT_CLOSE constants.
     */
    private static final int TRANSIT_FRAGMENT_OPEN = 4097;
    private static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    private static final String STATE_UNLOCKED_FOR_CURRENT_VISIT = "STATE_UNLOCKED_FOR_CURRENT_VISIT";
    private static final String STATE_PENDING_UNLOCK_PACKAGE = "STATE_PENDING_UNLOCK_PACKAGE";
    private static final String STATE_WAITING_FOR_UNLOCK_RESULT = "STATE_WAITING_FOR_UNLOCK_RESULT";
    private static final String STATE_PENDING_BLOCK_NEW_APPS_STATUS = "STATE_PENDING_BLOCK_NEW_APPS_STATUS";

    @Inject
    VeldaTraSettings settings;
    @Inject
    LockAppManager lockAppManager;

    /**
     * True only after the confirmation returned RESULT_OK; fragments read it through
     * isUnlockedForVisit to skip the lock check.
     */
    private boolean unlockedForVisit;
    private String pendingUnlockPackage;
    /**
     * Null means no change to the block-new-apps switch is pending; otherwise it is the value to
     * apply once unlocked.
     */
    private Boolean pendingBlockNewApps;
    /**
     * Set while the confirmation activity is open, so extra clicks do not launch a second one and
     * onStop keeps the pending state.
     */
    private boolean waitingForUnlockResult;

    public static Intent createIntent(Context context) {
        return new Intent(context, AppBlockerActivity.class);
    }

    private Intent createUnlockIntent() {
        return PreventRemovalHelper.createIntent(this, lockAppManager);
    }

    private void resetPendingState() {
        unlockedForVisit = false;
        pendingUnlockPackage = null;
        pendingBlockNewApps = null;
        waitingForUnlockResult = false;
    }

    private void showAddPackage(String receivedText) {
        // Unsubscribed users get an error dialog instead, and closing that dialog finishes the
        // activity.
        if (settings.isLastKnownSubscribed()) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.app_blocker_contents, AddPackageToBlockFragment.newInstance(receivedText)).
                    commitAllowingStateLoss();
        } else {
            Dialog dialog = AppBlockerDialogs.createErrorDialog(this);
            dialog.setOnDismissListener(d -> finish());
            dialog.show();
        }
    }

    @Override
    public void showAddDialog() {
        // The list screen's back arrow calls this, so it leaves the whole activity.
        finish();
    }

    @Override
    public void refreshList() {
        // Does nothing if the add screen is already showing; otherwise the unlock for this visit
        // is cleared before the swap.
        if (getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents) instanceof AddPackageToBlockFragment) {
            return;
        }
        resetPendingState();
        getSupportFragmentManager().
                beginTransaction().replace(R.id.app_blocker_contents, AddPackageToBlockFragment.newInstance()).setTransition(TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        // Only acts from the add screen; from the list it does nothing, and onBackPressed relies
        // on this split.
        if (getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents) instanceof AddPackageToBlockFragment) {
            resetPendingState();
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.app_blocker_contents, AppBlockerFragment.newInstance()).
                    setTransition(TRANSIT_FRAGMENT_CLOSE).
                    commitAllowingStateLoss();
        }
    }

    @Override
    public void onLockedAppClick(String packageName) {
        // A click that comes while a confirmation is open is dropped, and the earlier pending
        // package is kept.
        if (waitingForUnlockResult) {
            return;
        }
        pendingUnlockPackage = packageName;
        // Only one kind of pending action is kept: a package click clears any pending switch
        // value, and showProtectionState does the reverse.
        pendingBlockNewApps = null;
        waitingForUnlockResult = true;
        startActivityForResult(createUnlockIntent(), REQUEST_UNLOCK_CONFIRMATION);
    }

    @Override
    public void showProtectionState(boolean blockNewApps) {
        if (waitingForUnlockResult) {
            return;
        }
        pendingUnlockPackage = null;
        pendingBlockNewApps = blockNewApps;
        waitingForUnlockResult = true;
        startActivityForResult(createUnlockIntent(), REQUEST_UNLOCK_CONFIRMATION);
    }

    @Override
    public boolean isUnlockedForVisit() {
        return unlockedForVisit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_UNLOCK_CONFIRMATION) {
            // Cleared first so that new requests are accepted again, whatever the outcome was.
            waitingForUnlockResult = false;
            unlockedForVisit = resultCode == RESULT_OK;
            if (resultCode == RESULT_OK) {
                // Both fragments use the same container, so at most one of the two lookups finds a
                // fragment.
                AppBlockerFragment appBlockerFragment = findAppBlockerFragment();
                if (appBlockerFragment != null) {
                    appBlockerFragment.applyUnlockResult(pendingUnlockPackage, pendingBlockNewApps);
                }
                AddPackageToBlockFragment addPackageFragment = findAddPackageFragment();
                if (addPackageFragment != null) {
                    addPackageFragment.refreshBlockList();
                }
                pendingUnlockPackage = null;
                pendingBlockNewApps = null;
            } else {
                pendingUnlockPackage = null;
                pendingBlockNewApps = null;
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back from the add screen returns to the list instead of closing the activity.
        if (getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents) instanceof AddPackageToBlockFragment) {
            showLoading();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_blocker_activity);
        if (savedInstanceState != null) {
            unlockedForVisit = savedInstanceState.getBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, false);
            pendingUnlockPackage = savedInstanceState.getString(STATE_PENDING_UNLOCK_PACKAGE);
            waitingForUnlockResult = savedInstanceState.getBoolean(STATE_WAITING_FOR_UNLOCK_RESULT, false);
            // A missing key leaves pendingBlockNewApps null, matching onSaveInstanceState, which
            // writes it only when it is non-null.
            if (savedInstanceState.containsKey(STATE_PENDING_BLOCK_NEW_APPS_STATUS)) {
                pendingBlockNewApps = savedInstanceState.getBoolean(STATE_PENDING_BLOCK_NEW_APPS_STATUS);
            }
        }
        // Fresh start only; after recreation the fragment manager restores whichever fragment was
        // shown. The add screen opens with getText() only if isShareIntent() is true and getText() is non-empty; otherwise
        // the list is shown.
        if (savedInstanceState == null) {
            androidx.core.app.ShareCompat.IntentReader shareIntent = androidx.core.app.ShareCompat.IntentReader.from(this);
            if (shareIntent.isShareIntent() && !TextUtils.isEmpty(shareIntent.getText())) {
                showAddPackage(shareIntent.getText().toString());
            } else {
                getSupportFragmentManager().beginTransaction().
                        replace(R.id.app_blocker_contents, AppBlockerFragment.newInstance()).
                        commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_UNLOCKED_FOR_CURRENT_VISIT, unlockedForVisit);
        outState.putString(STATE_PENDING_UNLOCK_PACKAGE, pendingUnlockPackage);
        outState.putBoolean(STATE_WAITING_FOR_UNLOCK_RESULT, waitingForUnlockResult);
        // A Bundle boolean cannot be null, so a missing key stands for "no pending switch value".
        if (pendingBlockNewApps != null) {
            outState.putBoolean(STATE_PENDING_BLOCK_NEW_APPS_STATUS, pendingBlockNewApps);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Rotation keeps the state, and so does the stop caused by the confirmation activity
        // covering this one; any other stop forgets the unlock for this visit.
        if (!isChangingConfigurations() && !waitingForUnlockResult) {
            resetPendingState();
        }
    }

    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }

    private AddPackageToBlockFragment findAddPackageFragment() {
        // Returns the fragment in the container only if it has this type, otherwise null; the same
        // holds for findAppBlockerFragment below.
        if (getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents) instanceof AddPackageToBlockFragment) {
            return (AddPackageToBlockFragment) getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents);
        }
        return null;
    }

    private AppBlockerFragment findAppBlockerFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents) instanceof AppBlockerFragment) {
            return (AppBlockerFragment) getSupportFragmentManager().findFragmentById(R.id.app_blocker_contents);
        }
        return null;
    }
}
