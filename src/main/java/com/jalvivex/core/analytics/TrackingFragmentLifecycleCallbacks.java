/*
 * Sends a screen view each time a fragment that implements TrackableScreen starts, passing its
 * activity and the name it reports; other fragments are ignored.
 */
package com.jalvivex.core.analytics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TrackingFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    private final AnalyticsManager analyticsManager;

    public TrackingFragmentLifecycleCallbacks(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
        if (fragment instanceof TrackableScreen) {
            // Runs on every start, so managers must drop repeated screens themselves.
            analyticsManager.sendScreenView(fragment.getActivity(), ((TrackableScreen) fragment).getScreenName());
        }
    }
}
