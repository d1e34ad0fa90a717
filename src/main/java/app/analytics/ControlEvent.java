/*
 * Base for control events: subclasses pass a name and control type, both null-checked at
 * construction, plus a screen that may be null.
 */
package app.analytics;

import runtime.Checks;

public abstract class ControlEvent {

    public final String eventName;

    public final ControlType controlType;

    public final AnalyticsScreen screen;

    public ControlEvent(String eventName, ControlType controlType, AnalyticsScreen analyticsScreen) {
        Checks.checkNotNull(eventName, "eventName");
        Checks.checkNotNull(controlType, "controlType");
        this.eventName = eventName;
        this.controlType = controlType;
        this.screen = analyticsScreen;
    }
}
