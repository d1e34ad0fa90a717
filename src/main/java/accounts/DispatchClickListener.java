/*
 * Routes a click to one of several screens, chosen by an integer type fixed at construction and
 * stored with a target object and a row position. Type 0 reports a plan year to a
 * SpendingYearsAdapter's listener. Type 1 opens an edit menu for a beneficiary, with or without
 * delete. Type 2 dismisses an alert dialog and forwards the tapped button's index. Type 3
 * publishes the tapped dependent, type 4 opens a statement, and any other value opens a tax form.
 * Each case casts target to the class it expects, so a type paired with the wrong target throws
 * ClassCastException when clicked.
 */
package accounts;

import android.view.View;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.zenrador.fismobile.api.model.TaxFormInfoData;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import app.clicklistener.BaseFragment;
import collections.ArrayCollection;
import collections.CollectionUtils;
import app.profile2.DependentsFragment;
import app.dialog.AlertDialog;
import app.util2.ViewExtensionsKt;
import functions.Callback2;
import app.profile.ProfileViewModel;
import runtime.Checks;
import adapter.StatementsFragment;
import adapter.Taxforms;

// Shared click listener: the type selects which target handles the click at the given position.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and so also fixes which class target must be.
     */
    public final int type;
    public final Object target;
    /**
     * The row or button index captured when the listener was made. Each case uses it to index the
     * target's list or passes it on.
     */
    public final int position;

    public DispatchClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                SpendingYearsAdapter spendingYearsAdapter = (SpendingYearsAdapter) target;
                // Every case checks target for null before using it, so a listener built without a
                // target fails here with the name this$0.
                Checks.checkNotNullParameter(spendingYearsAdapter, "this$0");
                spendingYearsAdapter.listener.onYearSelected(position);
                return;
            case 1:
                BeneficiariesFragment beneficiariesFragment = (BeneficiariesFragment) target;
                Checks.checkNotNullParameter(beneficiariesFragment, "this$0");
                // The fragment's primary list is rebuilt on every click: it is cleared, then
                // refilled with each beneficiary whose type code is 1.
                ArrayList arrayList = beneficiariesFragment.primaryBeneficiaries;
                arrayList.clear();
                boolean z = false;
                for (ViewBeneficiaries viewBeneficiaries : beneficiariesFragment.beneficiaries) {
                    Integer beneficiaryTypeCde = viewBeneficiaries.getBeneficiaryTypeCde();
                    // A null type code counts as not primary.
                    if (beneficiaryTypeCde != null && beneficiaryTypeCde.intValue() == 1) {
                        ViewBeneficiaries[] viewBeneficiariesArr = {viewBeneficiaries};
                        arrayList.addAll(new ArrayList(new ArrayCollection(viewBeneficiariesArr, true)));
                    }
                    if (arrayList.size() == 1) {
                        Integer beneficiaryTypeCde2 = viewBeneficiaries.getBeneficiaryTypeCde();
                        if (beneficiaryTypeCde2 != null) {
                            beneficiaryTypeCde2.intValue();
                        }
                    }
                }
                // The clicked beneficiary is looked up by position in the full beneficiaries list,
                // not in the primary list just rebuilt.
                ViewBeneficiaries viewBeneficiaries2 = beneficiariesFragment.beneficiaries.get(position);
                BeneficiariesViewModel beneficiariesViewModel = beneficiariesFragment.viewModel;
                beneficiariesViewModel.getClass();
                Checks.checkNotNullParameter(viewBeneficiaries2, "viewBeneficiaries");
                Integer beneficiaryTypeCde3 = viewBeneficiaries2.getBeneficiaryTypeCde();
                // Delete is left out only when the clicked row is primary, the view model counts
                // exactly one primary and at least one contingent. Example: primaryCount 1,
                // contingentCount 2, clicked type 1 gives z true and only Edit and Cancel. With
                // primaryCount 2, the same click gets Edit, Delete and Cancel. A null count leaves
                // z false.
                if (beneficiaryTypeCde3 != null && beneficiaryTypeCde3.intValue() == 1) {
                    Integer num = beneficiariesViewModel.primaryCount;
                    if (num != null && num.intValue() == 1) {
                        Integer num2 = beneficiariesViewModel.contingentCount;
                        if (num2 != null && num2.intValue() >= 1) {
                            z = true;
                        }
                    }
                }
                BaseFragment y;
                AlertDialog alertDialog = null;
                if (z) {
                    // No delete option in this case
                    y = ViewExtensionsKt.requireBaseActivity(beneficiariesViewModel);
                    // The label order here sets the order of the vertical buttons, with Cancel
                    // last.
                    String[] strArr = new String[2];
                    Checks.checkNotNullExpressionValue(strArr[0] = beneficiariesViewModel.getString(R.string.benefeciery_edit), "getString(R.string.benefeciery_edit)");
                    Checks.checkNotNullExpressionValue(strArr[1] = beneficiariesViewModel.getString(R.string.benefeciery_cancel), "getString(R.string.benefeciery_cancel)");
                    alertDialog = AlertDialog.Factory.newInstance(null, null, strArr, true, true, AlertDialog.Orientation.VERTICAL, new BeneficiaryEditAction(beneficiariesViewModel, viewBeneficiaries2));
                } else {
                    y = ViewExtensionsKt.requireBaseActivity(beneficiariesViewModel);
                    String[] strArr2 = new String[3];
                    Checks.checkNotNullExpressionValue(strArr2[0] = beneficiariesViewModel.getString(R.string.benefeciery_edit), "getString(R.string.benefeciery_edit)");
                    Checks.checkNotNullExpressionValue(strArr2[1] = beneficiariesViewModel.getString(R.string.benefeciery_delete), "getString(R.string.benefeciery_delete)");
                    Checks.checkNotNullExpressionValue(strArr2[2] = beneficiariesViewModel.getString(R.string.benefeciery_cancel), "getString(R.string.benefeciery_cancel)");
                    alertDialog = AlertDialog.Factory.newInstance(null, null, strArr2, true, true, AlertDialog.Orientation.VERTICAL, new BeneficiaryDeleteAction(beneficiariesViewModel, viewBeneficiaries2));
                }
                // Whichever dialog was built is shown through the base activity found from the
                // view model.
                y.showDialog(alertDialog, true);
                return;
            case 2:
                AlertDialog alertDialog2 = (AlertDialog) target;
                Checks.checkNotNullParameter(alertDialog2, "this$0");
                // The dialog is dismissed first, so it closes even when no action listener is set.
                // The listener then receives the tapped button's position.
                alertDialog2.dismiss();
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback2 = alertDialog2.getActionListener();
                if (callback2 != null) {
                    callback2.invoke(position);
                    return;
                }
                return;
            case 3:
                DependentsFragment dependentsFragment = (DependentsFragment) target;
                Checks.checkNotNullParameter(dependentsFragment, "this$0");
                // When the lookup yields no dependent, the selection is left as it was. Otherwise
                // the dependent is pushed into the profile view model's selection holder.
                Dependent dependent = (Dependent) CollectionUtils.getOrNull(position, dependentsFragment.dependents);
                ProfileViewModel profileViewModel = dependentsFragment.profileModel;
                if (dependent != null) {
                    profileViewModel.getDependentSelection().setValue(dependent);
                    return;
                } else {
                    profileViewModel.getClass();
                    return;
                }
            case 4:
                StatementsFragment statementsFragment = (StatementsFragment) target;
                Checks.checkNotNullParameter(statementsFragment, "this$0");
                // The click ends silently when the fragment has no items, the entry at the
                // position is null, or no listener is set. Otherwise the listener receives the
                // position, not the entry.
                List list = statementsFragment.getItems();
                if (list != null) {
                    StatementsInfoData.StatementsInfo statementsInfo = (StatementsInfoData.StatementsInfo) list.get(position);
                    if (statementsInfo != null) {
                        int statementHistKey = statementsInfo.getStatementHistKey();
                        StatementsFragment.StatementListener statementListener = statementsFragment.getListener();
                        if (statementListener != null) {
                            statementListener.onPdfClick(position);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Taxforms taxFormsFragment2 = (Taxforms) target;
                Checks.checkNotNullParameter(taxFormsFragment2, "this$0");
                // Same pattern as statements: a null list, a null entry or a missing listener ends
                // the click, and the listener gets only the position.
                List list2 = taxFormsFragment2.getItems();
                if (list2 != null) {
                    TaxFormInfoData.TaxFormInfo taxFormInfo = (TaxFormInfoData.TaxFormInfo) list2.get(position);
                    if (taxFormInfo != null) {
                        int accountHolderFormKey = taxFormInfo.getAccountHolderFormKey();
                        Taxforms.TaxFormListener taxFormListener = taxFormsFragment2.getListener();
                        if (taxFormListener != null) {
                            taxFormListener.onTaxFormClick(position);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
