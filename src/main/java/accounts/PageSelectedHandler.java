/*
 * Maps a selected index to a beneficiaries-screen navigation: 0 goes to adding a contingent
 * beneficiary, and 1 goes to adding a primary one. Any other index does nothing, and Unit is
 * always returned.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectedHandler extends Lambda implements Function1 {
    public final BeneficiariesViewModel fragment;

    public PageSelectedHandler(BeneficiariesViewModel beneficiariesViewModel) {
        super(1);
        this.fragment = beneficiariesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        BeneficiariesViewModel beneficiariesViewModel2 = this.fragment;
        // The 0 case is the else arm, so checking 1 first does not change which index opens which
        // screen.
        if (intValue != 0) {
            if (intValue == 1) {
                beneficiariesViewModel2.navigateAddPrimary();
            }
        } else {
            beneficiariesViewModel2.navigateAddContingent();
        }
        return Unit.INSTANCE;
    }
}
