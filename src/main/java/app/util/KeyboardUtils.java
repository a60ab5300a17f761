/*
 * Helpers that hide the soft keyboard for an activity and report whether an activity is null,
 * finishing or destroyed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        // A null or finishing activity is skipped without touching the input method service.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            // With nothing focused, a fresh View stands in so there is still a view to ask for a
            // window token.
            currentFocusedView = new View(activity);
        }

        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    public static boolean isActivityGone(Activity activity) {
        // Null, finishing and destroyed all count as gone; only a live, unfinished activity
        // returns false.
        if (activity == null || activity.isFinishing()) {
            return true;
        }

        if (activity.isDestroyed()) {
            return true;
        }

        return false;
    }
}
