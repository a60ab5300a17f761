/*
 * Watches an activity's lifecycle and opens WhatsNewActivity on each resume while the provider
 * reports the current entry as not seen. The private constructor means start() is the only way in,
 * and it both creates and registers the observer. The activity reference is held for as long as
 * the lifecycle keeps the observer.
 */
package com.jalvivex.core.ui.whatsnew;

import whatsnew.WhatsNewProvider;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class WhatsNewDisplayer implements LifecycleObserver {

    private final WhatsNewProvider settings;
    private FragmentActivity activity;

    private WhatsNewDisplayer(final FragmentActivity dashboardActivity,
                              final WhatsNewProvider settings) {
        this.activity = dashboardActivity;
        this.settings = settings;
    }

    public static void start(final FragmentActivity dashboardActivity,
                             final WhatsNewProvider settings) {
        dashboardActivity.getLifecycle().addObserver(new WhatsNewDisplayer(dashboardActivity, settings));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onScreenDestroyed() {
        //nothing to do here
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {

        // Checked on every resume, so the screen is launched again each time the host resumes
        // until isSeen returns true.
        boolean wasWhatsNewDisplayed = settings.isSeen();

        if (!wasWhatsNewDisplayed) {
             if(activity != null &&
                  activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                activity.startActivity(WhatsNewActivity.createIntent(activity));
          }
        }
    }

}
