/*
 * Holds the views of the layout_home_opportunities layout: notificationsCount, placeholderLayout,
 * notificationsList, headerLayout, footerLayout, rootLayout, homeViewAll and notificationsText.
 * LayoutHomeOpportunitiesBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * Declared as MinHeightEqualWidthTextView rather than TextView, so whoever builds this binding
     * must supply that exact view type.
     */
    public final MinHeightEqualWidthTextView notificationsCount;
    public final LinearLayout placeholderLayout;
    /**
     * This class sets no adapter or layout manager on it.
     */
    public final RecyclerView notificationsList;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    /**
     * rootLayout is a FrameLayout field separate from the binding's root view passed to the
     * superclass.
     */
    public final FrameLayout rootLayout;
    public final TextView homeViewAll;
    public final TextView notificationsText;

    /**
     * Takes no local field count and always passes 0 to ViewDataBinding, so no observable fields
     * are tracked; the eight views arrive already found and are stored unchanged.
     */
    protected HomeContentBinding(Object bindingComponent, View root, MinHeightEqualWidthTextView notificationsCount, LinearLayout placeholderLayout, RecyclerView notificationsList, LinearLayout headerLayout, LinearLayout footerLayout, FrameLayout rootLayout, TextView homeViewAll, TextView notificationsText) {
        super(bindingComponent, root, 0);
        this.notificationsCount = notificationsCount;
        this.placeholderLayout = placeholderLayout;
        this.notificationsList = notificationsList;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.homeViewAll = homeViewAll;
        this.notificationsText = notificationsText;
    }
}
