/*
 * Card that inflates a title, a message and an action area from simple_card_view, styles them from
 * the SimpleCardView attributes, and sizes itself from its text. onMeasure caps the width at
 * maxWidth and gets the text area's size from the overridable getContentWidth and
 * measureContentHeight hooks. It then raises the height to the minimum and passes both sizes to
 * CardView as exact values. Subclasses extend those hooks to make room for buttons or images.
 */
package com.jalvivex.core.android.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import mobivement.jalvivex.com.core1.R;

/**
 * A custom Card View suitable for showing information to the user.
 * Supports the following that are being set through attributes:
 * - Title text, color, size, style
 * - Message text, color, size, padding, line spacing
 * - Max width
 * - Background drawable
 */
public class SimpleCardView extends CardView {

    private int maxWidth;
    private int minHeight;
    private OnClickListener cardClickListener;

    protected ViewGroup container;
    protected TextView titleView;
    protected TextView messageView;

    public SimpleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SimpleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        minHeight = context.getResources().getDimensionPixelSize(R.dimen.card_min_height);

        // Inflates the layout directly into this card, so the findViewById calls below find its
        // views.
        inflate(context, R.layout.simple_card_view, this);

        setRadius(getResources().getDimensionPixelSize(R.dimen.card_corner_radius));
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SimpleCardView, defStyleAttr, 0);

        // Without a maxWidth attribute the cap is Integer.MAX_VALUE, so the width is never
        // reduced.
        maxWidth = typedArray.getDimensionPixelOffset(R.styleable.SimpleCardView_maxWidth, Integer.MAX_VALUE);

        // The card listens to its own clicks and forwards them to cardClickListener, which can be
        // changed later. With no listener set, a click does nothing. A later setOnClickListener
        // call replaces this forwarding.
        setOnClickListener((View v) -> {
            if (cardClickListener != null) {
                cardClickListener.onClick(v);
            }
        });

        container = findViewById(R.id.card_content);

        titleView = findViewById(R.id.card_title);
        titleView.setText(typedArray.getText(R.styleable.SimpleCardView_title));

        ColorStateList titleColor = typedArray.getColorStateList(R.styleable.SimpleCardView_titleTextColor);
        // Only an explicit color replaces the color from the inflated layout.
        if (titleColor != null) {
            titleView.setTextColor(titleColor);
        }

        int defaultTitleSize = context.getResources().getDimensionPixelSize(R.dimen.card_title_text_size);
        // getDimensionPixelSize already returns pixels, so the size is set in pixel units to avoid
        // scaling it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_titleTextSize, defaultTitleSize));

        titleView.setTypeface(titleView.getTypeface(), typedArray.getInt(R.styleable.SimpleCardView_titleTextStyle, Typeface.NORMAL));

        messageView = findViewById(R.id.card_message);
        messageView.setText(typedArray.getText(R.styleable.SimpleCardView_message));

        ColorStateList messageColor = typedArray.getColorStateList(R.styleable.SimpleCardView_messageTextColor);
        if (messageColor != null) {
            messageView.setTextColor(messageColor);
        }

        int defaultMessageSize = context.getResources().getDimensionPixelSize(R.dimen.card_message_text_size);
        int defaultMessageTopPadding = context.getResources().getDimensionPixelSize(R.dimen.card_message_top_padding);

        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_messageTextSize, defaultMessageSize));

        int messageLeftPadding = typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_messageLeftPadding, 0);
        // Only the top padding has a non-zero default, card_message_top_padding; the other sides
        // default to 0.
        int messageTopPadding = typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_messageTopPadding, defaultMessageTopPadding);
        int messageRightPadding = typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_messageRightPadding, 0);
        int messageBottomPadding = typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_messageBottomPadding, 0);

        messageView.setPadding(messageLeftPadding, messageTopPadding, messageRightPadding, messageBottomPadding);

        int messageLineSpacing = typedArray.getDimensionPixelSize(R.styleable.SimpleCardView_messageLineSpacing, 0);
        // Adds the given pixels between lines and keeps the line-height multiplier at 1.
        messageView.setLineSpacing(messageLineSpacing, 1.0f);

        Drawable backgroundDrawable = typedArray.getDrawable(R.styleable.SimpleCardView_background);
        // The drawable is shown through a separate child view that fills the card.
        if (backgroundDrawable != null) {
            View backgroundView = new View(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            backgroundView.setLayoutParams(layoutParams);
            backgroundView.setBackground(backgroundDrawable);
            addView(backgroundView);
        }

        typedArray.recycle();
    }

    protected int getContentWidth(int measureWidth) {
        // The title's left margin is subtracted along with the card and container padding. For
        // example, 360 px minus 8 + 8 card padding, 16 + 16 container padding and a 12 px margin
        // gives 300.
        int rightMargin = ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).leftMargin;
        return measureWidth
                - getPaddingLeft() - getPaddingRight()
                - container.getPaddingLeft() - container.getPaddingRight()
                - rightMargin;
    }

    protected int measureContentHeight(int contentWidth) {
        int cardHeight = 0;

        // Each text view may use up to the content width and any height. Their heights plus the
        // container's vertical padding make up the result.
        titleView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        messageView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);

        cardHeight += titleView.getMeasuredHeight() + messageView.getMeasuredHeight();

        cardHeight += container.getPaddingTop() + container.getPaddingBottom();

        return cardHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The spec size is used whatever its mode, then capped; 1080 with a maxWidth of 600 gives
        // 600.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (measureWidth > maxWidth) {
            measureWidth = maxWidth;
        }

        int height = measureContentHeight(getContentWidth(measureWidth));
        // For example, a 90 px content height under a 120 px minimum becomes 120.
        if (height < minHeight) {
            height = minHeight;
        }

        // EXACTLY specs fix the card at the computed size, whatever the parent offered.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setCardClickListener(OnClickListener listener) {
        cardClickListener = listener;
    }

    public void setMessage(Spanned text) {
        messageView.setText(text);
    }
}
