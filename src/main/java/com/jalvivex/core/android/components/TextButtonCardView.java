/*
 * Supplies a text view as the button of a SimpleButtonCardView, with its label and color taken
 * from the TextButtonCardView styled attributes. The parent constructor calls createButtonView and
 * adds the returned view to the card's action area.
 */
package com.jalvivex.core.android.components;

import app.util.TextAppearanceUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import mobivement.jalvivex.com.core1.R;

/**
 * A button view that uses text instead of an image within a card view
 */
public class TextButtonCardView extends SimpleButtonCardView {

    public TextButtonCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextButtonCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TextButtonCardView, defStyleAttr, 0);

        TextView textView = new TextView(context);
        textView.setText(typedArray.getText(R.styleable.TextButtonCardView_buttonText));
        // The color is set after this call, so any color the appearance carries is overridden.
        TextAppearanceUtils.setTextAppearance(getContext(), textView, android.R.style.TextAppearance_DeviceDefault_Medium);

        ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.TextButtonCardView_buttonTextColor);
        // With no buttonTextColor attribute, the label falls back to white.
        if (colorStateList == null) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(colorStateList);
        }
        textView.setAllCaps(true);
        // The label is aligned to the end edge and centered vertically within the view.
        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        typedArray.recycle();

        return textView;
    }
}
