package app.functional;

import stdlib.FunctionType;

/**
 * Zero-argument callback. The result is an untyped Object, so callers must cast it.
 */
public interface Callback0 extends FunctionType {
    Object invoke();
}
