/*
 * Calls block(receiver, this) on the first resume; if that suspends, the second resume returns its
 * result to completion. The label moves from 0 to 1 to 2, and any resume after that throws
 * IllegalStateException.
 */
package app.continuation

import ba.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class ValueBlockContinuation(
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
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
