/*
 * Click callback for a receipt item on the transaction details screen. It takes the item's file
 * key and writes it into the session ReceiptViewModel through that model's first delegated
 * property. Only then does it request the claim receipt destination, so the key is already stored
 * when navigation starts.
 */
package app.welrovo;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.igoe.fismobile.R;

import app.claim.ReceiptViewModel;
import app.util2.ViewExtensionsKt;

import if_.b0_2;

import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class ReceiptFileClickLambda extends k_2 implements l_2 {
    public final TransactionDetailsFragment fragment;

    public ReceiptFileClickLambda(TransactionDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1) {
        ReceiptItem receiptItem = (ReceiptItem) o1;

        j_2.f(receiptItem, "it");

        TransactionDetailsFragment fragment = this.fragment;

        ReceiptViewModel fileViewModel = (ReceiptViewModel) fragment.getSessionViewModel();
        Long fileKey = receiptItem.getFileKey();
        j_2.c(fileKey);
        // Unboxing happens here, so a null key that reached this line would throw
        // NullPointerException.
        long longValue = fileKey;
        fileViewModel.getClass();
        // Stores the file key through the view model's delegated property
        ag.l_2<Object> property = ReceiptViewModel.delegatedProperties[0];
        Long value = longValue;
        kotlin.properties.ReadWriteProperty fileKeyDelegate = fileViewModel.fileKey;
        // The value is written straight into the delegate, bypassing any setter on the view model.
        fileKeyDelegate.setValue(fileViewModel, property, value);

        ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.claim_receipt_fragment, null, null);
        return b0_2.a;
    }
}
