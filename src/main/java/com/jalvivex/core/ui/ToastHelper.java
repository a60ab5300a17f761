/*
 * Builds toasts whose view is a styled TextView with a rounded, stroked background, padding,
 * elevation, and text capped at three lines with an ellipsis. Sizes are given in dp and converted
 * to pixels for the current display density. The toast is returned unshown, so callers must call
 * show themselves.
 */
package com.jalvivex.core.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import mobivement.jalvivex.com.core1.R;

public abstract class ToastHelper {

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel: at density 2.0, 20 dp becomes
     * 40 px and 28 dp becomes 56 px.
     */
    private static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The text argument is a string resource id, resolved through the given context.
     */
    public static Toast makeTextFromResource(Context context, int text, int duration) {
        return makeText(context, context.getText(text), duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // The view and the toast are built from the application context, so the returned toast
        // holds no reference to the calling activity.
        Context appContext = context.getApplicationContext();
        TextView textView = new TextView(appContext);

        int horizontalPadding = dpToPx(appContext, 20);
        int verticalPadding = dpToPx(appContext, 12);

        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(appContext, R.color.toastText));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        textView.setIncludeFontPadding(false);
        textView.setLineSpacing(dpToPx(appContext, 2), 1f);
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(appContext, R.color.toastBackground));
        background.setCornerRadius(dpToPx(appContext, 28));
        background.setStroke(dpToPx(appContext, 1), ContextCompat.getColor(appContext, R.color.toastStroke));
        textView.setBackground(background);

        textView.setElevation(dpToPx(appContext, 6));

        Toast toast = new Toast(appContext);
        toast.setView(textView);
        toast.setDuration(duration);
        return toast;
    }
}
