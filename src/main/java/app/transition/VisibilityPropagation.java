/*
 * Base for propagations that need each view's visibility and on-screen center: captureValues
 * stores both in the TransitionValues map, and getStartVisibility, getStartX and getStartY read
 * them back for subclasses computing start delays. Missing values read as GONE for visibility and
 * -1 for coordinates.
 */
package app.transition;

import android.view.View;

import androidx.transition.TransitionValues;

/**
 * Base propagation that captures the visibility and the on-screen center of each view.
 */
public abstract class VisibilityPropagation extends TransitionPropagation {

    private static final String PROPNAME_VISIBILITY =
            "android:visibilityPropagation:visibility";

    private static final String PROPNAME_VIEW_CENTER =
            "android:visibilityPropagation:center";

    private static final String[] PROPAGATION_PROPERTIES = {PROPNAME_VISIBILITY,
            PROPNAME_VIEW_CENTER};

    /**
     * Index 0 is the x coordinate and 1 the y; a null values object or an uncaptured center gives
     * -1.
     */
    private static int getCenterCoordinate(TransitionValues values, int index) {
        if (values == null) {
            return -1;
        }

        int[] positions = (int[]) values.values.get(PROPNAME_VIEW_CENTER);
        if (positions == null) {
            return -1;
        }

        return positions[index];
    }

    /**
     * Captures the visibility of the view (the one already captured under
     * {@code android:visibility:visibility} when present) and the center of the view on screen:
     * <ul>
     * <li>{@code android:visibilityPropagation:visibility}</li>
     * <li>{@code android:visibilityPropagation:center}</li>
     * </ul>
     */
    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Prefers a visibility already captured under that key, so both agree; otherwise the
        // view's current visibility is used.
        Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");

        if (visibility == null) {
            visibility = view.getVisibility();
        }

        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);

        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Center = screen position + rounded translation + half the size, e.g. location (100,
        // 200), translation (10.4, 0), size 50x31 gives (100+10+25, 200+0+15) = (135, 215), with
        // integer halving.
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;

        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    /**
     * Returns the properties captured by
     * {@link #captureValues(TransitionValues)}.
     */
    @Override
    public String[] getPropagationProperties() {
        return PROPAGATION_PROPERTIES;
    }

    /**
     * A missing value reads as GONE, so a view without start values counts as not visible at the
     * start; subclasses test for VISIBLE here to pick start positions and a negative delay.
     */
    public int getStartVisibility(TransitionValues values) {
        if (values == null) {
            return View.GONE;
        }
        Integer visibility = (Integer) values.values.get(PROPNAME_VISIBILITY);
        if (visibility == null) {
            return View.GONE;
        }

        return visibility;
    }

    public int getStartX(TransitionValues values) {
        return getCenterCoordinate(values, 0);
    }

    public int getStartY(TransitionValues values) {
        return getCenterCoordinate(values, 1);
    }
}
