package app.functional;

import stdlib.FunctionType;

/**
 * Two-argument callback. Arguments and result are untyped, so the argument order is the whole
 * contract.
 */
public interface Callback2 extends FunctionType {
    Object invoke(Object arg1, Object arg2);
}
