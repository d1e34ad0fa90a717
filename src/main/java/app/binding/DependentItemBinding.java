/*
 * Binds the view_dependent_item layout: its one text shows the dependent's first and last name.
 * Setting dependent marks the binding dirty, and executeBindings writes the name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.Dependent;

/**
 * Shows a dependent's full name in a single list-row text. setDependent stores the object and sets
 * flag bit 1, and invalidateAll sets bit 2; each of them asks for a rebind. executeBindings later
 * reads the stored object and writes the joined, trimmed name.
 */
public class DependentItemBinding extends ViewDependentItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 1 marks a new dependent and bit 2 a full invalidation; the -1 lasts only until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    private final TextView nameView;

    public DependentItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root and 1 the name text, found without an id since sViewsWithIds is
        // empty.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DependentItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        setRootTag(root);
        // Scheduled last, so the first pass sees nameView already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by 2; executeBindings
            // ignores which bit is set, so the name is still written.
            mDirtyFlags = 2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.dependent is accepted, and its value goes to setDependent whatever its type; any
        // other id returns false to tell the caller it was not used.
        if (BR.dependent == variableId) {
            setDependent((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDependent(Object dependent) {
        this.mDependent = dependent;
        synchronized (this) {
            // OR keeps bits already pending, such as bit 2 from invalidateAll.
            mDirtyFlags |= 1L;
        }
        // Observers of this binding learn that dependent changed before the view update is queued.
        notifyPropertyChanged(BR.dependent);
        super.requestRebind();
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
        String name = null;
        // A null or non-Dependent value skips this block and leaves name null, which clears the
        // text below.
        if (mDependent instanceof Dependent) {
            Dependent dependent = (Dependent) mDependent;
            // A space follows the first name only when it exists: first "Ann" with last null gives
            // "Ann ", trimmed to "Ann", and both null give the empty string.
            name = (dependent.getFirstName() == null ? "" : dependent.getFirstName() + " ")
                    + (dependent.getLastName() == null ? "" : dependent.getLastName());
        }
        // trim also strips any spaces stored at the outer ends of the names themselves.
        nameView.setText(name == null ? null : name.trim());
    }
}
