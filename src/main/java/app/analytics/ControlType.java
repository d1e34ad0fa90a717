/*
 * Lists kinds of UI control, each holding a readable label that getValue returns.
 */
package app.analytics;

public enum ControlType {
    BUTTON("Button"),
    NAVIGATION("Navigation"),
    NAMED_LINK("Named link"),
    INFORMATION("Information"),
    SEARCH("Search"),
    SELECTOR("Selector");

    private final String value;

    ControlType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
