/*
 * The coroutine scope of a fragment's lifecycle, and how a compiled coroutine block (a
 * SuspendLambda object) runs in it: once the fragment is at least started.
 */
package scopes

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun scopeOf(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

@Suppress("UNCHECKED_CAST")
fun LifecycleCoroutineScope.launchBlock(block: Function2<*, *, *>): Job =
    launchWhenStarted(block as suspend CoroutineScope.() -> Unit)
