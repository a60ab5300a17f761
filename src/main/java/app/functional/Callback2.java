/*
 * A Kotlin Function type whose invoke takes two Objects and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Callback2 extends Function {
    Object invoke(Object arg1, Object arg2);
}
