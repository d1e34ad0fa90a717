/*
 * Binds the employee list screen. mapBindings fills five slots: the tagged LinearLayout at slot 0
 * and four views by id. The RecyclerView and the back ImageView are handed to ImageListBinding,
 * and the binding is registered on the root. Nothing is bound, so executeBindings only clears the
 * pending bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.employee.EmployeeSearchViewModel;

import com.igoe.fismobile.R;

/**
 * View binding internal.
 *
 */
public final class FragmentImpersonationEmployeeListBinding extends ImageListBinding {

    /**
     * Id-to-slot map. Slot 0 is filled by tag, so the largest index, 4, needs an array of 5.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.login_header, 1);
        viewIdIndexes.put(R.id.login_back, 2);
        viewIdIndexes.put(R.id.title, 3);
        viewIdIndexes.put(R.id.employee_list, 4);
    }

    public long dirtyFlags = -1L;

    /*
     * Constructor.
     */
    public FragmentImpersonationEmployeeListBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIdIndexes));
    }

    // Maps the view tree once and hands the found views to the base binding.
    private FragmentImpersonationEmployeeListBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 4 must hold the RecyclerView and slot 2 the ImageView, in the order that
        // ImageListBinding's constructor takes them.
        super(component, root,
                ((RecyclerView) bindings[4]),
                ((ImageView) bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Uses value 2 rather than 1. hasPendingBindings only tests for nonzero, so either
            // value marks a pending pass.
            this.dirtyFlags = 2L;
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

    /**
     * Empty: the view model is not stored and no flag is raised, so this call never triggers a
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable EmployeeSearchViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
