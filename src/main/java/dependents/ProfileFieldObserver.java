/*
 * Copies a picked option from a LiveData stream into the dependent form state held by the
 * fragment's view model, with the constructor's integer choosing the field: 0 sets the
 * relationship, 1 sets the gender, and anything else sets the verified flag. Each option carries
 * its payload in its String key. The key is parsed into the field's type, stored, and followed by
 * a property-change notification, while a null option is ignored.
 */
package dependents;

import androidx.lifecycle.Observer;

import app.profile.DependentEditorViewModel;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import kotlin.Pair;

import runtime.Checks;

public final class ProfileFieldObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AddDependentFragment fragment;

    public /* synthetic */ ProfileFieldObserver(AddDependentFragment addDependentFragment, int i) {
        this.kind = i;
        this.fragment = addDependentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AddDependentFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Pair bundleArgument = (Pair) obj;
                int initialIndex = AddDependentFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(this$0, "this$0");
                if (bundleArgument != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState = this$0.getFormViewModel().formState;
                    // The key must be a decimal integer; for example, "2" becomes fromInt(2). A
                    // non-numeric key makes Integer.parseInt throw NumberFormatException.
                    dependentFormState.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) bundleArgument.getFirst()));
                    dependentFormState.notifyPropertyChanged(13);
                    return;
                }
                return;
            case 1:
                Pair bundleArgument2 = (Pair) obj;
                int initialIndex2 = AddDependentFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(this$0, "this$0");
                if (bundleArgument2 != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState2 = this$0.getFormViewModel().formState;
                    GenderEnum genderEnum = GenderEnum.Companion.fromInt(Integer.parseInt((String) bundleArgument2.getFirst()));
                    dependentFormState2.getClass();
                    // Unlike the relationship branch, this branch checks the converted gender for
                    // null before storing it.
                    Checks.checkNotNullParameter(genderEnum, "value");
                    dependentFormState2.gender = genderEnum;
                    dependentFormState2.notifyPropertyChanged(12);
                    return;
                }
                return;
            default:
                Pair bundleArgument3 = (Pair) obj;
                int initialIndex3 = AddDependentFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(this$0, "this$0");
                if (bundleArgument3 != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState3 = this$0.getFormViewModel().formState;
                    // Boolean.parseBoolean returns true only for "true" in any letter case, so
                    // every other key, null included, stores false.
                    dependentFormState3.verified = Boolean.parseBoolean((String) bundleArgument3.getFirst());
                    dependentFormState3.notifyPropertyChanged(11);
                    return;
                }
                return;
        }
    }
}
