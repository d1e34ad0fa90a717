/*
 * Binds the layout_fab_menu layout, the floating action menu of the home and accounts screens:
 * the three transfer buttons (transfer, transfer to deposit, transfer to investment), the shop
 * and store buttons, and the accounts screen's toggle with its three partner items and their icons. The screen's binding finds the menu's root by its fab_menu id and binds it
 * here; the menu has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
        sViewsWithIds.put(R.id.fab_toggle, 6);
        sViewsWithIds.put(R.id.item1, 7);
        sViewsWithIds.put(R.id.item2, 8);
        sViewsWithIds.put(R.id.item3, 9);
        sViewsWithIds.put(R.id.icon1, 10);
        sViewsWithIds.put(R.id.icon2, 11);
        sViewsWithIds.put(R.id.icon3, 12);
    }

    public final FrameLayout fabTransfer;
    public final FrameLayout fabTransferDeposit;
    public final FrameLayout fabTransferInvest;
    public final View shopButton;
    public final View storeButton;
    public final View fabToggle;
    public final View item1;
    public final View item2;
    public final View item3;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    public long mDirtyFlags = -1L;

    public FabMenuBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FabMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fabTransfer = (FrameLayout) bindings[1];
        this.fabTransferDeposit = (FrameLayout) bindings[2];
        this.fabTransferInvest = (FrameLayout) bindings[3];
        this.shopButton = (View) bindings[4];
        this.storeButton = (View) bindings[5];
        this.fabToggle = (View) bindings[6];
        this.item1 = (View) bindings[7];
        this.item2 = (View) bindings[8];
        this.item3 = (View) bindings[9];
        this.icon1 = (ImageView) bindings[10];
        this.icon2 = (ImageView) bindings[11];
        this.icon3 = (ImageView) bindings[12];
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
