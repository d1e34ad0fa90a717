/*
 * Binds a layout whose only mapped view is a single Button. Because no id map is passed,
 * mapBindings finds the button by its binding tag alone. The constructor clears the button's tag
 * and attaches the binding to the root. Nothing is bound, so the flag cycle is just invalidateAll
 * setting 1 and executeBindings clearing it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * View binding internal.
 *
 */
public final class FragmentAlertDialogActionItemBinding extends FilterItemBindingBase {

    public long dirtyFlags = -1L;

    /*
     * Constructor.
     */
    public FragmentAlertDialogActionItemBinding(View root, DataBindingComponent component) {
        // One slot and a null id map mean the button must carry a binding tag to be found.
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Maps the view tree once before the base binding is built.
    private FragmentAlertDialogActionItemBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The base constructor receives only the root and the component. The mapped button is used
        // here just to clear its tag.
        super(root, component);
        ((Button) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
