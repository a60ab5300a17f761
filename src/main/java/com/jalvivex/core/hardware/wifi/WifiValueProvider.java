/*
 * Single-method interface that supplies one string value through getValue.
 */
package com.jalvivex.core.hardware.wifi;

public interface WifiValueProvider {
    String getValue();
}
