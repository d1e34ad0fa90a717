/*
 * Another caseId-dispatched click handler for HighYieldFragment. Case 0 shows the account info,
 * case 1 opens the high-yield supplement document, and any other value opens the custodial
 * agreement document; both documents open through openUrl.
 */
package app.fragment.listeners;

import android.view.View;

import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;

import runtime.Checks;

public final class HighYieldLinkListener implements View.OnClickListener {
    public final int caseId;
    public final HighYieldFragment fragment;

    public HighYieldLinkListener(HighYieldFragment highYieldFragment, int index) {
        this.caseId = index;
        this.fragment = highYieldFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any caseId other than 0 or 1, negatives included, falls through to the custodial
        // agreement.
        switch (this.caseId) {
            case 0: {

                HighYieldFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                this$0.showAccountInfo();
                return;
            }
            case 1: {

                HighYieldFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://www.hsa-docs.example/docs/High-Yield_HSA_Supplement.pdf");
                return;
            }
            default: {

                HighYieldFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                // The %20 is an already percent-encoded space in the document name, so the string
                // must be passed on as is and not encoded again.
                this$0.openUrl("https://www.hsa-docs.example/docs/Health_Savings_Account_Program_Custodial_%20Agreement.pdf");
            }
        }
    }
}
