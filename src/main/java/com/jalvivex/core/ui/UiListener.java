/*
 * Marker interface with no methods, so implementers need to provide nothing.
 */
package com.jalvivex.core.ui;

public interface UiListener {
}
