/*
 * Holds the static angle maths used by the geo-point distance and bearing code.
 */
package com.jalvivex.core.navigation.utils;

import static java.lang.Math.PI;

/**
 * Angle helpers: conversion between degrees and radians and normalization to 0..360.
 */
public final class Degree {

    public static double inDegrees(double radians) {
        return 180d * radians / PI;
    }

    public static float inDegrees(float radians) {
        return (float) (180f * radians / PI);
    }

    public static double inRadians(double degrees) {
        return degrees * PI / 180d;
    }

    public static float normalizeAngle(float angle) {
        // Infinity minus 360 stays infinity, so the loops below would never end; infinities and
        // NaN map to 0. Finite results lie in 0..360 inclusive, so -30 gives 330 and 725 gives 5.
        if (angle == Float.POSITIVE_INFINITY || angle == Float.NEGATIVE_INFINITY || Float.isNaN(angle))
            return 0;

        while (angle > 360)
            angle -= 360f;
        while (angle < 0)
            angle += 360f;
        return angle;
    }
}
