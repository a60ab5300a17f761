/*
 * Marker type that requires every policy state to be Serializable.
 */
package com.jalvivex.core.settings;

import java.io.Serializable;

public interface PolicyState extends Serializable {
}
