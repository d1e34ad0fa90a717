/*
 * Holds the views of the fragment_home layout: bubbleMenu, content, fabMenu, shimmer and toolbar.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

import binding.HomeToolbarBinding;
import databinding.BubbleMenuBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final BubbleMenuBinding bubbleMenu;
    public final HomeContentBinding content;
    public final FabMenuBinding fabMenu;
    public final ShimmerFrameLayout shimmer;
    public final HomeToolbarBinding toolbar;

    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, BubbleMenuBinding bubbleMenu, HomeContentBinding content, FabMenuBinding fabMenu, ShimmerFrameLayout shimmer, HomeToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bubbleMenu = bubbleMenu;
        this.content = content;
        this.fabMenu = fabMenu;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }
}
