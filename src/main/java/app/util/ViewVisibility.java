/*
 * Binding adapter that shows a labeled row when the flag is true and removes it from the layout
 * otherwise.
 */
package app.util;

import android.view.View;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setLabelVisible(HorizontalLabeledContainerView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
