package app.functional;

import stdlib.FunctionType;

/**
 * One-argument callback. ProduceNewDataHandler passes the CorruptionException as its argument.
 */
public interface Callback1 extends FunctionType {
    Object invoke(Object arg);
}
