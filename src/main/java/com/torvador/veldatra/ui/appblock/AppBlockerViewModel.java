/*
 * Holds the app blocker screen state and turns user actions into repository writes. Each action
 * writes through BlockedAppsRepository. It then either patches one row of the current
 * AppBlockerState in place, or reloads all three lists on the executor and posts the result to the
 * main thread. Under an active lock with APP_CONTROLS blocked, unlock toggles raise confirmEvent,
 * while requestBlockApp and addPackage store a pending item and return true for
 * resumePendingAction to carry out later. Results reach the UI through the viewState LiveData and
 * several one-off event streams.
 */
package com.torvador.veldatra.ui.appblock;

import app.util.SingleLiveEvent;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.torvador.veldatra.ui.VeldaTraInjectingActivityCallbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.springframework.web.util.UriComponentsBuilder;

import app.accountability.AccountabilityPolicy;
import app.veldatra.settings.VeldaTraSettings;
import util.ConfirmBlockRequest;
import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;
import com.torvador.veldatra.appblock.BlockedAppsRepository;

public class AppBlockerViewModel extends ViewModel {
    private final BlockedAppsRepository blockedAppRepository;
    private final LockAppManager lockAppManager;
    private final AccountabilityPolicy accountabilityManager;
    private final ExecutorService executorService;
    /**
     * Set in the constructor and never cleared, so every getValue() below can be dereferenced.
     */
    private final MutableLiveData<AppBlockerState> viewState = new MutableLiveData<>();
    private final VeldaTraSettings settings;
    private final SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> unlockedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> invalidPackageEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> blockedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<ConfirmBlockRequest> confirmEvent = new SingleLiveEvent<>();
    /**
     * At most one of pendingPackageName and pendingApp is non-null: each holding path clears the
     * other, and resumePendingAction clears both.
     */
    private String pendingPackageName;
    private ApplicationWithBlockStatusModel pendingApp;

    public AppBlockerViewModel(
            BlockedAppsRepository blockedAppRepository,
            LockAppManager lockAppManager,
            AccountabilityPolicy accountabilityManager,
            ExecutorService executorService,
            VeldaTraSettings settings) {
        this.blockedAppRepository = blockedAppRepository;
        this.lockAppManager = lockAppManager;
        this.accountabilityManager = accountabilityManager;
        this.executorService = executorService;
        this.settings = settings;
        // Only the protection flag comes from settings here; the lists stay as
        // AppBlockerState.empty() gives them until refresh() loads them. settings must be non-null
        // at this point.
        viewState.setValue(AppBlockerState.empty().withBlockNewApps(settings.isNewAppsBlocked()));
    }

    // Manual fallback that cuts the value of the "id" query parameter out of a link.
    private String extractIdParam(String packageName) {
        // For "x?id=a.b&c=1" the start is 1 + 4 = 5 and the '&' at 8 ends the value, giving "a.b".
        // For "x?id=&c=1" start and end are both 5, so the result is "". The value also stops at
        // the first space.
        int startIndex = packageName.indexOf("?id=");
        if (startIndex < 0) {
            return "";
        }
        startIndex += 4;
        int indexFinish = packageName.length();
        int otherQuery = packageName.indexOf("&", startIndex);
        if (otherQuery >= 0) {
            indexFinish = Math.min(indexFinish, otherQuery);
        }
        int spaceIndex = packageName.indexOf(" ", startIndex);
        if (spaceIndex >= 0) {
            indexFinish = Math.min(indexFinish, spaceIndex);
        }
        if (startIndex >= indexFinish) {
            return "";
        }
        return packageName.substring(startIndex, indexFinish).trim();
    }

    // Accepts either a bare package name or a link carrying the package in its "id" parameter.
    private String parsePackageName(String input) {
        // Null becomes "", which isValidPackageName rejects, so addPackage reports it through
        // invalidPackageEvent.
        if (input == null) {
            return "";
        }
        String uriInput = input.trim();
        // Input without "?id=" is returned trimmed but otherwise unchecked; the caller validates
        // it.
        if (!uriInput.contains("?id=")) {
            return uriInput;
        }
        try {
            // Spring's builder parses the query. A blank id, or any RuntimeException from parsing,
            // falls through to the manual cut below.
            String id = (String) UriComponentsBuilder.fromUriString(uriInput).build().getQueryParams().getFirst(
                    "id");
            if (!TextUtils.isEmpty(id)) {
                return id.trim();
            }
        } catch (RuntimeException ignore) {
        }
        return extractIdParam(uriInput);
    }

    /**
     * Removes the package from the repository's stored set and reports it on blockedEvent. It then
     * reloads every list rather than patching a single row.
     */
    private void blockAppNow(ApplicationWithBlockStatusModel app) {
        blockedAppRepository.removeFromStored(app.packageName);
        blockedEvent.setValue(app.packageName);
        reloadAppLists();
    }

    /**
     * True only when the caller is not already unlocked, the lock is active and APP_CONTROLS is a
     * blocked area; if any condition is false, the action runs at once.
     */
    private boolean requiresConfirmation(boolean unlocked) {
        return !unlocked && lockAppManager.isLockActive()
                && accountabilityManager.isAreaBlocked(AccountabilityPolicy.ProtectionArea.APP_CONTROLS);
    }

    /**
     * Adds the package to the repository's blocked set and reports it on unlockedEvent. Like
     * blockAppNow, it rebuilds all lists afterwards.
     */
    private void unblockPackage(String packageName) {
        blockedAppRepository.addToBlocked(packageName);
        unlockedEvent.setValue(packageName);
        reloadAppLists();
    }

    /**
     * Writes the new state to the repository, then patches the row in place. Only the first list
     * holding an equal ApplicationWithBlockStatusModel is updated, checked in order: blocked, installed, then search
     * results. The mutated list is pushed by writing the same state object back.
     */
    private void updateAppBlockState(ApplicationWithBlockStatusModel app, boolean unlocked) {
        List<ApplicationWithBlockStatusModel> appList = null;

        AppBlockerState state = viewState.getValue();

        // contains and indexOf rely on the model's equals. If no list holds the app, the
        // repository is still written, but no row changes and no state is pushed.
        if (state.blockedPackages.contains(app)) {
            appList = state.blockedPackages;
        } else {
            if (state.packageList.contains(app)) {
                appList = state.packageList;
            } else {
                if (state.searchResults.contains(app)) {
                    appList = state.searchResults;
                }
            }
        }

        // The flag maps directly: true calls addToBlocked and marks the row blocked, false calls
        // unblock and clears it. Either way the row's daily limit is reset to 0.
        if (unlocked) {
            blockedAppRepository.addToBlocked(app.packageName);
        } else {
            blockedAppRepository.unblock(app.packageName);
        }

        if (appList != null) {
            // Removing and re-inserting at the old index keeps the row's position: with [A, B, C]
            // and B at 1, the new B lands back at 1. The list must be mutable.
            int index = appList.indexOf(app);
            appList.remove(app);
            appList.add(index, app.withBlocked(unlocked).withDailyLimitSeconds(0));
            // LiveData dispatches on setValue even for the same object, so observers see the
            // in-place change.
            viewState.setValue(viewState.getValue());
        }
    }

    private void setProtectionEnabled(boolean enabled) {
        settings.setNewAppsBlocked(enabled);
        // The flag is read back from settings instead of being taken from enabled, so the state
        // shows what was actually stored.
        viewState.setValue(viewState.getValue().withBlockNewApps(settings.isNewAppsBlocked()));
    }

    private boolean isValidPackageName(String packageName) {
        // Dot-separated segments, each a letter followed by letters, digits or underscores.
        // "a.b_1" passes; "1a", "a..b", "a." and "" fail.
        String regex = "^([A-Za-z]{1}[A-Za-z\\d_]*\\.)*[A-Za-z][A-Za-z\\d_]*$";
        return Pattern.matches(regex, packageName);
    }

    /**
     * The loading flag is set on the calling thread. The three lists are fetched, copied and
     * sorted by label, ignoring case, on the executor. The result is then written back with
     * loading cleared. The copies keep the sort from touching the repository's own lists. The
     * installed apps are the list screen's rows (blockedPackages); blocked packages that are not
     * installed are the add screen's rows (searchResults).
     */
    private void reloadAppLists() {
        viewState.setValue(viewState.getValue().withLoading(true));
        executorService.execute(() -> {
            List<ApplicationWithBlockStatusModel> packageList = new ArrayList<>(blockedAppRepository.getInstalledApps());
            Collections.sort(packageList, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));

            List<ApplicationWithBlockStatusModel> systemRuntimePackages = new ArrayList<>(blockedAppRepository.getNotInstalledBlockedApps());
            Collections.sort(
                    systemRuntimePackages, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));

            List<ApplicationWithBlockStatusModel> systemPackages = new ArrayList<>(blockedAppRepository.getNotInstalledNotBlockedApps());
            Collections.sort(systemPackages, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));

            // The posted lambda reads viewState when it runs on the main thread. Changes made
            // between the fetch and the post, such as a protection toggle, are kept; only the
            // lists and the loading flag are replaced.
            new Handler(Looper.getMainLooper()).post(() -> viewState.setValue(viewState.getValue()
                    .withBlockedPackages(packageList)
                    .withSearchResults(systemRuntimePackages)
                    .withPackageList(systemPackages)
                    .withLoading(false)));
        });
    }

    /**
     * Works like updateAppBlockState, except that searchResults is not checked. The patched row
     * gets the new limit and is marked not blocked.
     */
    public void setTimedLock(ApplicationWithBlockStatusModel app, int durationSeconds) {
        List<ApplicationWithBlockStatusModel> appList = null;
        AppBlockerState state = viewState.getValue();
        if (state.blockedPackages.contains(app)) {
            appList = state.blockedPackages;
        } else {
            if (state.packageList.contains(app)) {
                appList = state.packageList;
            }
        }

        // The repository limit is written even when no visible row matches the app.
        blockedAppRepository.addLimit(app.packageName, durationSeconds);
        if (appList != null) {
            int index = appList.indexOf(app);
            appList.remove(app);
            appList.add(index, app.withDailyLimitSeconds(durationSeconds).withBlocked(false));
            viewState.setValue(viewState.getValue());
        }
    }

    /**
     * Returns true when the block is held for confirmation and nothing has been written;
     * resumePendingAction applies it later. False means the block was applied now.
     */
    public boolean requestBlockApp(ApplicationWithBlockStatusModel app, boolean unlocked) {
        if (requiresConfirmation(unlocked)) {
            pendingApp = app;
            pendingPackageName = null;
            return true;
        }
        blockAppNow(app);
        return false;
    }

    public LiveData<String> getErrorEvent() {
        return errorEvent;
    }

    public SingleLiveEvent<ConfirmBlockRequest> getConfirmEvent() {
        return confirmEvent;
    }

    public LiveData<String> getInvalidPackageEvent() {
        return invalidPackageEvent;
    }

    public LiveData<AppBlockerState> getViewState() {
        return viewState;
    }

    public LiveData<String> getUnlockedEvent() {
        return unlockedEvent;
    }

    public LiveData<String> getBlockedEvent() {
        return blockedEvent;
    }

    public void setAppBlocked(ApplicationWithBlockStatusModel app, boolean unlock) {
        updateAppBlockState(app, unlock);
    }

    public void onAppToggled(ApplicationWithBlockStatusModel app, boolean unlock) {
        // Rows under an external policy never change here; the app's label goes out on errorEvent
        // instead.
        if (app.isBlockedByExternalPolicy) {
            errorEvent.setValue(app.name);
            return;
        }
        // Under an active lock with APP_CONTROLS blocked, only unlock=true toggles are held back
        // through confirmEvent; unlock=false goes straight to the repository.
        if (lockAppManager.isLockActive()
                && accountabilityManager.isAreaBlocked(AccountabilityPolicy.ProtectionArea.APP_CONTROLS)) {
            if (unlock) {
                confirmEvent.setValue(new ConfirmBlockRequest(app, unlock));

                return;
            }
        }
        updateAppBlockState(app, unlock);
    }

    public void onProtectionChanged(boolean isChecked) {
        setProtectionEnabled(isChecked);
    }

    public boolean addPackage(String input, boolean unlocked) {
        // The checks run in order: parse, pattern check, external policy, then lock check. Each
        // failure fires its own event and returns false. Example: "x?id=a.b&c=1" parses to "a.b",
        // passes the pattern, and is written at once unless confirmation is needed.
        String packageName = parsePackageName(input);
        if (!isValidPackageName(packageName)) {
            invalidPackageEvent.setValue(packageName);
            return false;
        }
        if (blockedAppRepository.isPackageBlockedByExternalPolicy(packageName)) {
            errorEvent.setValue(packageName);
            return false;
        }
        // Returning true means the name was only stored as pending; the repository is untouched
        // until resumePendingAction.
        if (requiresConfirmation(unlocked)) {
            pendingPackageName = packageName;
            pendingApp = null;
            return true;
        }
        unblockPackage(packageName);
        return false;
    }

    // Runs the action that was held back until the user confirmed it.
    public void resumePendingAction() {
        // A pending package name takes priority over a pending app. Both fields are cleared
        // afterwards, so a second call does nothing.
        if (pendingPackageName != null) {
            unblockPackage(pendingPackageName);
        } else if (pendingApp != null) {
            blockAppNow(pendingApp);
        }
        pendingPackageName = null;
        pendingApp = null;
    }

    public void refresh() {
        reloadAppLists();
    }

    /**
     * Dependencies arrive through field injection and are passed unchanged into each new view
     * model.
     */
    public static class Factory extends VeldaTraInjectingActivityCallbacks {
        @Inject
        BlockedAppsRepository blockedAppsRepository;
        @Inject
        LockAppManager lockAppManager;
        @Inject
        AccountabilityPolicy accountabilityManager;
        @Inject
        ExecutorService executorService;
        @Inject
        VeldaTraSettings settings;

        @Override
        public ViewModel create(Class modelClass) {
            return new AppBlockerViewModel(blockedAppsRepository, lockAppManager, accountabilityManager, executorService, settings);
        }

        @Override
        protected void injectComponent(VeldaTraComponent component) {
            component.inject(this);
        }
    }
}
