/*
 * Binds a statement delivery selection screen: a grid handed to the base class, and a button whose
 * clicks go through a ClickHandler built with this binding and 1. setPresenter stores the view
 * model and sets dirty bit 0x1, while invalidateAll sets bit 0x4. executeBindings checks only 0x4, so the click listener is
 * attached on the first pass after construction and not again when the presenter changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.viewmodel.opportunity.StatementDeliveryViewModel;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.view.GridSelectableView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public final class FragmentStatementDeliveryBinding extends StatementGridBindingBase implements ClickHandler.ClickListener {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final Button button;
    public final ClickHandler listener;

    @Override
    public final void setPresenter(StatementDeliveryViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = flags | 0x1;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // The presenter is read at click time, so a presenter set after the listener was attached
        // is still used; with no presenter the click does nothing.
        StatementDeliveryViewModel p = this.presenter;
        int v;
        if (p != null) {
            v = 1;
        }
        else {
            v = 0;
        }
        if (v != 0) {
            // The account the statements screen shows; none when the opportunity was opened from
            // elsewhere.
            p.updateStatementDeliveryType(StatementFragment.selectedAccount);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction flags is 4, and 4 & 4 = 4 attaches the listener. After only
        // setPresenter flags is 1, and 1 & 4 = 0, so nothing is rewritten.
        long flgs = flags & 0x4;
        if (flgs != 0) {
            this.button.setOnClickListener(this.listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        FragmentStatementDeliveryBinding.IDS.put(R.id.statement_grid, 2);
    }

    public FragmentStatementDeliveryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, FragmentStatementDeliveryBinding.IDS));
    }

    private FragmentStatementDeliveryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (GridSelectableView) bindings[2]);
        LinearLayout layoutPadded = (LinearLayout) bindings[0];
        layoutPadded.setTag(null);
        button = ((Button) bindings[1]);
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the handler already exists by the time executeBindings reads it.
        this.listener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((StatementDeliveryViewModel) variable);
            return true;
        }
        return false;
    }
}
