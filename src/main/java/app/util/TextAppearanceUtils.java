/*
 * Applies a text appearance style resource to a TextView through setTextAppearance(int).
 */
package app.util;

import android.content.Context;
import android.widget.TextView;

public abstract class TextAppearanceUtils {
    public static void setTextAppearance(Context context, TextView textView, int styleId) {
        textView.setTextAppearance(styleId);
    }
}
