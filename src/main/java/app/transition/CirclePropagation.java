package app.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Delays each view by its distance from the epicenter, or from the scene's center when no
 * epicenter is set, relative to the diagonal of the scene. The delay scales with the transition
 * duration (300 ms when it is not set) and is divided by a speed factor of 3. Views that are
 * visible at the start, or have no end values, get a negative delay.
 */
public class CirclePropagation extends VisibilityPropagation {

    /**
     * Euclidean distance between the two points, in pixels.
     */
    private static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }

    private float speedFactor = 3.0f;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        // Nothing was captured for this view, so it gets no delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        int directionMultiplier = 1;
        TransitionValues positionValues;
        if (endValues == null || getStartVisibility(startValues) == View.VISIBLE) {
            positionValues = startValues;
            directionMultiplier = -1;
        } else {
            positionValues = endValues;
        }
        int viewX = getStartX(positionValues);
        int viewY = getStartY(positionValues);

        Rect epicenter = transition.getEpicenter();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the scene root's on-screen center is used, shifted by its
            // translation.
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            epicenterX = Math.round(loc[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX());
            epicenterY = Math.round(loc[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY());
        }

        // Fraction of the scene diagonal. Example: 300 px away in a 600x800 scene gives 300/1000 =
        // 0.3, so a 300 ms duration yields 300/3*0.3 = 30 ms, or -30 ms.
        float distanceFraction = distance(viewX, viewY, epicenterX, epicenterY) /
                distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        long duration = transition.getDuration();
        // A negative duration means none was set.
        if (duration < 0) {
            duration = 300;
        }
        return Math.round((duration * directionMultiplier / speedFactor) * distanceFraction);
    }

}
