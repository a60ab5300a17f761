/*
 * Extends the basic card with a horizontal row in the action area and an image pinned to the
 * content's top right. The constructor runs after SimpleCardView has inflated its layout, then
 * builds the row, then the image. The image gets an id so the title and message can be placed to
 * its left. Measuring extends the parent's hooks. The content width shrinks by the image's natural
 * width and the title's right margin, and the content height grows by the row's height.
 */
package com.jalvivex.core.android.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mobivement.jalvivex.com.core1.R;

/**
 * An extension of SimpleCardView with a horizontal buttons row and an image.
 * The image is aligned to the top right, with the title and message to its left.
 */
public class MultipleButtonsAndImageCardView extends SimpleCardView {


    private LinearLayout buttonsLayout;
    private ColorStateList tintColors;
    private int buttonSpacing;
    private ImageView imageView;

    public MultipleButtonsAndImageCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleButtonsAndImageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initButtonsLayout(context, attrs, defStyleAttr);
        initImageView(context, attrs, defStyleAttr);
    }

    private void initButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr){
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MultipleButtonsAndImageCardView, defStyleAttr, 0);

        tintColors = typedArray.getColorStateList(R.styleable.MultipleButtonsAndImageCardView_buttonsTintColors);

        int defaultDimension = context.getResources().getDimensionPixelSize(R.dimen.card_button_spacing);
        this.buttonSpacing = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_buttonSpacing, defaultDimension);

        typedArray.recycle();

        // The row gets a full-width, wrap-height frame layout with horizontal margins from
        // card_buttons_margin.
        buttonsLayout = new LinearLayout(getContext());
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Add a set of default margins to the action buttons
        FrameLayout.LayoutParams buttonsLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int horizontalMargin = (int)getResources().getDimensionPixelSize(R.dimen.card_buttons_margin);
        buttonsLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);

        buttonsLayout.setLayoutParams(buttonsLayoutParams);

        // Add a buttons layout to the container
        ViewGroup container = findViewById(R.id.card_actions);
        // This local container is the card_actions group, and it hides the inherited container
        // field for the rest of the method.
        container.addView(buttonsLayout);

        View spacer = new View(getContext());
        // The zero-size spacer with weight 1 takes the row's leftover width, so views added to the
        // row after it are pushed to the end.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1f));
        buttonsLayout.addView(spacer);
    }

    private void initImageView(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MultipleButtonsAndImageCardView, defStyleAttr, 0);

        imageView = new ImageView(context);

        // When the width or height attribute is unset, the value falls back to WRAP_CONTENT.
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_imageViewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_imageViewHeight, LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        // These four attributes are applied as layout margins around the image, and each is 0 when
        // unset.
        int imageViewLeftPadding = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_imageViewLeftMargin, 0);
        int imageViewTopPadding = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_imageViewTopMargin, 0);
        int imageViewRightPadding = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_imageViewRightMargin, 0);
        int imageViewBottomPadding = typedArray.getDimensionPixelSize(R.styleable.MultipleButtonsAndImageCardView_imageViewBottomMargin, 0);
        iconLayoutParams.setMargins(imageViewLeftPadding, imageViewTopPadding, imageViewRightPadding, imageViewBottomPadding);

        imageView.setLayoutParams(iconLayoutParams);
        // The LEFT_OF rules below point at this id, so the title and message end before the image
        // instead of running under it.
        imageView.setId(R.id.card_image);

        Drawable imageDrawable = typedArray.getDrawable(R.styleable.MultipleButtonsAndImageCardView_imageDrawable);

        typedArray.recycle();

        imageView.setImageDrawable(imageDrawable);

        // Here container is the inherited card_content group, so the image sits beside the title
        // and message, not in the action row.
        container.addView(imageView);

        // The casts require the title and message to lie in a RelativeLayout, which the LEFT_OF
        // rule needs.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, imageView.getId());
        titleView.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, imageView.getId());
        messageView.setLayoutParams(layoutParams);

        // The layout params changed after the views were attached, so a new layout and a redraw
        // are requested.
        invalidate();
        requestLayout();
    }

    @Override
    protected int getContentWidth(int measureWidth) {
        // The image is measured with no limits to get its natural width. For example, a 300 px
        // base width, a 48 px image and an 8 px title right margin leave 300 - 48 - 8 = 244 px for
        // text.
        imageView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int margin = ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).rightMargin;
        return super.getContentWidth(measureWidth) - imageView.getMeasuredWidth() - margin;
    }

    @Override
    protected int measureContentHeight(int contentWidth) {
        int baseHeight = super.measureContentHeight(contentWidth);

        // The row is measured no wider than the content, and its height is added to the
        // title-and-message total.
        buttonsLayout.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);

        return baseHeight + buttonsLayout.getMeasuredHeight();
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setImageVisibility(int visibility){
        imageView.setVisibility(visibility);
    }


}
