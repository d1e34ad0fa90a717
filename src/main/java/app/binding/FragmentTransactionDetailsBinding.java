/*
 * Binds the fragment_transaction_details layout: it finds the accountRow, amountRow,
 * checkTraceNumberRow, closePreviewButton, hsaTransactionTypeRow, menuView, merchantNameRow,
 * payProviderRow, paymentIdRow, payoutMethodRow, pdfView, receiptsList, reimbursementDateRow,
 * rotateButton, sccRow, titleText, uploadButton and horizontalMenu views and hands them to
 * TransactionDetailsBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentTransactionDetailsBinding extends TransactionDetailsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_row, 1);
        sViewsWithIds.put(R.id.amount_row, 2);
        sViewsWithIds.put(R.id.check_trace_number_row, 3);
        sViewsWithIds.put(R.id.close_preview_button, 4);
        sViewsWithIds.put(R.id.hsa_transaction_type_row, 5);
        sViewsWithIds.put(R.id.menu_view, 6);
        sViewsWithIds.put(R.id.merchant_name_row, 7);
        sViewsWithIds.put(R.id.pay_provider_row, 8);
        sViewsWithIds.put(R.id.payment_id_row, 9);
        sViewsWithIds.put(R.id.payout_method_row, 10);
        sViewsWithIds.put(R.id.pdf_view, 11);
        sViewsWithIds.put(R.id.receipts_list, 12);
        sViewsWithIds.put(R.id.reimbursement_date_row, 13);
        sViewsWithIds.put(R.id.rotate_button, 14);
        sViewsWithIds.put(R.id.scc_row, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.upload_button, 17);
        sViewsWithIds.put(R.id.horizontal_menu, 18);
    }

    public long mDirtyFlags = -1L;

    public FragmentTransactionDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentTransactionDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (RecyclerView) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (TextView) bindings[16], (View) bindings[17], (View) bindings[18]);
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
