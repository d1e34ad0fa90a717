/*
 * Carries the coordinates of a chosen place for an analytics event, with the usual control value
 * and screen.
 */
package app.accessibility

import app.analytics.AnalyticsParams2
import app.analytics.AnalyticsScreen

class LocationAnalyticsParams(
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    controlValue: String?,
    screen: AnalyticsScreen?
) : AnalyticsParams2(controlValue, screen)
