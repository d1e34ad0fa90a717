/*
 * Runs block once with receiver as its first argument and this object as its continuation, under
 * the given context. If block suspends, the next resume returns its value to completion; a third
 * resume reaches error and throws IllegalStateException.
 */
package app.continuation

import ba.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same single-run sequence as ValueBlockContinuation, with context handed to ContinuationImpl together with
 * completion.
 */
class ValueBlockContextContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : ContinuationImpl(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                i_2.h(result)

                return block(receiver, this)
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
