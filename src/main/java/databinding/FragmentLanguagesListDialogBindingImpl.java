/*
 * Binds the fragment_languages_list_dialog layout: it finds the recyclerView, title, value and
 * btnOk views and hands them to FragmentLanguagesListDialogBinding. It has no variables, so executeBindings
 * only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;
import com.igoe.fismobile.databinding.FragmentLanguagesListDialogBinding;

/**
 * All four views it finds go to the base class, and none are kept here.
 */
public class FragmentLanguagesListDialogBindingImpl extends FragmentLanguagesListDialogBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the base constructor's argument order: list, title, value, OK
        // button.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 1L.
     */
    public long mDirtyFlags = -1L;

    public FragmentLanguagesListDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root and the four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLanguagesListDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // title, value and btnOk are passed as plain View, so only the RecyclerView gets a
        // narrower cast here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass at once; it only resets the flags.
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
            // true from construction until that first pass has cleared the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false for every id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unused path: with a local field count of 0, no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing here makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
