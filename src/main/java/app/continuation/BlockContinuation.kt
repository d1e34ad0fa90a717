package app.continuation

import ba.i_2
import mf.d_2
import of.g_2

/**
 * Runs block at most once: the first call starts it with this instance, the next returns result,
 * later calls throw.
 */
class BlockContinuation(
    val block: (d_2<Any?>) -> Any?,
    completion: d_2<Any?>
) : g_2(completion) {
    var label = 0

    override fun p(result: Any?): Any? {
        when (label) {
            0 -> {
                // The label moves on before block runs, so a resume from inside block takes the
                // result branch.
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
