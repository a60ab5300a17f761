package app.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Computes start delays for transitions so that their animations are staggered.
 */
public abstract class TransitionPropagation {
    /**
     * Stores the properties this propagation needs in the values map of the given
     * TransitionValues.
     *
     * @param transitionValues The TransitionValues to store the propagation properties in.
     */
    public abstract void captureValues(TransitionValues transitionValues);

    /**
     * Returns the delay, in milliseconds, before the transition of a view starts.
     *
     * @param sceneRoot The root ViewGroup of the scene
     * @param transition The Transition that is controlled
     * @param startValues The start TransitionValues, may be null
     * @param endValues The end TransitionValues, may be null
     * @return The start delay in milliseconds
     */
    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues);

    /**
     * Returns the names of the properties stored by {@link #captureValues(TransitionValues)}.
     */
    public abstract String[] getPropagationProperties();
}
