/*
 * Restyles Material snackbars into a floating, rounded card with padding, margins that clear the
 * bottom system bar, and a fixed text style. Both factory methods pass through applyStyle. It sets
 * the background, padding, elevation, margins and message text, and it re-applies the margins
 * whenever the view is attached, because window insets are only known then.
 */
package com.torvador.veldatra.ui;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import com.torvador.veldatra.R;

public abstract class SnackbarStyler {

    public static Snackbar makeSnackbarFromResource(View view, int textResId, @BaseTransientBottomBar.Duration int duration) {
        return applyStyle(Snackbar.make(view, textResId, duration));
    }

    public static Snackbar makeSnackbarFromText(View view, CharSequence text, @BaseTransientBottomBar.Duration int duration) {
        return applyStyle(Snackbar.make(view, text, duration));
    }

    public static Snackbar applyStyle(Snackbar snackbar) {
        View snackbarView = snackbar.getView();

        // Sizes are given in dp and converted for the snackbar view's display density; at density
        // 3, 24 dp is 72 px.
        int horizontalPadding = dpToPx(snackbarView, 24);
        int verticalPadding = dpToPx(snackbarView, 12);
        int horizontalMargin = dpToPx(snackbarView, 16);
        int bottomMargin = dpToPx(snackbarView, 16);

        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(snackbarView.getContext(), R.color.snackbar_background));
        background.setCornerRadius(dpToPx(snackbarView, 24));
        background.setStroke(dpToPx(snackbarView, 1), ContextCompat.getColor(snackbarView.getContext(), R.color.snackbar_border));

        snackbarView.setBackground(background);
        snackbarView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        applyMargins(snackbarView, horizontalMargin, bottomMargin);
        // Before attachment, getRootWindowInsets returns null, so the first call adds no inset;
        // re-applying on attach adds the real bottom bar height.
        snackbarView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyMargins(v, horizontalMargin, bottomMargin);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        snackbarView.setElevation(dpToPx(snackbarView, 8));

        // The message view is found by Material's snackbar_text id and is styled only if it is
        // present.
        TextView messageView = snackbarView.findViewById(
                com.google.android.material.R.id.snackbar_text
        );
        if (messageView != null) {
            messageView.setTextColor(ContextCompat.getColor(snackbarView.getContext(), R.color.text_primary));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            messageView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            messageView.setIncludeFontPadding(false);
            messageView.setLineSpacing(dpToPx(snackbarView, 2), 1f);
            // Long messages stop at three lines and end with an ellipsis.
            messageView.setMaxLines(3);
            messageView.setEllipsize(TextUtils.TruncateAt.END);
        }

        snackbar.setActionTextColor(ContextCompat.getColor(snackbarView.getContext(), R.color.snackbar_action_text));
        return snackbar;
    }

    private static void applyMargins(View view, int horizontalMargin, int bottomMargin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params that carry no margins are left untouched.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Math.max keeps larger existing margins and makes repeated calls settle. At density 2
        // with a 96 px bar inset, the bottom margin becomes 32 + 96 = 128 px, and a second call
        // leaves it at 128.
        marginLayoutParams.leftMargin = Math.max(marginLayoutParams.leftMargin, horizontalMargin);
        marginLayoutParams.rightMargin = Math.max(marginLayoutParams.rightMargin, horizontalMargin);
        marginLayoutParams.bottomMargin = Math.max(marginLayoutParams.bottomMargin, bottomMargin + getBottomInset(view));
        view.setLayoutParams(marginLayoutParams);
    }

    private static int getBottomInset(View view) {
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
        if (windowInsets == null) {
            return 0;
        }

        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // The larger of the system-bar and navigation-bar bottom insets is used.
        return Math.max(systemBars.bottom, navigationBars.bottom);
    }

    private static int dpToPx(View view, int dp) {
        // Rounded to the nearest pixel.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                view.getResources().getDisplayMetrics()
        ));
    }
}
