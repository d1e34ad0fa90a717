/*
 * Runs block once as a restricted coroutine body: label 0 calls block with this continuation,
 * label 1 returns the value from a later resume to completion, and any further resume throws
 * IllegalStateException.
 */
package app.continuation

import ba.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BlockContinuation(
    val block: (Continuation<Any?>) -> Any?,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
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
