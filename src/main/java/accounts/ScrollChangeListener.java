/*
 * Scroll listener that keeps no state and changes nothing, so one instance could be registered on
 * any view tree.
 */
package accounts;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener
implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
        // Only reads the flag; nothing else happens on scroll.
        int defaultFlag = ContributionGraphFragment.DEFAULT_FLAG;
    }
}
