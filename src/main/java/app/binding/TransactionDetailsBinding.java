/*
 * Holds the views of the fragment_transaction_details layout: accountRow, amountRow,
 * checkTraceNumberRow, closePreviewButton, hsaTransactionTypeRow, menuView, merchantNameRow,
 * payProviderRow, paymentIdRow, payoutMethodRow, pdfView, receiptsList, reimbursementDateRow,
 * rotateButton, sccRow, titleText, uploadButton and horizontalMenu. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public final View accountRow;
    public final View amountRow;
    public final View checkTraceNumberRow;
    public final View closePreviewButton;
    public final View hsaTransactionTypeRow;
    public final View menuView;
    public final View merchantNameRow;
    public final View payProviderRow;
    public final View paymentIdRow;
    public final View payoutMethodRow;
    public final View pdfView;
    public final RecyclerView receiptsList;
    public final View reimbursementDateRow;
    public final View rotateButton;
    public final View sccRow;
    public final TextView titleText;
    public final View uploadButton;
    public final View horizontalMenu;

    protected TransactionDetailsBinding(Object bindingComponent, View root, int localFieldCount, View accountRow, View amountRow, View checkTraceNumberRow, View closePreviewButton, View hsaTransactionTypeRow, View menuView, View merchantNameRow, View payProviderRow, View paymentIdRow, View payoutMethodRow, View pdfView, RecyclerView receiptsList, View reimbursementDateRow, View rotateButton, View sccRow, TextView titleText, View uploadButton, View horizontalMenu) {
        super(bindingComponent, root, localFieldCount);
        this.accountRow = accountRow;
        this.amountRow = amountRow;
        this.checkTraceNumberRow = checkTraceNumberRow;
        this.closePreviewButton = closePreviewButton;
        this.hsaTransactionTypeRow = hsaTransactionTypeRow;
        this.menuView = menuView;
        this.merchantNameRow = merchantNameRow;
        this.payProviderRow = payProviderRow;
        this.paymentIdRow = paymentIdRow;
        this.payoutMethodRow = payoutMethodRow;
        this.pdfView = pdfView;
        this.receiptsList = receiptsList;
        this.reimbursementDateRow = reimbursementDateRow;
        this.rotateButton = rotateButton;
        this.sccRow = sccRow;
        this.titleText = titleText;
        this.uploadButton = uploadButton;
        this.horizontalMenu = horizontalMenu;
    }
}
