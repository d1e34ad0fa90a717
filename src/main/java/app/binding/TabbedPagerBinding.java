/*
 * Holds the views of a tabbed pager: the tab strip, a wrap-content-height pager, a page title, an
 * indicator container, and previous and next arrows. It has no variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final FrameLayout indicatorContainer;

    public final ImageView nextArrow;

    public final WrapContentHeightViewPager pager;

    public final TextView pageTitle;

    public final ImageView previousArrow;

    public final TabLayout tabs;

    /**
     * Parameter order differs from field order: previous arrow, next arrow, indicator container,
     * title, tabs, then pager. Callers must pass the views in this sequence.
     */
    public TabbedPagerBinding(Object obj, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, TextView textView, TabLayout tabLayout, WrapContentHeightViewPager wrapContentHeightViewPager) {
        super(obj, view, 0);
        this.previousArrow = imageView;
        this.nextArrow = imageView2;
        this.indicatorContainer = frameLayout;
        this.pageTitle = textView;
        this.tabs = tabLayout;
        this.pager = wrapContentHeightViewPager;
    }
}
