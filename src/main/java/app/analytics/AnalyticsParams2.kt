/*
 * Base of the analytics parameters: the control value and the screen an event reports, both
 * optional. A screen given here takes the place of the event's own screen.
 */
package app.analytics

open class AnalyticsParams2(
    @JvmField val controlValue: String? = null,
    @JvmField val screen: AnalyticsScreen? = null
) {
    /**
     * For Java callers that pass a defaults mask: bit 1 drops the control value and bit 2 the
     * screen.
     */
    constructor(controlValue: String?, screen: AnalyticsScreen?, mask: Int) : this(
        if (mask and 1 != 0) null else controlValue,
        if (mask and 2 != 0) null else screen
    )
}
