/*
 * Keeps one reusable rounded-rectangle path. setBounds must run before clip, which saves the
 * canvas, clips to the path, and returns the save count for restoreToCount.
 */
package com.jalvivex.core.ui.components;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

final class RoundedCornerClipper {
  private final float radius;
  private final Path path;
  private final RectF bounds;

  RoundedCornerClipper(Resources resources) {
    path = new Path();
    bounds = new RectF();

    float density = resources.getDisplayMetrics().density;
    // The 8dp radius is converted to pixels, e.g. density 2.0 gives 16 pixels.
    radius = 8f * density;
  }

  int clip(Canvas canvas) {
    int save = canvas.save();
    canvas.clipPath(path);
    return save;
  }

  void setBounds(int left, int top, int right, int bottom) {
    bounds.set(left, top, right, bottom);
    path.reset();
    path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    path.close();
  }
}
