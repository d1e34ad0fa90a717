/*
 * One checked-change listener class serves four screens, and the toggle's effect depends on
 * position. Case 0 rebuilds the vendor-condition selection set. Case 1 edits the funding
 * calculator's option set in place and recalculates. Case 2 writes the Selectable flag and posts
 * follow-up work for the account row. Any other value logs a coverage-type analytics event and
 * rebinds a contribution summary view. Owner and payload are stored untyped and cast only when the
 * box is toggled.
 */
package app.renrolin;

import android.widget.CompoundButton;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsParams2;
import app.profile2.AccountViewHolder;
import app.util2.Selectable;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.Set;

import jf.j0_2;
import jf.y_2;

import uf.j_2;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * This is a behaviour selector, not an adapter row index. A mismatched owner or payload for
     * the chosen case only fails, with ClassCastException, on the first toggle.
     */
    public final int position;
    public final Object owner;
    public final Object payload;

    // The switch value in position selects which owner and payload types apply
    public CheckedChangeListener(Object owner, int position, Object payload) {
        super();
        this.position = position;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int n = this.position;
        Object payload = this.payload;
        Object owner = this.owner;

        switch (n){
            case 0:
            {
                ConditionViewHolder conditionHolder = (ConditionViewHolder) owner;
                VendorCondition condition = (VendorCondition) payload;

                j_2.f(conditionHolder, "this$0");
                j_2.f(condition, "$condition");

                VendorConditionAdapter adapter = conditionHolder.adapter;
                Set set = adapter.viewModel.selectedConditions.get();
                // A null holder value is replaced by y_2.j before the checked state picks j0_2.L
                // (checked) or j0_2.I (unchecked) to build the set that is stored back.
                if (set == null) set = y_2.j;
                set = isChecked ? j0_2.L(set, condition) : j0_2.I(set, condition);

                adapter.viewModel.selectedConditions.set(set);
                return;
            }
            case 1:
            {
                FundingCalculatorFragment fragment = (FundingCalculatorFragment) owner;
                String item = (String) payload;

                j_2.f(fragment, "this$0");
                Set<String> set = fragment.getCalculatorViewModel().selectedOptions;
                // Unlike case 0, the existing set is changed in place, and a null set makes the
                // toggle do nothing, with no recalculation.
                if(set != null) {
                    if(isChecked) set.add(item);
                    else set.remove(item);
                    // Recalculation runs after every add or remove, even when the item was already
                    // present or absent.
                    fragment.recalculate();
                }
                return;
            }
            case 2:
            {
                Selectable selectable = (Selectable) owner;
                AccountViewHolder accountHolder = (AccountViewHolder) payload;

                j_2.f(selectable, "$account");
                j_2.f(accountHolder, "this$0");

                // The model flag changes at once, while the row's selection-changed listener is
                // posted to the button's message queue and runs after this callback returns.
                selectable.selected = isChecked;
                compoundButton.post(() -> accountHolder.selectionChangedListener.invoke());
                return;
            }
            // Handles 3 and any other value not listed above.
            default:
            {
                ContributionSummaryView view = (ContributionSummaryView) owner;
                ContributionByYear contributionByYear = (ContributionByYear) payload;

                j_2.f(view, "this$0");
                j_2.f(contributionByYear, "$contributionByYear");

                // A checked box is reported as family coverage and an unchecked box as single. The
                // same boolean then goes to bind as its second argument.
                ViewExtensionsKt.getBaseActivity(view).getPermissionViewModel().logEvent(AnalyticsEvents.CONTRIBUTION_COVERAGE_TYPE, new AnalyticsParams2(isChecked ? "family" : "single", null, 2));
                view.bind(contributionByYear, isChecked, true);
                return;
            }
        }
    }
}
