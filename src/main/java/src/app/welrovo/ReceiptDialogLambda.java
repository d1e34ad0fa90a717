/*
 * Asks the fragment's ReceiptUploadViewModel to build the receipt dialog from the camera,
 * file-picker and document launchers plus a HideMenuLambda for the same fragment. It then passes
 * the result to G with the child fragment manager and the tag ReceiptDialog. All three launchers
 * are read from the fragment at invoke time.
 */
package app.welrovo;

import androidx.activity.result.c_2;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import app.receiptupload.ReceiptUploadViewModel;

import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class ReceiptDialogLambda extends k_2 implements a_2 {
    public final TransactionDetailsFragment fragment;

    public ReceiptDialogLambda(TransactionDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int n = TransactionDetailsFragment.DEFAULT_INDEX;

        TransactionDetailsFragment fragment = this.fragment;

        ReceiptUploadViewModel receiptViewModel = (ReceiptUploadViewModel) fragment.receiptViewModel.getValue();
        HideMenuLambda hideMenuLambda = new HideMenuLambda(fragment);
        c_2<Boolean> filePickerLauncher = fragment.filePickerLauncher;
        c_2<Boolean> documentLauncher = fragment.documentLauncher;
        receiptViewModel.createReceiptDialog(fragment.cameraLauncher, filePickerLauncher, documentLauncher, hideMenuLambda)
                .G(fragment.getChildFragmentManager(), "ReceiptDialog");
        return b0_2.a;
    }
}
