package app.functional;

import stdlib.FunctionType;

/**
 * Four-argument callback. Arguments and result are untyped Objects that callers must cast.
 */
public interface Callback4 extends FunctionType {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
