package app.functional;

import kotlin.Function;

/**
 * Declares no method. It only tags a type as a Function.
 */
public interface CallbackMarker extends Function {
}
