/*
 * Opens the claim receipt screen for a tapped receipt after storing its file key in the shared
 * ReceiptViewModel. A receipt with no file key is ignored, and no navigation happens.
 */
package accountactivity.list;

import app.claim.ReceiptViewModel;
import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.igoe.fismobile.R;

public final class ReceiptSelectHandler extends uf.k_2 implements tf.l_2 {
    public final AccountActivityDetailsFragment fragment;

    public ReceiptSelectHandler(AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ReceiptItem receiptItem = (ReceiptItem) o;
        uf.j_2.f(receiptItem, "it");
        Number fileKey = receiptItem.getFileKey();
        if (fileKey != null) {
            // Any Number type is narrowed with longValue, so a fractional key such as 12.7 becomes
            // 12.
            long longValue = fileKey.longValue();
            AccountActivityDetailsFragment accountActivityDetailsFragment = this.fragment;
            ReceiptViewModel receiptViewModel = accountActivityDetailsFragment.getReceiptViewModel();
            // Stores the key in the view model's delegated file key property.
            ag.l_2<Object> property = ReceiptViewModel.delegatedProperties[0];
            Long value = longValue;
            kotlin.properties.ReadWriteProperty fileKeyDelegate = receiptViewModel.fileKey;
            fileKeyDelegate.setValue(receiptViewModel, property, value);
            // The navigation passes no bundle, so the key stored just above is the only receipt
            // data this handler hands on, and it must be set before navigating.
            ViewExtensionsKt.navigateUnlessCurrent(accountActivityDetailsFragment, R.id.claim_receipt_fragment, null, null);
        }
        return if_.b0_2.a;
    }
}
