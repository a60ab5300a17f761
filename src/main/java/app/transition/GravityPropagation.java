package app.transition;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Delays each view by its distance to the scene edge opposite the gravity, plus its offset from
 * the epicenter (or the scene's center) along the other axis, relative to the scene's width or
 * height. The gravity is {@link Gravity#BOTTOM} when not set; {@link Gravity#START} and
 * {@link Gravity#END} follow the layout direction, and other gravities give no delay.
 * The delay scales with the transition duration (300 ms when it is not set) and is divided by
 * a speed factor of 3. Views that are visible at the start, or have no end values, get a
 * negative delay.
 */
public class GravityPropagation extends VisibilityPropagation {

    /**
     * START and END are resolved to LEFT or RIGHT from the layout direction. Gravity is matched by
     * equality, so combined values such as BOTTOM|CENTER_HORIZONTAL give 0.
     */
    private int distanceToGravityEdge(View sceneRoot, int centerX, int centerY,
            int gravityCenterX, int gravityCenterY, int left, int top, int right, int bottom) {
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            boolean isRtl = (ViewCompat.getLayoutDirection(sceneRoot)
                    == ViewCompat.LAYOUT_DIRECTION_RTL);
            gravity = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            boolean isRtl = (ViewCompat.getLayoutDirection(sceneRoot)
                    == ViewCompat.LAYOUT_DIRECTION_RTL);
            gravity = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }

        // Distance from the edge opposite the gravity, plus the offset from the gravity center
        // across the other axis.
        if (gravity == Gravity.LEFT) {
            return right - centerX + Math.abs(gravityCenterY - centerY);
        } else if (gravity == Gravity.TOP) {
            return bottom - centerY + Math.abs(gravityCenterX - centerX);
        } else if (gravity == Gravity.RIGHT) {
            return centerX - left + Math.abs(gravityCenterY - centerY);
        } else if (gravity == Gravity.BOTTOM) {
            // Example: top 0, view center (600, 800), gravity center x 500 gives 800 + 100 = 900.
            return centerY - top + Math.abs(gravityCenterX - centerX);
        }
        return 0;
    }

    private int getGravityAxisSize(ViewGroup sceneRoot) {
        // START and END are horizontal in either direction, so they need no resolving here.
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT
                || gravity == Gravity.START || gravity == Gravity.END) {
            return sceneRoot.getWidth();
        }
        return sceneRoot.getHeight();
    }

    private float speedFactor = 3.0f;
    private int gravity = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        final Rect epicenter = transition.getEpicenter();
        int directionMultiplier = 1;
        TransitionValues positionValues;
        if (endValues == null || getStartVisibility(startValues) == View.VISIBLE) {
            positionValues = startValues;
            directionMultiplier = -1;
        } else {
            positionValues = endValues;
        }
        int viewCenterX = getStartX(positionValues);
        int viewCenterY = getStartY(positionValues);

        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Translation is added so the bounds match the view centers, which also include
        // translation.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        final int right = left + sceneRoot.getWidth();
        final int bottom = top + sceneRoot.getHeight();

        int gravityCenterX;
        int gravityCenterY;
        if (epicenter != null) {
            gravityCenterX = epicenter.centerX();
            gravityCenterY = epicenter.centerY();
        } else {
            // Integer average, so it can be up to 1 px off for odd sizes.
            gravityCenterX = (left + right) / 2;
            gravityCenterY = (top + bottom) / 2;
        }

        // Example: 900 over a height of 1000 is 0.9, so a 300 ms duration gives 300/3*0.9 = 90 ms.
        float distanceFraction = (float) distanceToGravityEdge(sceneRoot, viewCenterX, viewCenterY,
                gravityCenterX, gravityCenterY, left, top, right, bottom) /
                getGravityAxisSize(sceneRoot);
        long duration = transition.getDuration();
        // A negative duration means none was set.
        if (duration < 0) {
            duration = 300;
        }
        return Math.round((duration * directionMultiplier / speedFactor) * distanceFraction);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

}
