/*
 * Stands for retrofit2.KotlinExtensions under the short name that R8 gave it: b is the suspending
 * Call.await(). Kotlin, because its one caller suspends on it.
 */
package qk

import retrofit2.Call
import retrofit2.await

object l_2 {
    suspend fun <T : Any> b(call: Call<T>): T = call.await()
}
