/*
 * Hands analytics events with their string properties to telemetry; here each event is written
 * to the log.
 */
package com.zenrador.fismobile.api.util

import android.util.Log

object AppInsightsHelper {
    fun trackEvent(name: String, properties: Map<String, String>) {
        Log.i("AppInsights", "$name $properties")
    }
}
