/*
 * Holds the views of the fragment_transaction_details layout: the title, the details part (amount,
 * the detail rows, the action menu, which callers name menuView and horizontalMenu, the receipts
 * list and the reimbursement view) and the receipt preview part (image or PDF preview with its
 * rotate, close and upload buttons), and the transaction and viewModel variables. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.viewmodel.TransactionDetailViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.igoe.fismobile.R;

/**
 * Stores views and two variables for its subclass; both setters are abstract, and the getters
 * return whatever those setters stored.
 */
public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public final DetailsRow accountRow;
    public final DetailsRow amountRow;
    public final DetailsRow checkTraceNumberRow;
    /**
     * closePreviewButton, rotateButton and uploadButton are held as plain View, so only View
     * methods such as click listeners are reachable without a cast.
     */
    public final View closePreviewButton;
    public final DetailsRow hsaTransactionTypeRow;
    public final HorizontalMenuView menuView;
    public final DetailsRow merchantNameRow;
    public final DetailsRow payProviderRow;
    public final DetailsRow paymentIdRow;
    public final DetailsRow payoutMethodRow;
    public final PDFView pdfView;
    /**
     * Needs an adapter set by the caller; this class sets none.
     */
    public final RecyclerView receiptsList;
    public final DetailsRow reimbursementDateRow;
    public final View rotateButton;
    public final DetailsRow sccRow;
    public final TextView titleText;
    public final View uploadButton;
    /**
     * Has no constructor parameter of its own: it is assigned the same menuView argument, so both
     * fields refer to one HorizontalMenuView instance.
     */
    public final HorizontalMenuView horizontalMenu;
    public final TextView amountText;
    public final View reimbursementView;
    public final ImageView receiptImage;
    public final View detailsLayout;
    public final View previewLayout;

    /**
     * Protected and not assigned in this class; each stays null until the subclass's matching
     * setter stores a value, so getTransaction and getViewModel return null before that.
     */
    protected Transaction mTransaction;
    protected TransactionDetailViewModel mViewModel;

    /**
     * Parameters are positional: the first seventeen, from accountRow to uploadButton, come before
     * amountText, reimbursementView, receiptImage, detailsLayout and previewLayout. Ten are
     * DetailsRow, so a subclass that swaps two of them still compiles and fills the wrong row.
     */
    protected TransactionDetailsBinding(Object bindingComponent, View root, int localFieldCount, DetailsRow accountRow, DetailsRow amountRow, DetailsRow checkTraceNumberRow, View closePreviewButton, DetailsRow hsaTransactionTypeRow, HorizontalMenuView menuView, DetailsRow merchantNameRow, DetailsRow payProviderRow, DetailsRow paymentIdRow, DetailsRow payoutMethodRow, PDFView pdfView, RecyclerView receiptsList, DetailsRow reimbursementDateRow, View rotateButton, DetailsRow sccRow, TextView titleText, View uploadButton, TextView amountText, View reimbursementView, ImageView receiptImage, View detailsLayout, View previewLayout) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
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
        this.horizontalMenu = menuView;
        this.amountText = amountText;
        this.reimbursementView = reimbursementView;
        this.receiptImage = receiptImage;
        this.detailsLayout = detailsLayout;
        this.previewLayout = previewLayout;
    }

    public abstract void setTransaction(Transaction transaction);

    public Transaction getTransaction() {
        return mTransaction;
    }

    public abstract void setViewModel(TransactionDetailViewModel viewModel);

    public TransactionDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil returns the binding registered for fragment_transaction_details, converted
     * to this type through the generic return, so the registered class must extend
     * TransactionDetailsBinding; passing attachToRoot true adds the inflated layout to root.
     */
    public static TransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, root, attachToRoot);
    }
}
