/*
 * Binds a confirmation dialog shown after a receipt is added. On a full rebind it fills the cancel
 * button label, the dialog title and the message from language strings looked up by fixed keys.
 * The constructor collects three slots, keeps the title layout itself and passes the button and
 * the message to the base. It then calls invalidateAll, so the first executeBindings writes all three texts.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;
import app.adapters.BindingAdapters;
import app.util.UiHelpers;

public final class FragmentAttachReceiptConfirmationBinding extends DismissDialogBinding {
    public long dirtyFlags = -1L;
    public final TitledLinearLayout titleLayout;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x1 exists, and in this class only invalidateAll sets it. The texts are therefore written
        // on the first executeBindings after construction and after any later invalidateAll, and never in between.
        long flgs = flags & 0x1;
        if (flgs != 0) {
            BindingAdapters.setText(this.mCancelButton, UiHelpers.getLanguageStringValue("bill_pay_payment_confirmation_home"));
            this.titleLayout.setTitle(UiHelpers.getLanguageStringValue("account_activity_add_receipt_title"));
            BindingAdapters.setText(this.mMessageView, UiHelpers.getLanguageStringValue("account_activity_add_receipt_thanks"));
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
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FragmentAttachReceiptConfirmationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentAttachReceiptConfirmationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (Button) bindings[2], (TextView) bindings[1], bindingComponent);
        mCancelButton.setTag(null);
        titleLayout = ((TitledLinearLayout) bindings[0]);
        titleLayout.setTag(null);
        mMessageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
