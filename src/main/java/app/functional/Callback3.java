package app.functional;

import stdlib.FunctionType;

/**
 * Three-argument callback. Arguments and result are untyped Objects that callers must cast.
 */
public interface Callback3 extends FunctionType {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
