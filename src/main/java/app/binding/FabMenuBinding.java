/*
 * Binds the layout_fab_menu layout, the floating action menu of the home and accounts screens:
 * the three transfer buttons (transfer, transfer to deposit, transfer to investment) and the shop
 * and store buttons. The screen's binding finds the menu's root by its fab_menu id and binds it
 * here; the menu has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FabMenuBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_transfer, 1);
        sViewsWithIds.put(R.id.fab_transfer_deposit, 2);
        sViewsWithIds.put(R.id.fab_transfer_invest, 3);
        sViewsWithIds.put(R.id.shop_button, 4);
        sViewsWithIds.put(R.id.store_button, 5);
    }

    public final FrameLayout fabTransfer;
    public final FrameLayout fabTransferDeposit;
    public final FrameLayout fabTransferInvest;
    public final View shopButton;
    public final View storeButton;

    public long mDirtyFlags = -1L;

    public FabMenuBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FabMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fabTransfer = (FrameLayout) bindings[1];
        this.fabTransferDeposit = (FrameLayout) bindings[2];
        this.fabTransferInvest = (FrameLayout) bindings[3];
        this.shopButton = (View) bindings[4];
        this.storeButton = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
