/*
 * Adds a list of conditions to the base AnalyticsParams2 values; AnalyticsTracker.trackConditions
 * joins that list into one property string.
 */
package app.analytics;

import java.util.List;

public final class ConditionsParams extends AnalyticsParams2 {

    public final List conditions;

    // A flag other than 1 is passed on as 0.
    public ConditionsParams(List list, int i) {
        this(list, null, null, i == 1 ? 1 : 0);
    }

    // The flag does not change how the object is built.
    public ConditionsParams(List conditions, String str, AnalyticsScreen screenName, int i) {
        super(str, screenName);
        this.conditions = conditions;
    }
}
