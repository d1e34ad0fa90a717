/*
 * Listens for values that each hold a pair object and copies them into the add-beneficiary form.
 * Kind 0 writes the pair's first value into the form's alternate id. Any other kind copies first
 * into the middle name and second into the suffix, then starts a dependent-details load for that
 * middle name. A second equal to "None " instead clears the bound dependent profile. A null value
 * is ignored in both branches.
 */
package accounts;

import androidx.lifecycle.Observer;

import app.viewmodel.account.DependentsDetailsLoad;
import app.viewmodel.account.ViewBeneficiariesViewModel;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddBeneficiaryObserver implements Observer {
    /**
     * Set by the constructor and never changed: 0 selects the alternate-id branch, and every other
     * value selects the middle-name and suffix branch.
     */
    public final int kind;
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryObserver(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.kind = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        // The cast runs before the switch, so a value of any other type throws ClassCastException
        // whatever the kind.
        kotlin.Pair pair = (kotlin.Pair) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                if (pair != null) {
                    addBeneficiaryFragment.getFormViewModel().getFormState().setAlternateId((String) pair.getFirst());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                if (pair == null) {
                    return;
                }
                Object second = pair.getSecond();
                // This is an exact match that includes the trailing space, so "None" without the
                // space still takes the load path below.
                if (Intrinsics.areEqual(second, "None ")) {
                    AddBeneficiaryFragment.Companion.bindDependentProfile(addBeneficiaryFragment, null);
                    return;
                }
                ViewBeneficiariesViewModel.FormState formState = addBeneficiaryFragment.getFormViewModel().getFormState();
                formState.setMiddleName((String) pair.getFirst());
                // Each direct field write is followed by its own notifyPropertyChanged call, so
                // listeners on that property learn of the change.
                formState.notifyPropertyChanged(32);
                ViewBeneficiariesViewModel.FormState formState2 = addBeneficiaryFragment.getFormViewModel().getFormState();
                formState2.setSuffix((String) second);
                formState2.notifyPropertyChanged(33);
                ViewBeneficiariesViewModel formViewModel = addBeneficiaryFragment.getFormViewModel();
                // The middle name is read back from the form; if first was null, checkNotNull throws
                // here, before any load is launched.
                String str2 = addBeneficiaryFragment.getFormViewModel().getFormState().getMiddleName();
                Intrinsics.checkNotNull(str2);
                formViewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(formViewModel);
                DependentsDetailsLoad load = new DependentsDetailsLoad(formViewModel, str2);
                // The load runs in the scope obtained from the view model and is handed to its
                // dependentProfile holder, which launches it.
                formViewModel.getDependentProfile().loadInScopeWithUser(scope, load);
                return;
        }
    }
}
