/*
 * Callback that receives a number and, only when it is 0, calls the beneficiaries screen's
 * add-contingent navigation; every other value is ignored, and Unit is always returned.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryRefreshHandler extends Lambda implements Function1 {
    public final BeneficiariesViewModel fragment;

    public BeneficiaryRefreshHandler(BeneficiariesViewModel beneficiariesViewModel) {
        super(1);
        this.fragment = beneficiariesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws.
        if (((Number) obj).intValue() == 0) {
            this.fragment.navigateAddContingent();
        }
        return Unit.INSTANCE;
    }
}
