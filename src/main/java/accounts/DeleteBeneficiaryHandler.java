/*
 * Dialog callback that deletes one beneficiary. On value 1 it launches a deletion of the captured
 * beneficiary for the screen's current account in the beneficiaries view model's scope. Every
 * other value does nothing, and Unit is always returned.
 */
package accounts;

import app.viewmodel.account.DeleteBeneficiaryAction;
import app.viewmodel.account.ViewBeneficiariesViewModel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteBeneficiaryHandler extends Lambda implements Function1 {
    public final ViewBeneficiaries beneficiary;
    public final BeneficiariesViewModel fragment;

    public DeleteBeneficiaryHandler(BeneficiariesViewModel beneficiariesViewModel, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.fragment = beneficiariesViewModel;
        this.beneficiary = viewBeneficiaries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In the two-label array that BeneficiaryDeleteAction passes with this handler, 1 is the
        // position of the delete label and 0 is cancel.
        if (((Number) obj).intValue() == 1) {
            BeneficiariesViewModel beneficiariesViewModel = this.fragment;
            ViewBeneficiariesViewModel viewModel = beneficiariesViewModel.getViewModel();
            Account account = beneficiariesViewModel.getAccount();
            viewModel.getClass();
            // A null account throws here, and a null beneficiary throws on the check below, in
            // both cases before anything is launched.
            Intrinsics.checkNotNullParameter(account, "account");
            ViewBeneficiaries viewBeneficiaries = this.beneficiary;
            Intrinsics.checkNotNullParameter(viewBeneficiaries, "beneficiary");
            kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(viewModel);
            DeleteBeneficiaryAction action = new DeleteBeneficiaryAction(viewModel, account, viewBeneficiaries);
            // The deletion is handed to the beneficiaryDeletion holder, which launches it in the
            // scope obtained from the view model.
            viewModel.getDeleteResult().loadInScopeWithUser(scope, action);
        }
        return Unit.INSTANCE;
    }
}
