/*
 * Defines the session settings a provider exposes, each nullable to mean unset, plus a
 * suspend-style fetch. DefaultImpls gives that fetch a default that returns Unit.INSTANCE at once,
 * without suspending.
 */
package sessions.config;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.time.Duration;

public interface SessionConfigProvider {
    Object fetchConfig(Continuation<? super Unit> continuation);

    Double getSamplingRate();

    Duration getSessionRestartTimeout();

    Boolean isSessionEnabled();

    public static abstract class DefaultImpls {
        public static Object fetchConfig(SessionConfigProvider sessionConfigProvider, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }
}
