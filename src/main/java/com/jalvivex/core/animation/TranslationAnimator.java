/*
 * Builds a horizontal shake animation: the view swings up to 50 pixels either side of its place,
 * three cycles within 250 ms.
 */
package com.jalvivex.core.animation;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class TranslationAnimator {
    public static TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 50, 0, 0);
        shake.setDuration(250);
        shake.setInterpolator(new CycleInterpolator(3));
        return shake;
    }
}
