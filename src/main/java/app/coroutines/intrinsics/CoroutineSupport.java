/*
 * Exposes the shared suspension marker held in SuspensionState through a static accessor.
 */
package app.coroutines.intrinsics;

abstract class CoroutineSupport extends CoroutineSupportBase {
    public static Object getCoroutineSuspended() {
        return SuspensionState.COROUTINE_SUSPENDED;
    }
}
