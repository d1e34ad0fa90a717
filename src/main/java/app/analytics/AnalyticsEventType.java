/*
 * Builds a ControlEvent for analytics and rejects a null control type before the superclass
 * constructor receives it.
 */
package app.analytics;

import runtime.Checks;

public final class AnalyticsEventType extends ControlEvent {
	public AnalyticsEventType(String event, ControlType controlType, int type) {
		// Type codes other than 1, 4, 5, 6, 7, 10 and 12 become 0, so 3 becomes 0 while 12 stays
		// 12; the screen is always null on this path.
		this(event, controlType, null, (type == 1 || type == 4 || type == 5 || type == 6 || type == 7 || type == 10 || type == 12) ? type : 0);
	}

	public AnalyticsEventType(String event, ControlType controlType, AnalyticsScreen screen, int type) {
		super(event, checkControlType(controlType), screen);
	}

	/**
	 * Kept static so the null check can run inside the super(...) argument list, before the
	 * superclass constructor runs.
	 */
	private static ControlType checkControlType(ControlType controlType) {
		Checks.checkNotNull(controlType, "controlType");
		return controlType;
	}
}
