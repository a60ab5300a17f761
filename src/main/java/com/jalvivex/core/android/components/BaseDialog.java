/*
 * Base for the app's alert dialogs. The constructor applies the brand title and icon, makes the
 * dialog cancelable, adds dismiss-only positive and negative buttons when the subclass supplies
 * non-zero label resources, and ties the dialog to its Activity when the context is one. show
 * refuses to run for a destroyed owner, logs and catches show failures, and can keep the dialog
 * open after a positive click.
 */
package com.jalvivex.core.android.components;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.BaseApplication;

import mobivement.jalvivex.com.core1.R;

public abstract class BaseDialog extends AlertDialog {
    /**
     * When false, show replaces the positive button's click handler so that the click does not
     * dismiss the dialog.
     */
    private boolean dismissPositiveAfterCLick = true;
    /**
     * This field is set after the AlertDialog constructor returns but before the rest of this
     * constructor runs, so an overriding getLogger runs before the subclass's own fields are set.
     */
    private final Logger logger = getLogger();
    private OnClickListener positiveButtonClickListener;


    protected BaseDialog(Context context) {
        this(context, true);
    }

    /**
     * getTitle, getIcon and the button label methods are called here, during construction, so
     * overrides must not rely on subclass fields. An icon of 0 means no icon is set.
     */
    protected BaseDialog(Context context, boolean setupTitle) {
        super(context);
        if (setupTitle) {
            setTitle(getTitle());
            if (getIcon() != 0) {
                setIcon(getIcon());
            }
        }

        setCancelable(true);

        final OnClickListener buttonClickListener = (dialog, which) -> dismiss();

        if (getPositiveButtonTextResId() != 0) {
            setPositiveButton(buttonClickListener);
        }
        if (getNegativeButtonTextResId() != 0) {
            setNegativeButton(buttonClickListener);
        }

        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    protected Logger getLogger() {
        return BaseApplication.getInstance().getFeatureComponent().getLogger();
    }

    protected int getIcon() {
        return BaseApplication.getInstance().getFeatureComponent().getAppIcon();
    }

    protected CharSequence getTitle() {
        return getContext().getString(BaseApplication.getInstance().getFeatureComponent().getBrandName());
    }

    /**
     * Left, top and right get the themed padding, and the bottom gets 0.
     */
    public void setView(View view) {
        int padding = getDefaultContentPadding(getContext());

        setView(view, padding, padding, padding, 0);
    }

    public View setView(int resource) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(resource, null);
        setView(dialogView);

        return dialogView;
    }

    /**
     * Sets listener to the positive button of the dialog and {@link #getPositiveButtonTextResId()}
     * label to the button.
     */

    public void setPositiveButton(DialogInterface.OnClickListener listener) {
        setPositiveButton(true, listener);
    }

    public void setPositiveButton(boolean dismissAfterClick, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, getContext().getString(getPositiveButtonTextResId()), listener);
        dismissPositiveAfterCLick = dismissAfterClick;
        positiveButtonClickListener = listener;
    }

    /**
     * Sets listener to the negative button of the dialog and {@link #getNegativeButtonTextResId()}
     * label to the button.
     */
    public void setNegativeButton(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, getContext().getString(getNegativeButtonTextResId()), listener);
    }

    /**
     * Reads dialogPreferredPadding from the theme and falls back to default_padding_normal when
     * the attribute is not set. The TypedArray is recycled after use.
     */
    int getDefaultContentPadding(Context context) {
        TypedArray ta_padding = context.obtainStyledAttributes(new int[]{
                R.attr.dialogPreferredPadding
        });
        int padding = ta_padding.getDimensionPixelSize(0, context.getResources().getDimensionPixelOffset(R.dimen.default_padding_normal));
        ta_padding.recycle();
        return padding;
    }

    @Override
    public void show() {
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity != null && ownerActivity.isDestroyed()) {
            logger.error("Can't show dialog, owner activity is destroyed");
            return;
        }

        logger.info("Showing dialog: " + this.getClass().getCanonicalName());

        try {
            super.show();
        } catch (Exception e) {
            logger.fatal("[BaseDialog] cannot show", e);
        }

        // Buttons exist only after super.show, so the positive button's view listener is replaced
        // here. Calling the stored listener directly skips the dismissal the dialog would
        // otherwise perform.
        if(!dismissPositiveAfterCLick) {
            getButton(BUTTON_POSITIVE).setOnClickListener(view -> {
                if(positiveButtonClickListener != null) {
                    positiveButtonClickListener.onClick(this, BUTTON_POSITIVE);
                }
            });
        }
    }

    public abstract int getPositiveButtonTextResId();

    public abstract int getNegativeButtonTextResId();
}
