/*
 * Supplies an image view as the button of a SimpleButtonCardView. The parent constructor calls
 * createButtonView before this constructor's body runs, then adds the returned view to the card's
 * action area. The drawable comes from the ImageButtonCardView styled attributes.
 */
package com.jalvivex.core.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import mobivement.jalvivex.com.core1.R;

/**
 * A button view that uses an image instead of text within a card view
 */
public class ImageButtonCardView extends SimpleButtonCardView {

    public ImageButtonCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButtonCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ImageButtonCardView, defStyleAttr, 0);

        ImageView imageView = new ImageView(getContext());
        // FIT_END scales the image to fit inside the view and aligns it to the end edge.
        imageView.setScaleType(ImageView.ScaleType.FIT_END);
        imageView.setImageDrawable(typedArray.getDrawable(R.styleable.ImageButtonCardView_image));

        typedArray.recycle();

        return imageView;
    }
}
