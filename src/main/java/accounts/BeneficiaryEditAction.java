/*
 * Menu callback that opens the captured beneficiary for editing. On value 0 it puts the
 * beneficiaries view model into editing mode and navigates to the add-beneficiary destination. The
 * navigation arguments carry the screen's account and this beneficiary. Other values do nothing.
 */
package accounts;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeneficiaryEditAction extends Lambda implements Function1 {
    public final ViewBeneficiaries beneficiary;
    public final BeneficiariesViewModel fragment;

    public BeneficiaryEditAction(BeneficiariesViewModel beneficiariesViewModel, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.fragment = beneficiariesViewModel;
        this.beneficiary = viewBeneficiaries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 0) {
            BeneficiariesViewModel beneficiariesViewModel2 = this.fragment;
            // Editing is set to true and adding to false before navigating, so both flags are
            // already in place when the navigation call runs.
            beneficiariesViewModel2.getViewModel().setEditable(true);
            beneficiariesViewModel2.getViewModel().setAdding(false);
            // The arguments are built through AddBeneficiaryFragmentArgs.toBundle, so the
            // destination can read them back with fromBundle under the same keys.
            ViewExtensionsKt.navigateUnlessCurrent(beneficiariesViewModel2, R.id.add_beneficiary_fragment, new AddBeneficiaryFragmentArgs(beneficiariesViewModel2.getAccount(), this.beneficiary).toBundle(), null);
        }
        return Unit.INSTANCE;
    }
}
