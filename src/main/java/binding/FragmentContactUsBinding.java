/*
 * Binds the fragment_contact_us layout: it finds the addressContainer, addressText, emailContainer,
 * notesContainer, notesText, phoneText, urlContainer and urlText views and hands them to
 * ContactUsBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentContactUsBinding extends ContactUsBinding {

    /**
     * Gives each id its slot, 1 to 8, in the same order the ContactUsBinding constructor takes its
     * views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_container, 1);
        sViewsWithIds.put(R.id.address_text, 2);
        sViewsWithIds.put(R.id.email_container, 3);
        sViewsWithIds.put(R.id.notes_container, 4);
        sViewsWithIds.put(R.id.notes_text, 5);
        sViewsWithIds.put(R.id.phone_text, 6);
        sViewsWithIds.put(R.id.url_container, 7);
        sViewsWithIds.put(R.id.url_text, 8);
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentContactUsBinding(View root, DataBindingComponent bindingComponent) {
        // 9 slots: the root at 0 and the eight mapped ids; an id absent from the inflated layout
        // leaves its slot null, and that null is passed on as the view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentContactUsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views go to the parent by position, so each cast must match its slot: containers as
        // View, the four text views as TextView; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the dirty flag since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here; any nonzero value means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a flag set on another thread is seen.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, executing the bindings just marks them done.
            mDirtyFlags = 0L;
        }
    }
}
