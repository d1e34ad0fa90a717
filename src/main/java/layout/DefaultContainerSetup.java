/*
 * The usual start of an expandable row: its content is hidden, matching the unchecked open/closed
 * indicator, and showing or hiding it later is animated.
 */
package layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class DefaultContainerSetup implements ContainerSetup {
    @Override
    public void apply(ViewGroup container) {
        container.setVisibility(View.GONE);
        container.setLayoutTransition(new LayoutTransition());
    }
}
