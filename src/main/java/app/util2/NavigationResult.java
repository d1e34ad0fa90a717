/*
 * Base of the navigation results a view model emits: a destination to open or a dialog to show.
 */
package app.util2;

public abstract class NavigationResult {
}
