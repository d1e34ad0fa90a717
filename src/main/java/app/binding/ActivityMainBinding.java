/*
 * Binds the activity_main layout: it finds the blurView, chatHintView, contentContainer,
 * removeTargetView, blurRoot, bottomBar, drawerLayout, floatingButton, floatingButtonContainer,
 * navHeader, sideMenu and topBar views and hands them to MainBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.sidemenu.SideMenuView;
import binding.MainBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.NavHeaderView;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;

import eightbitlab.com.blurview.BlurView;

/**
 * Concrete binding that casts each mapped view to the type MainBinding expects for it; nothing in
 * this class reads or changes the views after construction.
 */
public class ActivityMainBinding extends MainBinding {

    /**
     * Maps each view resource id to its slot in the array that mapBindings fills; slot 0 is kept
     * for the root, so the twelve ids use slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 1);
        sViewsWithIds.put(R.id.chat_hint_view, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.remove_target_view, 4);
        sViewsWithIds.put(R.id.blur_root, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.drawer_layout, 7);
        sViewsWithIds.put(R.id.floating_button, 8);
        sViewsWithIds.put(R.id.floating_button_container, 9);
        sViewsWithIds.put(R.id.nav_header, 10);
        sViewsWithIds.put(R.id.side_menu, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first executeBindings; the constructor then narrows it to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 13 slots, the root plus one per id in sViewsWithIds, and passes the
        // filled array to the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityMainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the exact type the superclass field expects, so a layout whose view
        // at one of these ids has another class fails here with a ClassCastException; the
        // localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (BlurView) bindings[1], (View) bindings[2], (FragmentContainerView) bindings[3], (View) bindings[4], (ViewGroup) bindings[5], (BottomMenuView) bindings[6], (DrawerLayout) bindings[7], (View) bindings[8], (View) bindings[9], (NavHeaderView) bindings[10], (SideMenuView) bindings[11], (View) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Runs last, after the views are stored, so the rebind it schedules finds them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write, the read in hasPendingBindings and the reset in
        // executeBindings consistent when they run on different threads.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable id; returning false tells the caller that the layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * hasPendingBindings returns false after this runs, until invalidateAll sets the bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
