/*
 * Builds the context a view is inflated with, so that it carries the theme overlay named in the
 * view's attributes or its default style. Any theme set directly on the view is then applied on
 * top with force, so the view's own theme takes priority over the overlay.
 */
package theme;

import com.torvador.veldatra.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {

  private static final int[] THEME_ATTRS = new int[] { android.R.attr.theme, R.attr.theme };
  private static final int[] THEME_OVERLAY_ATTRS = new int[] { R.attr.themeOverlay };

  private static int getThemeId(Context context, AttributeSet atSet) {
    TypedArray a = context.obtainStyledAttributes(atSet, THEME_ATTRS);
    int android_theme_id = a.getResourceId(0, 0);
    int app_theme_id = a.getResourceId(1, 0);
    a.recycle();
    // android:theme wins over the app theme attribute, and 0 means neither is set.
    if (android_theme_id != 0)
      return android_theme_id;
    return app_theme_id;
  }

  private static int getThemeOverlayId(Context context, AttributeSet atSet, int dsAttr,
      int dsRes) {
    // Looks up themeOverlay in the view's attributes first, then through dsAttr in the current
    // theme, then in the dsRes style, returning 0 when none defines it.
    TypedArray localTypedArray = context.obtainStyledAttributes(atSet, THEME_OVERLAY_ATTRS, dsAttr,
        dsRes);
    int i = localTypedArray.getResourceId(0, 0);
    localTypedArray.recycle();
    return i;
  }

  /*
   * Wraps the context with the theme overlay given by the attributes,
   * unless there is none or the context already uses it.
   */
  public static Context wrapWithTheme(Context context, AttributeSet atSet, int dsAttr, int dsRes) {
    int themeOverlay = getThemeOverlayId(context, atSet, dsAttr, dsRes);
    // A context that is already a ContextThemeWrapper on the same overlay is returned unchanged,
    // which avoids wrapping the same overlay twice.
    boolean alreadyWrapped = context instanceof ContextThemeWrapper
                        ? ((ContextThemeWrapper) context).getThemeResId() == themeOverlay
                        : false;

    if (themeOverlay != 0 && !alreadyWrapped) {
      Context overlayContext = new ContextThemeWrapper(context, themeOverlay);
      int theme_id = getThemeId(context, atSet);
      if (theme_id != 0) {
        // The force flag true lets the view's own theme replace values that the overlay set.
        overlayContext.getTheme().applyStyle(theme_id, true);
      }
      return overlayContext;
    }
    return context;
  }
}
