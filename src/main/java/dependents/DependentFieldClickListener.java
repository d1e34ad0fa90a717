/*
 * Handles taps on three picker fields of the add-dependent form, chosen by the index given at
 * construction: 0 opens a relationship picker, 1 a yes/no full-time-student picker, and any other
 * value a state picker. Each branch runs only when ensureNetworkAvailable passes. It then builds a
 * list of (code, label) pairs and finds the pair whose code matches the value already held in the
 * fragment's form view model, so the dialog opens with that pair preselected. The dialog's result
 * is observed for the fragment's view lifecycle by an observer that receives the fragment and a
 * per-picker index.
 */
package dependents;

import android.content.Context;
import android.view.View;

import app.account.RelationshipLabels;
import app.profile.DependentEditorViewModel;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.igoe.fismobile.R;

import dialogs.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentFieldClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 and 1 falls through to the state picker.
     */
    public final int index;
    /**
     * Fragment whose context, resources, form view model and view lifecycle every branch uses.
     */
    public final AddDependentFragment sub;

    public DependentFieldClickListener(AddDependentFragment fragment, int value) {
        this.index = value;
        this.sub = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {

                int companion = AddDependentFragment.INITIAL_INDEX;
                AddDependentFragment fragment = sub;
                DependentEditorViewModel viewModel = null;

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // If this returns false, the branch returns without building a list or opening a
                // dialog.
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {

                    EmployeeRelationEnum[] values = EmployeeRelationEnum.values();
                    ArrayList result = new ArrayList(values.length);

                    // Keys are relationship codes turned into strings, so they compare with the
                    // stored relationship the same way; labels come from string resources.
                    for (EmployeeRelationEnum relationEnum : values) {
                        String key = String.valueOf(relationEnum.getRelationshipCode());
                        String str = fragment.getString(RelationshipLabels.getRelationshipLabelRes(relationEnum));
                        result.add(new Pair(key, str));
                    }

                    // the last relationship is not offered
                    List list = result.subList(0, result.size() - 1);

                    String title = "add_dependents_relationship";

                    String localizedTitle = UiHelpers.getLanguageStringValue(title);

                    Pair chosen = null;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Pair argument = (Pair) next;

                        viewModel = fragment.getFormViewModel();
                        com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum enumValue =
                                viewModel.formState.relationship;
                        // A null relationship gives String.valueOf(null), the string "null", which
                        // matches no numeric code, so no option is preselected and chosen stays
                        // null.
                        if (Intrinsics.areEqual(
                                argument.getFirst(),
                                String.valueOf(enumValue != null ? Integer.valueOf(enumValue.getRelationshipCode()) : null))) {
                            chosen = argument;
                            break;
                        }
                    }

                    Checks.showChoiceDialog(fragment, localizedTitle, list, chosen)
                            .getResult()
                            .observe(fragment.getViewLifecycleOwner(), new ProfileFieldObserver(fragment, 0));
                }
                return;
            }
            case 1: {

                int companion = AddDependentFragment.INITIAL_INDEX;
                AddDependentFragment fragment = sub;
                DependentEditorViewModel viewModel = null;

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {

                    // Keys "true" and "false" match String.valueOf of the verified flag below, so
                    // a verified value of false preselects the No pair.
                    Pair yes = new Pair("true", UiHelpers.getLanguageStringValue("Yes"));
                    Pair no = new Pair("false", UiHelpers.getLanguageStringValue("No"));
                    List options = com.google.gson.internal.a_2.B(new Pair[]{yes, no});

                    String title = "add_dependents_full_time_student";
                    String localizedTitle = UiHelpers.getLanguageStringValue(title);

                    Pair chosen = null;
                    Iterator it = options.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Pair arg = (Pair) next;

                        viewModel = fragment.getFormViewModel();
                        boolean verified = viewModel.formState.verified;
                        if (Intrinsics.areEqual(arg.getFirst(), String.valueOf(verified))) {
                            chosen = arg;
                            break;
                        }
                    }

                    Checks.showChoiceDialog(fragment, localizedTitle, options, chosen)
                            .getResult()
                            .observe(fragment.getViewLifecycleOwner(), new ProfileFieldObserver(fragment, 2));
                }
                return;
            }
            default: {

                int companion = AddDependentFragment.INITIAL_INDEX;
                AddDependentFragment fragment = sub;
                DependentEditorViewModel viewModel = null;

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {

                    String[] stateArray = fragment.getResources().getStringArray(R.array.states);
                    Intrinsics.checkNotNullExpressionValue(stateArray, "resources.getStringArray(R.array.states)");
                    ArrayList result = new ArrayList(stateArray.length);

                    // each entry is "code|name"
                    for (String entry : stateArray) {
                        Intrinsics.checkNotNullExpressionValue(entry, "it");
                        // An entry without "|" yields a single part and parts.get(1) throws, so
                        // every array entry needs the separator.
                        List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
                        String code = (String) parts.get(0);
                        String name = (String) parts.get(1);
                        result.add(new Pair(code, name));
                    }

                    ArrayList filtered = new ArrayList();
                    for (Object element : result) {
                        // Entries with an empty code, such as "|Name", are left out of the dialog
                        // so they cannot be chosen.
                        if (((CharSequence) ((Pair) element).getFirst()).length() > 0) {
                            filtered.add(element);
                        }
                    }

                    String title = "add_dependents_state";
                    String localizedTitle = UiHelpers.getLanguageStringValue(title);

                    Pair chosen = null;
                    Iterator it = filtered.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Pair argument = (Pair) next;

                        viewModel = fragment.getFormViewModel();
                        // Preselection compares against shippingState, not the home state; a code
                        // that is absent from the list leaves chosen null.
                        String hint = viewModel.formState.shippingState;
                        if (Intrinsics.areEqual(argument.getFirst(), hint)) {
                            chosen = argument;
                            break;
                        }
                    }

                    Checks.showChoiceDialog(fragment, localizedTitle, filtered, chosen)
                            .getResult()
                            .observe(fragment.getViewLifecycleOwner(), new ErrorScrollObserver(fragment, 2));
                }
                return;
            }
        }
    }
}
