/*
 * Click listener for the investment-account creation screen; kind selects what the click does, and
 * both actions run only when ensureNetworkAvailable returns true for the fragment's context. Kind
 * 0 opens a preview of the PDF the fragment already holds. Any other kind starts account creation
 * through the SSO view model, using the account id and type from the fragment's arguments.
 */
package accounts;

import android.content.Context;
import android.view.View;

import app.devenir.viewmodel.CreateInvestmentAccountContinuation;
import app.devenir.viewmodel.DevenirSSOViewModel;
import app.util2.ViewExtensionsKt;
import app.util2.ViewUtils;

import com.zenrador.fismobile.fragment.account.InvestmentAccountCreateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentClickListener implements View.OnClickListener {
    public final int kind;
    public final InvestmentAccountCreateFragment fragment;

    public InvestmentClickListener(InvestmentAccountCreateFragment investmentAccountCreateFragment, int i) {
        this.kind = i;
        this.fragment = investmentAccountCreateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        InvestmentAccountCreateFragment investmentAccountCreateFragment = this.fragment;
        // requireContext throws if the fragment is not attached, so a click reaching either branch
        // while detached throws before the network check.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(investmentAccountCreateFragment, "this$0");
                Context requireContext = investmentAccountCreateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When the check returns false, the click ends here with no further action.
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    String str = investmentAccountCreateFragment.pdfFileName;
                    // The file name and the bytes must both already be set on the fragment; if
                    // either is null, the click does nothing.
                    if (str != null) {
                        byte[] bArr = investmentAccountCreateFragment.pdfBytes;
                        if (bArr != null) {
                            // The preview uses getContext rather than the context checked above;
                            // both come from the same fragment.
                            ViewUtils.savePdfAndOpenPreview(investmentAccountCreateFragment.getContext(), bArr, str, false, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(investmentAccountCreateFragment, "this$0");
                Context requireContext2 = investmentAccountCreateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext2)) {
                    // The view model is fetched through the fragment's delegate at click time.
                    DevenirSSOViewModel devenirSSOViewModel = (DevenirSSOViewModel) investmentAccountCreateFragment.ssoViewModelDelegate.getValue();
                    // The id and type are read from the arguments on each click, not stored in
                    // this listener.
                    String str2 = investmentAccountCreateFragment.getArgs().flexAccountId;
                    String str3 = investmentAccountCreateFragment.getArgs().trustPlanId;
                    devenirSSOViewModel.getClass();
                    kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(devenirSSOViewModel);
                    CreateInvestmentAccountContinuation continuation = new CreateInvestmentAccountContinuation(devenirSSOViewModel, str2, str3);
                    // The continuation is handed to the createAccountResult holder, which launches
                    // it in the scope obtained from the view model.
                    devenirSSOViewModel.createAccountResult.loadInScopeWithUser(scope, continuation);
                    return;
                }
                return;
        }
    }
}
