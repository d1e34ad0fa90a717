package app.continuation

import ba.i_2
import mf.d_2
import mf.f_2
import of.c_2

/**
 * Same single-run label sequence as BlockContinuation, with an explicit context passed to c_2
 * together with completion.
 */
class BlockContextContinuation(
    completion: d_2<Any?>,
    context: f_2,
    val block: (d_2<Any?>) -> Any?
) : c_2(completion, context) {
    var label = 0

    override fun p(result: Any?): Any? {
        when (label) {
            0 -> {
                // The label advances before block is invoked, so any later resume returns result
                // instead of restarting block.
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
