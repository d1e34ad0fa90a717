/*
 * Dispatches three HighYieldFragment buttons by caseId. Case 0 starts a reload through the
 * fragment's HighYieldViewModel when the network is up. Case 1 shows the rates info. Any other
 * value opens the interest-rate disclosure document through openUrl.
 */
package app.fragment.listeners;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import highyield.HighYieldLoadBlock;
import highyield.HighYieldViewModel;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

public final class HighYieldClickListener implements View.OnClickListener {
    public final int caseId;
    public final HighYieldFragment fragment;

    public HighYieldClickListener(HighYieldFragment highYieldFragment, int index) {
        this.caseId = index;
        this.fragment = highYieldFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {

                HighYieldFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                Context requireContext = this$0.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                // With no network the click ends here and no load request is made.
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    HighYieldViewModel vm = this$0.getViewModel();
                    Account account = this$0.account;
                    // A null account ends the click in
                    // Checks.throwUninitializedPropertyAccessException. The throw null after it
                    // stops Java's flow analysis from seeing a fall-through with no account.
                    if (account == null) {
                        Checks.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    // Comparing against Boolean.TRUE turns the nullable enabledFlag into a plain
                    // boolean: null and false both give false.
                    boolean boolValue = Checks.areEqual(this$0.enabledFlag, Boolean.TRUE);
                    CoroutineScope scope = y_2.g(vm);
                    HighYieldLoadBlock block = new HighYieldLoadBlock(vm, account, boolValue);
                    // requestRunner receives the scope from y_2.g(vm) and a block that carries the
                    // view model, the account and the flag.
                    vm.getRequestRunner().loadInScopeWithUser(scope, block);
                    return;
                }
                return;
            }
            case 1: {

                HighYieldFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                this$0.showRatesInfo();
                return;
            }
            default: {

                HighYieldFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                // This fixed document address is the only place the disclosure link is defined;
                // changing the document means editing this literal.
                this$0.openUrl("https://www.hsa-docs.example/docs/Health_Savings_Account_Interest_Rate_Disclosure.pdf");
            }
        }
    }
}
