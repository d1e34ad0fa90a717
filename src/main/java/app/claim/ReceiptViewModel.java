/*
 * View model behind claim receipts: it holds the receipt service, an event source for receipt
 * images and a long file key behind a not-null delegate. OpenReceiptCoroutine reads only its
 * application context.
 */
package app.claim;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import ag.KProperty;

import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinApplicationViewModel;

import app.login.ReceiptService;

import runtime.Checks;
import uf.PropertyReference1Impl;
import uf.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public final class ReceiptViewModel extends KoinApplicationViewModel {
    /**
     * Entry 0 describes fileKey. It is handed to the delegate on every read, so the delegate's
     * unset-property error can name the property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ReceiptViewModel.class, "fileKey", "getFileKey()J"))};
    public final ReceiptService receiptService;
    public final EventFlow<ReceiptImage> receiptImageState;
    // Backing delegate of the fileKey property.
    public final ReadWriteProperty fileKey;

    public ReceiptViewModel(SmartHsaApplication application, ReceiptService receiptService) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(receiptService, "receiptService");
        this.receiptService = receiptService;
        this.receiptImageState = createSource();
        this.fileKey = Delegates.INSTANCE.notNull();
    }

    // Throws IllegalStateException until a file key has been stored through the delegate.
    public final long getFileKey() {
        // The delegate stores the key boxed, so it is read back as a Number and unboxed to long.
        return ((Number) this.fileKey.getValue(this, delegatedProperties[0])).longValue();
    }
}
