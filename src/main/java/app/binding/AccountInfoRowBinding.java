/*
 * Binds an account info row that has no bound expressions, so executeBindings() just clears the pending bits and
 * changes no view. The constructor takes the label text, value text and image from the view slots
 * and hands them to ImageTextBinding. It then clears the root's tag and attaches the binding to
 * the root view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class AccountInfoRowBinding extends ImageTextBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexes = sparseintarray;
        // Maps info_field, info_value and spent_info to slots 1 to 3; slot 3 is cast to the
        // ImageView handed to the base class.
        sparseintarray.put(R.id.info_field, 1);
        sparseintarray.put(R.id.info_value, 2);
        sparseintarray.put(R.id.spent_info, 3);
    }

    public long dirtyFlags;

    public AccountInfoRowBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdIndexes));
    }

    private AccountInfoRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(view,
                (ImageView) objs[3],
                (TextView) objs[1],
                (TextView) objs[2],
                dataBindingComponent);
        LinearLayout linearLayout = (LinearLayout) objs[0];
        this.dirtyFlags = -1L;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
