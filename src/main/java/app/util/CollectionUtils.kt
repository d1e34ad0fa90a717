/*
 * Turns a settings JSON object into a cd.e_2 holding an expiry time, endpoint strings and flags,
 * and converts collections to arrays the way Collection.toArray does. g reads the nested "app",
 * "fabric" and "features" objects and builds every endpoint from the bundle id. toObjectArray and
 * toTypedArray share one copy loop that treats the collection's size only as a first guess, then
 * grows or trims the array to what the iterator actually yields.
 */
package app.util

import android.util.Log
import com.google.android.gms.internal.measurement.bb_2
import com.google.android.gms.internal.measurement.ya_2
import app.util.q1_2
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class CollectionUtils() : q1_2, qc.a_2, bd.e_2, ik.h_2 {
    constructor(variant: Int) : this()

    // Only the debug level check is left here
    override fun a(event: pe.b_2) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    /**
     * A missing "fabric", "app" or "features" object, or a missing "status", "bundle_id" or
     * "org_id" string, makes getJSONObject or getString throw JSONException out of this method;
     * the other fields fall back to defaults. A status of exactly "new" picks the endpoint without
     * the bundle id, and any other value appends it.
     */
    @Throws(JSONException::class)
    override fun g(
        source: ci.d_2,
        json: JSONObject,
    ): cd.e_2 {
        val settingsVersion: Int = json.optInt("settings_version", 0)

        val cacheDuration: Int = json.optInt("cache_duration", DEFAULT_CACHE_DURATION)
        val jsonAppV3: JSONObject = json.getJSONObject("fabric")

        val appJson: JSONObject = json.getJSONObject("app")
        val appStatus: String? = appJson.getString("status")
        val hasUpdatedAppIdentifier = "new" == appStatus
        val bundleId: String? = jsonAppV3.getString("bundle_id")
        val orgId: String? = jsonAppV3.getString("org_id")
        val settingsUrl: String = if (hasUpdatedAppIdentifier) {
            "https://update.crashlytics.com/spi/v1/platforms/android/apps"
        } else {
            String.format(
                Locale.US,
                "https://update.crashlytics.com/spi/v1/platforms/android/apps/%s",
                bundleId,
            )
        }

        val reportsUrl: String = String.format(
            Locale.US,
            "https://reports.crashlytics.com/spi/v1/platforms/android/apps/%s/reports",
            bundleId,
        )
        val ndkReportsUrl: String = String.format(
            Locale.US,
            "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/%s/minidumps",
            bundleId,
        )
        val appData = cd.b_2(
            appStatus,
            settingsUrl,
            reportsUrl,
            ndkReportsUrl,
            orgId,
            appJson.optBoolean(
                "update_required",
                false,
            ),
            appJson.optInt("report_upload_variant", 0),
            appJson.optInt("native_report_upload_variant", 0),
        )

        val sessionData = cd.c_2(8)
        val collectReports = com.google.android.gms.internal.measurement.r2_2(
            json.getJSONObject("features").optBoolean("collect_reports", true),
        )
        // An explicit "expires_at" is used as is; otherwise the cache duration in seconds becomes
        // an absolute time, e.g. no "cache_duration" gives 3600 * 1000 = 3,600,000 ms after now.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            (cacheDuration.toLong() * SECONDS_TO_MS) + System.currentTimeMillis()
        }

        return cd.e_2(
            expiresAt,
            appData,
            sessionData,
            collectReports,
        )
    }

    /**
     * Only the eight primitive class objects match; boxed classes such as java.lang.Integer, and
     * every other class, give null.
     */
    override fun q(c: Class<*>): ik.j_2? {
        return when (c) {
            Int::class.javaPrimitiveType -> ik.b_2(5)
            Boolean::class.javaPrimitiveType -> ik.b_2(2)
            Long::class.javaPrimitiveType -> ik.c_2(7)
            Double::class.javaPrimitiveType -> ik.c_2(5)
            Float::class.javaPrimitiveType -> ik.b_2(4)
            Short::class.javaPrimitiveType -> ik.b_2(6)
            Byte::class.javaPrimitiveType -> ik.c_2(2)
            Char::class.javaPrimitiveType -> ik.c_2(3)
            else -> null
        }
    }

    override fun zza(): Any? {
        return (ya_2.k.zza() as bb_2).zza()
    }

    companion object {
        private const val DEFAULT_CACHE_DURATION: Int = 3600
        private const val SECONDS_TO_MS: Long = 1000L

        @JvmField
        var cachedInstance: CollectionUtils? = null

        @JvmField
        val INSTANCE = CollectionUtils()

        /**
         * Shared zero-length array that toObjectArray returns for every empty collection, so all
         * those callers receive the same instance.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

        /**
         * A collection that changes while it is iterated may yield more or fewer elements than
         * size, so the array is grown or trimmed to the real count. E.g. size 4 but 5 elements:
         * the array fills at index 4, grows to (4*3+1)>>>1 = 6, takes the fifth element and is
         * trimmed to 5.
         */
        @JvmStatic
        fun toObjectArray(collection: MutableCollection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = collection.iterator()
            // An iterator that is already exhausted also gets the shared empty array, even if size
            // was nonzero.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var elementData = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                elementData[index++] = iterator.next()
                if (index >= elementData.size) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    // Grow by about 1.5x, capped just below Int.MAX_VALUE
                    var newCapacity = (index * 3 + 1).ushr(1)
                    // When index*3 overflows, the result may not exceed index; the array then
                    // jumps to Int.MAX_VALUE - 2, and if index is already that large
                    // OutOfMemoryError is thrown.
                    if (newCapacity <= index) {
                        if (index < Int.MAX_VALUE - 2) {
                            newCapacity = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    val copyOf = elementData.copyOf(newCapacity) as Array<Any?>
                    elementData = copyOf
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size arrived, so the unused trailing slots are cut off.
                    elementData = elementData.copyOf(index) as Array<Any?>
                    break
                }
            }
            return elementData
        }

        /**
         * The caller's array is filled in place when size fits; otherwise a new array of the same
         * component type is made, and the same grow-and-trim loop handles a changing count. For an
         * empty collection slot 0 is nulled if the array has one, e.g. a 3-slot array comes back
         * as [null, old, old].
         */
        @JvmStatic
        fun toTypedArray(
            collection: MutableCollection<*>,
            array: Array<Any?>,
        ): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            var elementData: Array<Any?>
            if (size <= array.size) {
                elementData = array
            } else {
                // The new array keeps the runtime component type of the caller's array, so an
                // element of another type throws ArrayStoreException.
                elementData = java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                elementData[index++] = iterator.next()
                // A caller's array that is filled exactly is returned with no terminator, because
                // no slot is left for one.
                if (index >= elementData.size) {
                    if (!iterator.hasNext()) {
                        return elementData
                    }
                    var newCapacity = (index * 3 + 1).ushr(1)
                    if (newCapacity <= index) {
                        if (index < Int.MAX_VALUE - 2) {
                            newCapacity = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    val copyOf = elementData.copyOf(newCapacity)
                    elementData = copyOf
                } else {
                    if (!iterator.hasNext()) {
                        // A caller-supplied array that had room gets a null terminator
                        if (elementData === array) {
                            // E.g. a 5-slot array and 3 elements give [a, b, c, null, old]; slot 4
                            // keeps its old value.
                            array[index] = null
                            return array
                        }
                        elementData = elementData.copyOf(index)
                        return elementData
                    }
                    continue
                }
            }
        }
    }
}
