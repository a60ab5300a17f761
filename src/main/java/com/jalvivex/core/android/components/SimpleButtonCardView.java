package com.jalvivex.core.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import mobivement.jalvivex.com.core1.R;

/**
 * Extends {@link SimpleCardView} allowing to place a button in the card.
 */
public abstract class SimpleButtonCardView extends SimpleCardView {

    // Clicks events on the button are redirected to this listener
    private View.OnClickListener buttonClickListener;
    private View buttonView;

    public SimpleButtonCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleButtonCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Subclasses' createButtonView is called from here, before their own constructors finish.
        initButton(context, attrs, defStyleAttr);
    }

    private void initButton(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.SimpleCardView, defStyleAttr, 0);

        // A null view, the default, means no button, no click redirect and unchanged card_actions
        // margins.
        buttonView = createButtonView(getContext(), attrs, defStyleAttr);

        if (buttonView != null) {
            buttonView.setOnClickListener((View v) -> {
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                    return;
                }

                // Without a button listener the click goes to the card itself
                performClick();
            });

            ViewGroup container = findViewById(R.id.card_actions);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // Only the left and right margins are replaced. Top and bottom keep the layout's
            // values.
            int margin = getResources().getDimensionPixelSize(R.dimen.card_actions_margin);
            layoutParams.setMargins(margin, layoutParams.topMargin, margin, layoutParams.bottomMargin);
            container.setLayoutParams(layoutParams);
            container.addView(buttonView);
        }

        typedArray.recycle();
    }

    @Override
    protected int measureContentHeight(int contentWidth) {
        int baseHeight = super.measureContentHeight(contentWidth);

        // This requires createButtonView to have returned a view.
        buttonView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);

        return baseHeight + buttonView.getMeasuredHeight();
    }

    /**
     * Creates the view that should be used, such as a TextView, ImageView etc
     */
    protected View createButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        return null;
    }

    /**
     * Redirect the click on the button to this listener
     */
    public void setButtonClickListener(View.OnClickListener listener) {
        buttonClickListener = listener;
    }
}
