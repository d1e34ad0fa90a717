/*
 * Binds the fragment_bill_pay_item_details layout: the payeeText, amountText, scheduleText and
 * cancelButton views. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentBillPayItemDetailsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order in which the constructor reads them: payee, amount,
        // schedule, then cancel.
        sViewsWithIds.put(R.id.payee_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.schedule_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    /**
     * The four views are only looked up; executeBindings never sets their text or listeners, so
     * callers fill them in.
     */
    public final TextView payeeText;
    public final TextView amountText;
    public final TextView scheduleText;
    public final Button cancelButton;

    public long mDirtyFlags = -1L;

    public FragmentBillPayItemDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 5 slots: the root plus the four ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentBillPayItemDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.payeeText = (TextView) bindings[1];
        this.amountText = (TextView) bindings[2];
        this.scheduleText = (TextView) bindings[3];
        // The cancel_button view in the layout must be a Button or a subclass of it, or this cast
        // fails.
        this.cancelButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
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
            // Pending while the single bit set by invalidateAll is still present.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, because no view gets a value from data.
            mDirtyFlags = 0L;
        }
    }
}
