/*
 * A Kotlin Function type whose invoke takes three Objects and returns an Object.
 */
package app.functional;

import kotlin.Function;

public interface Callback3 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
