/*
 * Binds the fragment_home layout: it finds the bubbleMenu, content, fabMenu, shimmer and toolbar
 * views and hands them to FragmentHomeBinding. It has no variables, so executeBindings only clears
 * the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FabMenuBinding;
import app.binding.FragmentHomeBinding;
import app.binding.HomeContentBinding;
import binding.HomeToolbarBinding;

import com.igoe.fismobile.R;

/**
 * Three of its children are whole bindings (bubbleMenu, content, toolbar), and it drives their
 * updates through its own invalidate, pending and execute steps.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Lists the included layouts by the slot their binding takes in the bindings array: 1, 2 and 5
     * hold bindings rather than views.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The first argument 0 places all three includes under slot 0, the root.
        sIncludes.setIncludes(0, new String[] {"layout_hsa_fsa_bubbles_icon", "layout_home_opportunities", "layout_home_toolbar_with_greeting"}, new int[] {1, 2, 5}, new int[] {R.layout.layout_hsa_fsa_bubbles_icon, R.layout.layout_home_opportunities, R.layout.layout_home_toolbar_with_greeting});
        sViewsWithIds = new SparseIntArray();
        // fab_menu and shimmer are plain views at slots 3 and 4. The view in slot 3 is wrapped in
        // a new FabMenuBinding in the constructor below.
        sViewsWithIds.put(R.id.fab_menu, 3);
        sViewsWithIds.put(R.id.shimmer, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0, the includes at 1, 2 and 5, and the views at 3 and 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (BubbleMenuBinding) bindings[1], (HomeContentBinding) bindings[2], new FabMenuBinding((View) bindings[3], bindingComponent), (ShimmerFrameLayout) bindings[4], (HomeToolbarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registering the included bindings as contained makes this binding their parent, so their
        // rebinds run through executeBindingsOn below.
        setContainedBinding(this.bubbleMenu);
        setContainedBinding(this.content);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Each included binding is marked fully dirty too, so a full rebind reaches their views as
        // well as this one's.
        bubbleMenu.invalidateAll();
        content.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags come first, then each included binding; any one of them with pending work
        // makes the whole layout pending.
        if (bubbleMenu.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared before the children run. Each included binding then applies only
        // the changes pending on it.
        executeBindingsOn(bubbleMenu);
        executeBindingsOn(content);
        executeBindingsOn(toolbar);
    }
}
