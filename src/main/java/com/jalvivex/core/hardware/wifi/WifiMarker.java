/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.jalvivex.core.hardware.wifi;

public interface WifiMarker {
}
