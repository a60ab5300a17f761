/*
 * Declares a fetch in Kotlin suspend form, taking a string map, two callbacks and a continuation
 * and returning Object.
 */
package sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface ConfigFetcher {
    Object fetch(Map<String, String> map, Function2 firstCallback, Function2 secondCallback, Continuation continuation);
}
