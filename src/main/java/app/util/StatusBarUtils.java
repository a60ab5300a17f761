/*
 * Lets an activity draw under a transparent status bar and puts a colored, tagged View sized to
 * the bar in its place, reusing it on later calls. It also toggles light bar icons, sets the
 * navigation bar color and shows the navigation bar. makeStatusBarTransparent runs before the
 * placeholder is added or hidden, and the placeholder is looked up by TAG_STATUS_BAR in the decor
 * view or the content view, depending on isFitsSystemWindows.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public abstract class StatusBarUtils {

    public static void fitStatusBarHeight(View statusBarView) {
        // Below Android R nothing is installed, so the view keeps the height it was created with
        // from getStatusBarHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            statusBarView.setOnApplyWindowInsetsListener((view, insets) -> {
                Insets statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars());
                int statusBarHeight = statusBarInsets.top;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The height follows the current top status-bar inset and is updated again
                // whenever insets are dispatched.
                params.height = statusBarHeight;
                view.setLayoutParams(params);
                return insets;
            });
            // Asks for a fresh inset pass so the listener runs without waiting for some other
            // inset change.
            statusBarView.requestApplyInsets();
        }
    }

    private static View getOrAddStatusBarView(final Window window, int color, boolean isFitsSystemWindows) {
        ViewGroup decorView;
        // The decor view covers the whole window, while android.R.id.content holds only the
        // activity's layout; hideStatusBarView makes the same choice.
        if (isFitsSystemWindows) {
            decorView = (ViewGroup) window.getDecorView();
        } else {
            decorView = (ViewGroup) window.findViewById(android.R.id.content);
        }

        // Looking up by tag lets repeated calls reuse one placeholder instead of stacking views;
        // one hidden by hideStatusBarView is shown again and recolored.
        View statusBarView = decorView.findViewWithTag(TAG_STATUS_BAR);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(color);
            return statusBarView;
        }

        View view = createStatusBarView(window.getContext(), color);
        decorView.addView(view);
        // Inset tracking is attached only when the view is first created.
        fitStatusBarHeight(view);
        return view;
    }

    private static View createStatusBarView(Context context, int color) {
        View statusBarView = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(context)
        );
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
        statusBarView.setTag(TAG_STATUS_BAR);
        return statusBarView;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name; getIdentifier returns 0 if the platform has
        // none, and the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void hideStatusBar(Activity activity) {
        hideStatusBarView(activity, false);
    }

    public static void hideStatusBarView(Activity activity, boolean isFitsSystemWindows) {
        Window window = activity.getWindow();
        // Even when the placeholder is hidden, the window is left drawing under a transparent bar.
        makeStatusBarTransparent(window);

        ViewGroup decorView;
        if (isFitsSystemWindows) {
            decorView = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            decorView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        }

        if (decorView != null) {
            // Searching the decor view also finds a placeholder added under content, since content
            // sits inside the decor view; searching content does not find one added directly to
            // the decor view.
            View statusBarView = decorView.findViewWithTag(TAG_STATUS_BAR);
            if (statusBarView != null) {
                statusBarView.setVisibility(View.GONE);
            }
        }
    }

    public static void setLightNavigationBar(Activity activity, boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity.getWindow().getInsetsController() != null) {
            // The mask limits the change to the light-navigation bit, so passing 0 clears just
            // that bit and leaves the other appearance flags alone.
            activity.getWindow().getInsetsController().setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }

        View decorView = activity.getWindow().getDecorView();
        // The legacy visibility flag is updated on every version as well, setting or clearing only
        // its own bit.
        int vis = decorView.getSystemUiVisibility();
        if (isLight) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    public static void setLightStatusBar(Activity activity, boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity.getWindow().getInsetsController() != null) {
            // Same pattern as setLightNavigationBar, with the mask limited to the light-status
            // bit, and the legacy flag below is updated too.
            activity.getWindow().getInsetsController().setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isLight) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    public static void setNavigationBarColor2(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
        // Turning off contrast enforcement keeps the system from drawing its own scrim over the
        // chosen color.
        activity.getWindow().setNavigationBarContrastEnforced(false);
    }

    public static View addStatusBarView(Activity activity, int color) {
        // Defaults to the content view as the container.
        return addStatusBarViewTo(activity, color, false);
    }

    public static View addStatusBarViewTo(final Activity activity, int color, boolean isFitsSystemWindows) {
        Window window = activity.getWindow();
        makeStatusBarTransparent(window);
        return getOrAddStatusBarView(window, color, isFitsSystemWindows);
    }

    /**
     * Marks the placeholder view so that later calls can find it in the view tree.
     */
    private static final String TAG_STATUS_BAR = "TAG_STATUS_BAR";

    public static void showNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        // Shows the bar through the insets controller on R and above; the legacy flags below are
        // cleared on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && window.getInsetsController() != null) {
            window.getInsetsController().show(WindowInsets.Type.navigationBars());
        }

        View decorView = window.getDecorView();
        // Clears the hide, layout-hide and immersive-sticky bits together, so the bar is shown and
        // content is laid out above it again.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }

    public static void makeStatusBarTransparent(Window window) {
        // A translucent status flag would override the color set below, so it is cleared and the
        // window is told to draw system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = window.getDecorView().getSystemUiVisibility();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar, where the
        // placeholder view then sits.
        int newFlags = flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(newFlags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
