/*
 * Dialog click listener that removes one receipt image from the claim receipt screen through
 * ClaimReceiptFragment.deleteImage, using the fragment and image fixed at construction. The
 * pressed button index is ignored, so any button wired to this listener deletes.
 */
package app.receipt;

import android.content.DialogInterface;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import uf.j_2;

public final class ReceiptImageClickListener implements DialogInterface.OnClickListener {

    public final ClaimReceiptFragment fragment;

    public final ReceiptImage image;

    public final int mode;

    public ReceiptImageClickListener(ClaimReceiptFragment fragment, ReceiptImage image, int mode) {
        this.mode = mode;

        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both branches reach the same deleteImage call; mode 0 only passes the fragment and image
        // to j_2.f with their labels first.
        switch (this.mode) {
            case 0:
                ClaimReceiptFragment fragment = this.fragment;
                final ReceiptImage receiptImage = this.image;
                j_2.f(fragment, "this$0");
                j_2.f(receiptImage, "$image");
                ClaimReceiptFragment.deleteImage(fragment, receiptImage);
                return;
            default:
                ClaimReceiptFragment.deleteImage(this.fragment, this.image);
                return;
        }
    }
}
