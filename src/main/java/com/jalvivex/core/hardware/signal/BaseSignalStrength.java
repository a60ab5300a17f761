/*
 * Shared base for signal providers that keep a precomputed percentage. Subclasses store it through
 * setPercentage, and getPercentage returns it without reading the SignalStrength passed in. It
 * also offers a case-insensitive key lookup over a Bundle.
 */
package com.jalvivex.core.hardware.signal;

import android.os.Bundle;
import android.telephony.SignalStrength;

import com.google.common.base.Optional;

import java.util.Set;

public abstract class BaseSignalStrength implements SignalStrengthProvider {
    /**
     * Starts at 0, which getPercentage reports as absent until a subclass stores a positive value.
     */
    private int percentage;

    @Override
    public Optional<Integer> getPercentage(SignalStrength signalStrength) {
        if (signalStrength == null) {
            throw new NullPointerException("signalStrength is marked non-null but is null");
        }
        return (this.percentage > 0) ? Optional.of(this.percentage) : Optional.absent();
    }

    protected void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Returns the first key in the bundle's keySet iteration order whose lowercase form contains
     * the lowercase pattern. For example, "isGsm" matches "mIsGsm". If no key matches, the pattern
     * itself is returned.
     */
    protected String lookupOriginalBundleKey(Bundle cachedBundle, String lookupPattern) {
        String bundleKey = lookupPattern;
        Set<String> originalKeys = cachedBundle.keySet();
        for (String originalKey : originalKeys) {
            if (originalKey.toLowerCase().contains(lookupPattern.toLowerCase())) {
                bundleKey = originalKey;
                break;
            }
        }
        return bundleKey;
    }
}
