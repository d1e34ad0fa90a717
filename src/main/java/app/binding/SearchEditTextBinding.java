/*
 * Binds a search layout made of a root frame, an edit field and an icon. The layout declares no
 * variables, so the binding only tracks one dirty flag. The public constructor maps the views
 * through the static id table, hands the field and icon to the base class, tags the root view with
 * this binding and marks everything dirty. executeBindings then clears the flag, and
 * hasPendingBindings reports only that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class SearchEditTextBinding extends BaseSearchEditTextBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * frame, so these two entries fill slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1; executeBindings later resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.search_edit_text_field, 1);
        viewIdMap.put(R.id.search_edit_text_field_icon, 2);
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    public SearchEditTextBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapViews(bindingComponent, view));
    }

    // The layout's views are mapped once and handed to the superclass.
    private SearchEditTextBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (EditText) views[1], (ImageView) views[2]);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // dirtyFlags is read and written only under this object's lock, so invalidateAll,
        // executeBindings and hasPendingBindings see a consistent value.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root frame and the two mapped views; null means the layout has no
        // included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
