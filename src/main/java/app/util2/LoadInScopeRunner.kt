/*
 * Marks the request loading, runs block, then stores its result in data or an ApiException in
 * error.
 */
package app.util2

import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope

private suspend fun LoadableRequest<Any?>.runLoad(block: suspend () -> Any?) {
    loading.value = true
    try {
        val response = block()
        loading.value = false
        data.value = response
    } catch (e: ApiException) {
        loading.value = false
        error.value = e
    }
}

// The coroutine body that LoadableRequest.loadInScope launches.
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun <T> LoadInScopeRunner(request: LoadableRequest<T>, block: suspend () -> T): suspend CoroutineScope.() -> Unit =
    { (request as LoadableRequest<Any?>).runLoad(block) }
