package app.continuation

import ba.i_2
import mf.d_2
import mf.f_2
import of.c_2

/**
 * Same single-run sequence as ValueBlockContinuation, with context handed to c_2 together with
 * completion.
 */
class ValueBlockContextContinuation(
    completion: d_2<Any?>,
    context: f_2,
    val block: (Any?, d_2<Any?>) -> Any?,
    val receiver: Any?
) : c_2(completion, context) {
    var label = 0

    override fun p(result: Any?): Any? {
        when (label) {
            0 -> {
                // Advancing the label first means a resume while block is running returns result
                // rather than calling block again.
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
