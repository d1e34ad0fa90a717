/*
 * Logs the add-receipt analytics event, then builds a receipt dialog from the fragment's view
 * model and shows it under the tag ReceiptDialog. The dialog gets the capture-image, pick-file and
 * pick-document launchers plus a ClearMenuAction.
 */
package accountactivity.list;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

public final class ShowReceiptDialogAction extends uf.k_2 implements tf.a_2 {
    public final AccountActivityDetailsFragment fragment;

    public ShowReceiptDialogAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AccountActivityDetailsFragment fragment = this.fragment;
        // The event is logged before the dialog is built, so it is recorded even if building or
        // showing the dialog fails. The dialog goes through the child fragment manager.
        AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel(), AnalyticsEvents.ADD_RECEIPT);
        fragment.getUploadViewModel().createReceiptDialog(fragment.captureImageLauncher, fragment.pickFileLauncher, fragment.pickDocumentLauncher, new ClearMenuAction(fragment)).show(fragment.getChildFragmentManager(), "ReceiptDialog");
        return if_.b0_2.a;
    }
}
