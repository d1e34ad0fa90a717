/*
 * Marks the request loading, runs block, then stores its result in data or an ApiException in
 * error.
 */
package app.util2

import com.zenrador.fismobile.api.exception.ApiException

internal suspend fun <T> LoadableRequest<T>.runLoad(block: suspend () -> T) {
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
