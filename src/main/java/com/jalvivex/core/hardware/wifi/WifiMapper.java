/*
 * Converts WifiSettings into a caller-chosen type T through its single create method.
 */
package com.jalvivex.core.hardware.wifi;

public interface WifiMapper<T> {

    T create(WifiSettings settings);

}
