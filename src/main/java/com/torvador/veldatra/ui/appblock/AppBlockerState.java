/*
 * Holds an immutable snapshot of the app blocker screens: three lists and two flags. Each
 * with-method returns the same instance when the new value is unchanged, and otherwise a copy with
 * only that one field replaced. Lists are compared by reference, not by contents.
 */
package com.torvador.veldatra.ui.appblock;

import java.util.Collections;
import java.util.List;

public class AppBlockerState {
    /**
     * Raw lists with no element type; the fragments cast the elements they read, and render calls
     * isEmpty on them, so they should not be null.
     */
    public final List blockedPackages;
    public final List searchResults;
    public final List packageList;
    public final boolean blockNewApps;
    public final boolean loading;

    public AppBlockerState(List blockedPackages, List searchResults, List packageList, boolean blockNewApps, boolean loading) {
        this.blockedPackages = blockedPackages;
        this.searchResults = searchResults;
        this.packageList = packageList;
        this.blockNewApps = blockNewApps;
        this.loading = loading;
    }

    public static AppBlockerState empty() {
        // Starts with shared empty immutable lists and both flags false, so the first render shows
        // neither progress nor results.
        return new AppBlockerState(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false, false);
    }

    public AppBlockerState withBlockNewApps(boolean blockNewApps) {
        // Returning this when unchanged lets callers detect "no change" by reference.
        if (this.blockNewApps == blockNewApps) {
            return this;
        }
        return new AppBlockerState(blockedPackages, searchResults, packageList, blockNewApps, loading);
    }

    public AppBlockerState withSearchResults(List searchResults) {
        // Uses == rather than equals: a different list with the same contents still produces a new
        // state.
        if (this.searchResults == searchResults) {
            return this;
        }
        return new AppBlockerState(blockedPackages, searchResults, packageList, blockNewApps, loading);
    }

    public AppBlockerState withBlockedPackages(List blockedPackages) {
        if (this.blockedPackages == blockedPackages) {
            return this;
        }
        return new AppBlockerState(blockedPackages, searchResults, packageList, blockNewApps, loading);
    }

    /**
     * Example: withLoading(true) on a state that is not loading returns a copy that keeps all
     * three lists and flips only loading.
     */
    public AppBlockerState withLoading(boolean loading) {
        if (this.loading == loading) {
            return this;
        }
        return new AppBlockerState(blockedPackages, searchResults, packageList, blockNewApps, loading);
    }

    public AppBlockerState withPackageList(List packageList) {
        if (this.packageList == packageList) {
            return this;
        }
        return new AppBlockerState(blockedPackages, searchResults, packageList, blockNewApps, loading);
    }
}
