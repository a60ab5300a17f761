package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import logging.Logger2;
import com.torvador.veldatra.R;
import app.util.KeyboardUtils;

/**
 * A dialog that provides a convenient approach to set positive and/or negative button.
 */
public abstract class BaseDialog extends AlertDialog {
  private final Logger2 logger = createLogger();
  private boolean dismissOnPositive = true;
  private OnClickListener negativeListener;

  protected BaseDialog(Context context) {
    this(context, /* withTitle = */ true);
  }

  /**
   * The getters called here are overridable and run during construction, so subclasses must not
   * rely on their own fields in them.
   */
  protected BaseDialog(Context context, boolean withTitle) {
    super(context);
    BaseDialog dialog = this;
    if (withTitle) {
      dialog.setTitle(getTitleText());
      // A view resource is applied only with a title and a non-zero id.
      if (getViewResId() != 0) {
        dialog.setIcon(getViewResId());
      }
    }
    dialog.setCancelable(true);
    // Both buttons get this listener, so either button closes the dialog by default.
    OnClickListener onPositiveListener = (dlg, which) -> BaseDialog.this.dismiss();
    if (getPositiveButtonTextResId() != 0) {
      // This sets dismissOnPositive to true and stores the listener in negativeListener.
      addPositiveButton(onPositiveListener);
    }
    if (getNegativeButtonTextResId() != 0) {
      dialog.addNegativeButton(onPositiveListener);
    }
    if (context instanceof Activity) {
      dialog.setOwnerActivity((Activity) context);
    }
  }

  // Abstract Methods

  /**
   * Creates the logger for this dialog.
   *
   * @return a logger to log dialog events
   */
  protected abstract Logger2 createLogger();

  /**
   * Gets the title as a CharSequence.
   *
   * @return the title of the dialog charsequence
   */
  protected abstract CharSequence getTitleText();

  /**
   * Gets the text resource ID for the label of the positive button.
   *
   * @return the text resource id, or 0 for no button
   */
  public abstract int getPositiveButtonTextResId();

  /**
   * Gets the text resource ID for the label of the negative button.
   *
   * @return the text resource id, or 0 for no button
   */
  public abstract int getNegativeButtonTextResId();

  /**
   * Gets the resource ID applied when the title is shown.
   *
   * @return the resource id, or 0 for none
   */
  protected abstract int getViewResId();


  /**
   * Adds a negative button and its click handler.
   */
  public void addNegativeButton(OnClickListener onClickListener) {
    // Call only when getNegativeButtonTextResId is non-zero, since getString cannot resolve id 0.
    setButton(BUTTON_NEGATIVE, 
        getContext().getString(getNegativeButtonTextResId()), onClickListener);
  }

  /**
   * Adds a positive button and its click handler.
   */
  public void addPositiveButton(OnClickListener onClickListener) {
    addPositiveButtonWithDismiss(true, onClickListener);
  }

  /**
   * Adds a positive button that has a click handler and optionally, will dismiss the dialog when
   * clicked. If set to false, clicks go straight to the handler and leave the dialog open.
   */
  public void addPositiveButtonWithDismiss(boolean dismissOnPositive,
      OnClickListener onClickListener) {
    setButton(BUTTON_POSITIVE, 
        getContext().getString(getPositiveButtonTextResId()), onClickListener);
    // show() reads both values, so a change made after show() only takes effect on the next
    // show().
    this.dismissOnPositive = dismissOnPositive;
    // Despite its name, negativeListener holds the positive button's listener.
    this.negativeListener = onClickListener;
  }

  /**
   * Inflates the given layout and sets it as the dialog's view.
   */
  public View inflateView(int layoutId) {
    LayoutInflater layoutInflater = (LayoutInflater) getContext()
      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With a null root, the layout_ attributes on the inflated root have no parent to apply to.
    View view = layoutInflater.inflate(layoutId, /* root = */ null);
    setView(view);
    return view;
  }

  @Override
  public void setView(View view) {
    int padding = getContentPadding(getContext());
    // Padding goes on the left, top and right, with none at the bottom.
    setView(view, padding, padding, padding, 0);
  }

  /**
   * Shows the dialog.
   */
  @Override
  public void show() {
    Activity activity = getOwnerActivity();
    // The dialog shows when there is no owner activity or isActivityGone reports false.
    if (activity == null || !KeyboardUtils.isActivityGone(activity)) {
      logger.debug("Showing dialog: " + getClass().getCanonicalName());
      // An exception from super.show() is logged and not rethrown.
      try {
        super.show();
      } catch (Exception e) {
        logger.error("[BaseDialog] cannot show", e);
      }

      // This runs after super.show() on every show when the positive button was added with
      // dismissOnPositive false.
      if (!dismissOnPositive) {
        getButton(BUTTON_POSITIVE).setOnClickListener(
            view -> {
              if (BaseDialog.this.negativeListener != null) {
                BaseDialog.this.negativeListener.onClick(
                    BaseDialog.this,
                    BUTTON_POSITIVE);
              }
            });
      }
    } else {
      logger.warn("Can't show dialog, owner activity is destroyed");
    }
  }

  // Helpers
  int getContentPadding(Context context) {
    // The theme's dialogPadding is used if set, otherwise R.dimen.dialogPadding.
    TypedArray attributes = context.obtainStyledAttributes(
        new int[]{ R.attr.dialogPadding });
    int padding = attributes.getDimensionPixelSize(
        0, context.getResources().getDimensionPixelOffset(R.dimen.dialogPadding));
    // Recycle only after the value has been read from attributes.
    attributes.recycle();
    return padding;
  }
}
