/*
 * Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under the short name that R8 gave
 * it; it holds the library's own COROUTINE_SUSPENDED marker.
 */
package nf;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    private a_2() {
    }

    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
