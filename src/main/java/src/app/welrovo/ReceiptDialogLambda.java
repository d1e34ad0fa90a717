/*
 * Asks the fragment's ReceiptUploadViewModel to build the receipt dialog from the camera,
 * file-picker and document launchers plus a HideMenuLambda for the same fragment. It then shows
 * the result with the child fragment manager and the tag ReceiptDialog. All three launchers
 * are read from the fragment at invoke time.
 */
package app.welrovo;

import androidx.activity.result.ActivityResultLauncher;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import receiptupload.ReceiptUploadViewModel;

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

        ReceiptUploadViewModel receiptViewModel = (ReceiptUploadViewModel) fragment.getReceiptViewModel();
        HideMenuLambda hideMenuLambda = new HideMenuLambda(fragment);
        ActivityResultLauncher<Boolean> filePickerLauncher = fragment.filePickerLauncher;
        ActivityResultLauncher<Boolean> documentLauncher = fragment.documentLauncher;
        receiptViewModel.createReceiptDialog(fragment.cameraLauncher, filePickerLauncher, documentLauncher, hideMenuLambda)
                .show(fragment.getChildFragmentManager(), "ReceiptDialog");
        return b0_2.a;
    }
}
