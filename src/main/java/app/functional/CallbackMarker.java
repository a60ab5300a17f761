package app.functional;

import stdlib.FunctionType;

/**
 * Declares no method. It only tags a type as a FunctionType.
 */
public interface CallbackMarker extends FunctionType {
}
