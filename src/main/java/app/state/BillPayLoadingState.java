/*
 * Loading flag of the bill-pay list: true while the list's content is being loaded.
 */
package app.state;

public final class BillPayLoadingState {
    public boolean isActive;
}
