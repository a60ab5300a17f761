/*
 * Clips the drawn image to a rounded path sized to the area inside the padding. onDraw recomputes
 * the bounds from the current size and padding on each draw, clips through RoundedCornerClipper,
 * and restores the canvas afterwards. setRoundedCornersEnabled can switch this off and redraw.
 */
package com.jalvivex.core.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that clips its content, inside the padding, to a rounded rectangle with an 8dp
 * corner radius.
 *
 */
public class RoundedAppIconImageView extends AppCompatImageView {
  private boolean roundedCornersEnabled = true;
  private final RoundedCornerClipper clipper = new RoundedCornerClipper(getResources());
  public RoundedAppIconImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedAppIconImageView(
          Context context,
          AttributeSet attrs,
          int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
    // Outline clipping is off, so only the path clip in onDraw shapes the image.
    setClipToOutline(false);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (!roundedCornersEnabled) {
      super.onDraw(canvas);
      return;
    }

    clipper.setBounds(
            getPaddingLeft(),
            getPaddingTop(),
            getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom());
    int save = clipper.clip(canvas);
    super.onDraw(canvas);
    // Restoring to the saved count undoes the clip, so anything drawn after onDraw is not clipped.
    canvas.restoreToCount(save);
  }

  public void setRoundedCornersEnabled(boolean enabled) {
    roundedCornersEnabled = enabled;
    invalidate();
  }
}
