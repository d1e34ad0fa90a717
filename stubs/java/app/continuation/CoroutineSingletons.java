/*
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under a half-cleaned name; it holds
 * the library's own COROUTINE_SUSPENDED marker.
 */
package app.continuation;

public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
