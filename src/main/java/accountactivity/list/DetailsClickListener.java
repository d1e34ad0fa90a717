/*
 * Starts a receipt upload when tapped, for one of three screens chosen by the int type given at
 * construction. Type 0 pairs the account activity details fragment with an activity item, type 1
 * pairs the account activity list fragment with an activity item, and any other value pairs the
 * transaction details fragment with a transaction. The fragment and payload are stored as plain
 * Fragment and Parcelable references and cast only in onClick, so a type that doesn't match the
 * objects passed fails with ClassCastException at tap time. The boolean flag is passed unchanged
 * to the upload call.
 */
package accountactivity.list;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

// Shared click listener; type selects which fragment and item kind it serves.
public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Read only in onClick; 0 and 1 are the only values with their own branch.
     */
    public final int type;
    public final boolean flag;
    public final Parcelable payload;
    public final Fragment fragment;

    public DetailsClickListener(Fragment fragment, Parcelable payload, boolean flag, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = this.flag;
        Parcelable payload = this.payload;
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                AccountActivityDetailsFragment detailsFragment = (AccountActivityDetailsFragment) fragment;
                AccountActivityItem accountActivityItem = (AccountActivityItem) payload;
                uf.j_2.f(detailsFragment, "this$0");
                uf.j_2.f(accountActivityItem, "$accountActivityItem");
                Context context = detailsFragment.requireContext();
                uf.j_2.e(context, "requireContext()");
                // The upload runs only when the network check passes; otherwise the tap ends here
                // with no upload.
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
                    // The pending file type name and code are read from the fragment at tap time,
                    // not at construction, so a choice made after the listener was built is still
                    // used.
                    detailsFragment.startReceiptUpload(accountActivityItem, flag, detailsFragment.pendingFileType, detailsFragment.pendingFileTypeCode);
                    return;
                }
                return;
            case 1:
                AccountActivityFragment activityFragment = (AccountActivityFragment) fragment;
                AccountActivityItem activityItem = (AccountActivityItem) payload;
                uf.j_2.f(activityFragment, "this$0");
                uf.j_2.f(activityItem, "$accountActivityItem");
                Context activityContext = activityFragment.requireContext();
                uf.j_2.e(activityContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(activityContext)) {
                    activityFragment.startReceiptUpload(activityItem, flag, activityFragment.receiptTypeName, activityFragment.receiptCode);
                    return;
                }
                return;
            default:
                // Any unexpected type, such as 2 or -1, also lands here and treats the objects as
                // a transaction screen and a transaction.
                TransactionDetailsFragment transactionFragment = (TransactionDetailsFragment) fragment;
                Transaction transaction = (Transaction) payload;
                uf.j_2.f(transactionFragment, "this$0");
                uf.j_2.f(transaction, "$transaction");
                Context transactionContext = transactionFragment.requireContext();
                uf.j_2.e(transactionContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(transactionContext)) {
                    // Unlike the two activity branches, this branch calls uploadReceipt rather
                    // than startReceiptUpload.
                    transactionFragment.uploadReceipt(transaction, flag, transactionFragment.fileTypeName, transactionFragment.fileTypeCode);
                    return;
                }
                return;
        }
    }
}
