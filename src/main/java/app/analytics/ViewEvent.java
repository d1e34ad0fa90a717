/*
 * A control event that reports a screen being viewed rather than a control being used.
 */
package app.analytics;

public final class ViewEvent extends ControlEvent {
    public ViewEvent(String eventName, ControlType controlType, AnalyticsScreen screen) {
        super(eventName, controlType, screen);
    }
}
