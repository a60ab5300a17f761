/*
 * Holds an immutable snapshot of the app blocker screen's state: three lists of application
 * entries, whether newly installed apps are blocked, and a loading flag. Each with method returns
 * a copy with one field changed, or the same object when that value is already held. Callers can
 * therefore chain these methods and compare results by reference to see whether anything changed.
 */
package com.torvador.veldatra.ui.appblock;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

import java.util.Collections;
import java.util.List;

public class AppBlockerModel {

    /**
     * The fields are final, but the lists are stored exactly as passed, so a caller that keeps and
     * mutates a list also changes this model.
     */
    public final List<ApplicationWithBlockStatusModel> installed;
    public final List<ApplicationWithBlockStatusModel> blockedNotInstalled;
    public final List<ApplicationWithBlockStatusModel> notBlockedNotInstalled;
    public final boolean blockNewlyInstalled;
    public final boolean loading;

    public AppBlockerModel(List<ApplicationWithBlockStatusModel> installed,
                           List<ApplicationWithBlockStatusModel> blockedNotInstalled,
                           List<ApplicationWithBlockStatusModel> notBlockedNotInstalled,
                           boolean blockNewlyInstalled,
                           boolean loading) {
        this.installed = installed;
        this.blockedNotInstalled = blockedNotInstalled;
        this.notBlockedNotInstalled = notBlockedNotInstalled;
        this.blockNewlyInstalled = blockNewlyInstalled;
        this.loading = loading;
    }

    public AppBlockerModel withInstalled(List<ApplicationWithBlockStatusModel> newInstalled) {
        // The list comparison is by reference: a different list object holding the same items
        // still produces a new model.
        if (this.installed == newInstalled) {
            return this;
        }
        return new AppBlockerModel(newInstalled, blockedNotInstalled, notBlockedNotInstalled, blockNewlyInstalled, loading);
    }

    public AppBlockerModel withBlockedNotInstalled(List<ApplicationWithBlockStatusModel> newBlockedNotInstalled) {
        if (this.blockedNotInstalled == newBlockedNotInstalled) {
            return this;
        }
        return new AppBlockerModel(installed, newBlockedNotInstalled, notBlockedNotInstalled, blockNewlyInstalled, loading);
    }

    public AppBlockerModel withNotBlockedNotInstalled(List<ApplicationWithBlockStatusModel> newNotBlockedNotInstalled) {
        if (this.notBlockedNotInstalled == newNotBlockedNotInstalled) {
            return this;
        }
        return new AppBlockerModel(installed, blockedNotInstalled, newNotBlockedNotInstalled, blockNewlyInstalled, loading);
    }

    public AppBlockerModel withBlockNewlyInstalled(boolean newBlockNewlyInstalled) {
        if (this.blockNewlyInstalled == newBlockNewlyInstalled) {
            return this;
        }
        return new AppBlockerModel(installed, blockedNotInstalled, notBlockedNotInstalled, newBlockNewlyInstalled, loading);
    }

    public AppBlockerModel withLoading(boolean newLoading) {
        if (this.loading == newLoading) {
            return this;
        }
        return new AppBlockerModel(installed, blockedNotInstalled, notBlockedNotInstalled, blockNewlyInstalled, newLoading);
    }

    /**
     * Starting state with three empty lists and both flags false. Collections.emptyList is
     * immutable, so adding to these lists throws.
     */
    public static AppBlockerModel empty() {
        return new AppBlockerModel(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false, false);
    }
}
