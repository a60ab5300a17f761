package com.jalvivex.core.ui.areablocked;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Set;

import blocking.BlockedItemOption;
import mobivement.jalvivex.com.core1.R;

import java.util.Optional;

public class BlockedAreaView extends FrameLayout {
    private ActionClickListener onActionClickedListener;
    private Drawable headerIcon;
    private Drawable icon;
    private CharSequence title;
    private CharSequence message;
    private Set extraActions;
    private BlockedItemOption customPrimaryAction;


    public BlockedAreaView(Context context) {
        super(context);
        this.setUpViews();
    }

    public BlockedAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setUpViews();
    }

    public BlockedAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setUpViews();
    }

    /**
     * Buttons are appended to the container and never removed here; the container is emptied only
     * when onConfigurationChanged re-inflates the layout. A null set adds nothing.
     */
    private void addExtraActionViews() {
        if (this.extraActions != null) {
            ViewGroup containerView = (ViewGroup) findViewById(R.id.blocked_area_extra_actions);

            // Add button actions
            for (final BlockedItemOption action : (Set<BlockedItemOption>) extraActions) {
                containerView.addView(createActionButton(action));
            }
        }
    }

    /**
     * Updates the displayed header icon
     */
    private void updateHeaderIcon() {
        // The header icon view may be absent from the inflated layout, so a missing view is
        // skipped rather than dereferenced.
        ImageView headerIconView = findViewById(R.id.blocked_area_header_icon);
        if (headerIconView == null) {
            return;
        }
        if (headerIcon != null) {
            headerIconView.setVisibility(View.VISIBLE);
            headerIconView.setImageDrawable(headerIcon);
        } else {
            // GONE rather than INVISIBLE, so a view without a header icon leaves no empty space.
            headerIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the displayed icon
     */
    private void updateIcon() {
        ImageView iconView = findViewById(R.id.blocked_area_icon);
        iconView.setImageDrawable(icon);
    }

    private void updateMessage() {
        ((TextView) findViewById(R.id.blocked_area_message)).setText(message);
    }

    /**
     * The listener is replaced on each call, so calling this again does not stack click handlers.
     * Without a custom action, the button keeps the label from the layout.
     */
    private void bindPrimaryAction() {
        Button primaryActionButton = findViewById(R.id.blocked_area_primary_action);

        if (customPrimaryAction != null) {
            primaryActionButton.setText(customPrimaryAction.label);
        }

        // Both fields are read at click time, so a listener set after binding still takes effect.
        // The custom callback always runs before the click listener.
        primaryActionButton.setOnClickListener(v -> {
            if (customPrimaryAction != null) {
                customPrimaryAction.callback.call(Optional.empty());
            }

            if (onActionClickedListener != null) {
                onActionClickedListener.onActionClicked();
            }
        });
    }

    /**
     * Updates the displayed title
     */
    private void updateTitle() {
        ((TextView) findViewById(R.id.blocked_area_title)).setText(title);
    }

    private Button createActionButton(final BlockedItemOption action) {
        // Passing 0 as defStyleAttr leaves styling to the action_button theme overlay applied by
        // the wrapper.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.action_button);
        Button actionButton = new Button(wrapper, null,
                0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources()
                        .getDimensionPixelSize(R.dimen.action_button_height));
        // The same margin goes above and below, so two adjacent buttons are separated by twice the
        // margin.
        layoutParams.topMargin = layoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.action_button_margin);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        actionButton.setLayoutParams(layoutParams);

        actionButton.setAllCaps(false);
        actionButton.setText(action.label);
        actionButton.setOnClickListener(v -> {
            action.callback.call(Optional.empty());
            if (onActionClickedListener != null) {
                onActionClickedListener.onActionClicked();
            }
        });

        return actionButton;
    }

    /**
     * Inflates the layout and binds all views to the current state
     */
    private void setUpViews() {
        inflate(getContext(), R.layout.view_blocked_area, this );

        // The constructors call this before any setter, so every field is still null on the first
        // pass. Each update step has to accept null values.
        updateHeaderIcon();
        updateIcon();
        updateTitle();
        updateMessage();
        addExtraActionViews();
        bindPrimaryAction();
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        // Removing the children and inflating again rebuilds the layout for the new configuration.
        // The stored fields are re-applied, so the content survives the change.
        super.onConfigurationChanged(newConfig);

        // Re-inflate layout
        removeAllViews();
        setUpViews();
    }

    /**
     * Specifies the primary/custom action if available.
     * @param action The action to bind to this view.
     */
    public void setCustomPrimaryAction(BlockedItemOption action) {
        this.customPrimaryAction = action;
        bindPrimaryAction();
    }

    /**
     * Sets the additional actions that are shown to the user
     * @param actions The actions to show as additional buttons
     */
    public void setExtraActions(Set<BlockedItemOption> actions) {
        this.extraActions = actions;
        addExtraActionViews();
    }

    /**
     * Sets the header icon shown in the blocked area
     * @param drawable The drawable to show as header icon
     */
    public void setHeaderIcon(Drawable drawable) {
        this.headerIcon = drawable;
        updateHeaderIcon();
    }

    /**
     * Sets the icon shown in the blocked area
     * @param drawable The drawable to show
     */
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        updateIcon();
    }

    /**
     * Sets the text shown in the blocked area
     * @param message A long message explaining why an action is not allowed to be taken by
     *                the user.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        updateMessage();
    }

    /**
     * Sets a listener that's being called upon tapping an action button
     * @param onActionClickedListener The listener to call
     */
    public void setOnActionClickedListener(ActionClickListener onActionClickedListener) {
        this.onActionClickedListener = onActionClickedListener;
    }

    /**
     * Sets the title
     * @param title The title to display
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        updateTitle();
    }

    /**
     * Listener notified when an action button is clicked
     */
    public interface ActionClickListener {
        /**
         * Called when the user clicks on an action button
         */
        void onActionClicked();
    }
}
