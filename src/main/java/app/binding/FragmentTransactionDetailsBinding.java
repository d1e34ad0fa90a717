/*
 * Binds the fragment_transaction_details layout: it finds the views listed in
 * TransactionDetailsBinding and the description text, and hands them on. Setting the transaction
 * marks the binding dirty, and executeBindings writes the transaction's description and status.
 * The viewModel variable is only kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.viewmodel.TransactionDetailViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Slots 1 to 22 go to the superclass and slots 23 and 24 stay in this class, so the size passed to
 * mapBindings must cover slot 24.
 */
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
        sViewsWithIds.put(R.id.transaction_amount_text, 18);
        sViewsWithIds.put(R.id.reimbursement_view, 19);
        sViewsWithIds.put(R.id.receipt_image, 20);
        sViewsWithIds.put(R.id.details_layout, 21);
        sViewsWithIds.put(R.id.preview_layout, 22);
        sViewsWithIds.put(R.id.transaction_description_text, 23);
        sViewsWithIds.put(R.id.transaction_status_row, 24);
    }

    /**
     * Filled from slot 23 and rewritten on each pass where the transaction or full-refresh bit is
     * set.
     */
    public final TextView descriptionText;
    /**
     * Filled from slot 24. Its value is the transaction's status text, or null when there is no
     * transaction.
     */
    public final DetailsRow statusRow;

    /**
     * Bit 1 means the transaction was set, bit 2 means the view model was set, and bit 4 means
     * invalidateAll was called.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransactionDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // The size is 25: the root plus the 24 mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentTransactionDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (DetailsRow) bindings[1], (DetailsRow) bindings[2], (DetailsRow) bindings[3], (View) bindings[4],
                (DetailsRow) bindings[5], (HorizontalMenuView) bindings[6], (DetailsRow) bindings[7], (DetailsRow) bindings[8],
                (DetailsRow) bindings[9], (DetailsRow) bindings[10], (PDFView) bindings[11], (RecyclerView) bindings[12],
                (DetailsRow) bindings[13], (View) bindings[14], (DetailsRow) bindings[15], (TextView) bindings[16], (View) bindings[17],
                (TextView) bindings[18], (View) bindings[19], (ImageView) bindings[20], (View) bindings[21], (View) bindings[22]);
        ((View) bindings[0]).setTag(null);
        this.descriptionText = (TextView) bindings[23];
        this.statusRow = (DetailsRow) bindings[24];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The field is stored before the flag is raised, so the next pass reads the new
        // transaction.
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the transaction property changed. requestRebind
        // then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TransactionDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 2, which executeBindings never tests. Setting only the view model therefore
            // schedules a pass that writes nothing.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 4, the bit executeBindings treats as a full refresh.
            mDirtyFlags = 4L;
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
        // Routes the generic setter to the typed ones. A value of the wrong type throws a
        // ClassCastException, and an unknown id returns false.
        if (BR.transaction == variableId) {
            setTransaction((Transaction) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((TransactionDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during the
            // write raises fresh bits for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A refreshed list without the shown transaction binds null, which empties the texts.
        if ((flags & 0x5L) != 0) {
            // 0x5 is bit 1 or bit 4. For example, after setViewModel alone the flags are 2, 2 & 5
            // is 0, and this block is skipped. After setTransaction the flags are 1 and the block
            // runs.
            Transaction transaction = mTransaction;
            // A null transaction puts an empty string in the text but passes null to the status
            // row.
            descriptionText.setText(transaction == null ? "" : transaction.getDescription());
            statusRow.setValue(transaction == null ? null : transaction.getStatusText());
        }
    }
}
