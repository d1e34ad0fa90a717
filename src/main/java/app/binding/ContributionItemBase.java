/*
 * Holds the views of the pending_contribution layout: contributionDate, employeeContributionAmount
 * and employerContributionAmount. PendingContributionBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Three text views for one contribution row; 0 is passed as the local-field count and no variables
 * are declared.
 */
public abstract class ContributionItemBase extends ViewDataBinding {
    public final TextView contributionDate;
    public final TextView employeeContributionAmount;
    public final TextView employerContributionAmount;

    /**
     * Views follow the root in the order date, employee amount, employer amount; since all three
     * are TextView, swapping two arguments would compile and put text in the wrong field.
     */
    protected ContributionItemBase(Object bindingComponent, View root, TextView contributionDate, TextView employeeContributionAmount, TextView employerContributionAmount) {
        super(bindingComponent, root, 0);
        this.contributionDate = contributionDate;
        this.employeeContributionAmount = employeeContributionAmount;
        this.employerContributionAmount = employerContributionAmount;
    }
}
