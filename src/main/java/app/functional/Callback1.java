/*
 * A Kotlin Function type whose invoke takes one Object and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Callback1 extends Function {
    Object invoke(Object arg);
}
