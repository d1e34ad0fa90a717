/*
 * Binds the adapter_account_details_menu_item layout: it finds the imageView and title views and hands them
 * to AdapterAccountDetailsMenuItemBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * The superclass is the class of the same simple name in the binding package, hence the fully
 * qualified name.
 */
public class AdapterAccountDetailsMenuItemBinding extends binding.AdapterAccountDetailsMenuItemBinding {

    /**
     * image_view goes to slot 1 and title to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * Starts at -1L, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AdapterAccountDetailsMenuItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root, the image view and the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterAccountDetailsMenuItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must hold an ImageView and slot 2 a TextView, or the casts throw a
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
     * Returns false for every variable id, as the layout declares none.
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
     * Clearing the flags is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
