/*
 * Wraps a single call to block so it can run as a coroutine body under the given context: the
 * first resume calls block with this object as its continuation, and if block suspends, the next
 * resume passes its value through to completion.
 */
package app.continuation

import ba.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same single-run label sequence as BlockContinuation, with an explicit context passed to ContinuationImpl
 * together with completion.
 */
class BlockContextContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Any?>) -> Any?
) : ContinuationImpl(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                i_2.h(result)

                return block(this)
            }
            1 -> {
                label = 2
                i_2.h(result)

                return result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
