/*
 * Prepares the expandable content area of a list row when the row is built.
 */
package layout;

import android.view.ViewGroup;

public interface ContainerSetup {
    void apply(ViewGroup container);
}
