/*
 * Binds the fragment_online_repayment_pay_preview layout: it finds the amountView, payButton and
 * webView views and hands them to PayPreviewBinding. It has no variables, so executeBindings only
 * clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PayPreviewBinding;

import com.igoe.fismobile.R;

public class FragmentOnlineRepaymentPayPreviewBindingImpl extends PayPreviewBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // amount_view goes to slot 1, pay_button to slot 2 and web_view to slot 3, so four slots
        // are needed in total.
        sViewsWithIds.put(R.id.amount_view, 1);
        sViewsWithIds.put(R.id.pay_button, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1, so the binding
     * starts out pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnlineRepaymentPayPreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for 4 slots: the root plus the three ids registered above. If an id is added to
        // sViewsWithIds, this count must grow with it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentOnlineRepaymentPayPreviewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast to TextView, while slots 2 and 3 are passed as plain Views, in the order
        // the super constructor takes them.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Stores the binding on the root, then invalidateAll schedules the first pass, which only
        // clears the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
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
    }
}
