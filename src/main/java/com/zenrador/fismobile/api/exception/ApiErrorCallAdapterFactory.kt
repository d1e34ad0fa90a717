/*
 * Makes every failed call of the app's services end in an ApiException, the one error type the
 * app's requests catch: an answer outside 2xx carries its HTTP status as code and the description
 * from the server's JSON error body ({"code":401,"description":"..."}), or the body text, or the
 * HTTP message; a network failure gets code 0 and the failure's message.
 */
package com.zenrador.fismobile.api.exception

import com.google.gson.JsonParser
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiErrorCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Retrofit asks each registered factory in turn. Returning null for anything but a
     * parameterized Call leaves that method to another adapter, so only methods returning Call<T>
     * get this error mapping.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<X> the body type is X; taking the upper bound also resolves Call<? extends X>
        // to X for the converter.
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any?, Call<Any?>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any?>): Call<Any?> = ApiErrorCall(call)
        }
    }

    private class ApiErrorCall<T>(private val delegate: Call<T>) : Call<T> {

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        // Only a 2xx answer reaches onResponse, and the callback gets the wrapper
                        // rather than the delegate.
                        callback.onResponse(this@ApiErrorCall, response)
                    } else {
                        callback.onFailure(this@ApiErrorCall, toApiException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // An IOException means no answer arrived, such as a timeout or lost
                    // connection, so it gets code 0. Any other throwable, such as a converter
                    // failure, passes on unchanged.
                    callback.onFailure(this@ApiErrorCall, if (t is IOException) ApiException(ApiErrorResponse(0, t.message)) else t)
                }
            })
        }

        override fun execute(): Response<T> {
            val response = try {
                delegate.execute()
            } catch (e: IOException) {
                throw ApiException(ApiErrorResponse(0, e.message))
            }
            // This mirrors enqueue: a non-2xx answer is thrown, so execute returns only successful
            // responses.
            if (!response.isSuccessful) throw toApiException(response)
            return response
        }

        /**
         * The clone is wrapped again so that a retried call keeps the mapping.
         */
        override fun clone(): Call<T> = ApiErrorCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        fun toApiException(response: Response<*>): ApiException {
            // A response body can be read only once; a read failure just drops the text.
            val text = try {
                response.errorBody()?.string()
            } catch (e: IOException) {
                null
            }
            // A body of {"code":401,"description":"Expired"} gives Expired. A JSON array, a null
            // description, or text that is not JSON (the parser throws a RuntimeException) gives
            // null.
            val described = try {
                text?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
                    ?.get("description")?.takeUnless { it.isJsonNull }?.asString
            } catch (e: RuntimeException) {
                null
            }
            // The fallback order is the JSON description, then the raw text if not blank, then the
            // HTTP reason phrase. A 503 with an empty body gives ApiErrorResponse(503,
            // response.message()).
            val description = described ?: text?.takeIf { it.isNotBlank() } ?: response.message()
            return ApiException(ApiErrorResponse(response.code(), description))
        }
    }
}
