/*
 * Receiver form of AnalyticsTracker.trackEventWithDefaults: logs an event with default
 * parameters.
 */
package analytics

import app.analytics.AnalyticsEventType
import app.analytics.AnalyticsTracker

fun AnalyticsTracker.logEvent(event: AnalyticsEventType) {
    AnalyticsTracker.trackEventWithDefaults(this, event)
}
