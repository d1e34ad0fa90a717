/*
 * Menu callback for one beneficiary. Value 0 opens it for editing in the same way as
 * BeneficiaryEditAction. Value 1 shows a delete dialog whose form depends on the beneficiary's
 * percentage and on how many beneficiaries share its type. When deletion is allowed, the dialog's
 * delete choice is wired to DeleteBeneficiaryHandler, which does the actual removal. Other values
 * do nothing.
 */
package accounts;

import app.clicklistener.BaseFragment;
import app.dialog.AlertDialog;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryDeleteAction extends Lambda implements Function1 {
    public final ViewBeneficiaries beneficiary;
    public final BeneficiariesViewModel fragment;

    public BeneficiaryDeleteAction(BeneficiariesViewModel beneficiariesViewModel, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.fragment = beneficiariesViewModel;
        this.beneficiary = viewBeneficiaries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        BeneficiariesViewModel beneficiariesViewModel2 = this.fragment;
        ViewBeneficiaries viewBeneficiaries = this.beneficiary;
        if (intValue != 0) {
            if (intValue == 1) {
                beneficiariesViewModel2.getClass();
                // The percentage must be present: checkNotNull throws for a beneficiary without
                // one before any dialog is built.
                Integer percentage = viewBeneficiaries.getPercentage();
                Intrinsics.checkNotNull(percentage);
                int share = percentage.intValue();
                // A beneficiary holding a share may only be deleted when it is the only one of its type
                boolean lastOfType = false;
                if (share > 0) {
                    Integer beneficiaryTypeCde = viewBeneficiaries.getBeneficiaryTypeCde();
                    Integer primaryCount;
                    // Type code 1 is checked against primaryCount and type code 2 against
                    // contingentCount. A null count or any other type code leaves lastOfType
                    // false.
                    if (beneficiaryTypeCde != null && beneficiaryTypeCde.intValue() == 1 && (primaryCount = beneficiariesViewModel2.primaryCount) != null && primaryCount.intValue() == 1) {
                        lastOfType = true;
                    } else {
                        Integer beneficiaryTypeCde2 = viewBeneficiaries.getBeneficiaryTypeCde();
                        if (beneficiaryTypeCde2 != null && beneficiaryTypeCde2.intValue() == 2) {
                            Integer contingentCount = beneficiariesViewModel2.contingentCount;
                            if (contingentCount != null && contingentCount.intValue() == 1) {
                                lastOfType = true;
                            }
                        }
                    }
                }
                BaseFragment baseActivity;
                AlertDialog alertDialog;
                // For example, a primary beneficiary at 40 with a primaryCount of 3 gets this
                // cancel-only dialog. The same beneficiary with a primaryCount of 1, or any
                // beneficiary at 0, gets the dialog below that offers delete.
                if (share > 0 && !lastOfType) {
                    baseActivity = ViewExtensionsKt.requireBaseActivity(beneficiariesViewModel2);
                    String string = beneficiariesViewModel2.getString(R.string.delete_beneficiary_desc_more_than_zero);
                    String title = beneficiariesViewModel2.getString(R.string.delete_beneficiary_title);
                    String[] strArr = new String[1];
                    String cancel = beneficiariesViewModel2.getString(R.string.benefeciery_cancel);
                    strArr[0] = cancel;
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.benefeciery_cancel)");
                    // The null callback means closing this dialog never triggers a deletion from
                    // here.
                    alertDialog = AlertDialog.Factory.newInstance(string, title, strArr, true, true, AlertDialog.Orientation.HORIZONTAL, null);
                } else {
                    baseActivity = ViewExtensionsKt.requireBaseActivity(beneficiariesViewModel2);
                    String string = beneficiariesViewModel2.getString(R.string.delete_beneficiary_desc);
                    String title = beneficiariesViewModel2.getString(R.string.delete_beneficiary_title);
                    String[] strArr = new String[2];
                    String cancel = beneficiariesViewModel2.getString(R.string.benefeciery_cancel);
                    strArr[0] = cancel;
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.benefeciery_cancel)");
                    String delete = beneficiariesViewModel2.getString(R.string.benefeciery_delete);
                    strArr[1] = delete;
                    Intrinsics.checkNotNullExpressionValue(delete, "getString(R.string.benefeciery_delete)");
                    // Labels are ordered cancel then delete, and the handler acts only on 1, so
                    // only the delete label starts the removal.
                    alertDialog = AlertDialog.Factory.newInstance(string, title, strArr, true, true, AlertDialog.Orientation.HORIZONTAL, new DeleteBeneficiaryHandler(beneficiariesViewModel2, viewBeneficiaries));
                }
                // Both branches end here, so exactly one dialog is shown for value 1.
                baseActivity.showDialog(alertDialog, true);
            }
        } else {
            // Same sequence as BeneficiaryEditAction: the flags are set first, then navigation to
            // the add-beneficiary destination with the account and this beneficiary.
            beneficiariesViewModel2.getViewModel().setEditable(true);
            beneficiariesViewModel2.getViewModel().setAdding(false);
            ViewExtensionsKt.navigateUnlessCurrent(beneficiariesViewModel2, R.id.add_beneficiary_fragment, new AddBeneficiaryFragmentArgs(beneficiariesViewModel2.getAccount(), viewBeneficiaries).toBundle(), null);
        }
        return Unit.INSTANCE;
    }
}
