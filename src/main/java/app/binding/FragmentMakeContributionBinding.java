/*
 * Holds the views of the fragment_make_contribution layout: accountRow, amountInput,
 * contributionYearGroup (with currentYearButton and priorYearButton), dateRow,
 * withdrawalAccountRow, contributionSummary and continueButton. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

/**
 * An abstract holder: it only stores the views that the concrete subclass passes in, and it binds
 * no data itself.
 */
public abstract class FragmentMakeContributionBinding extends ViewDataBinding {
    public final TextView accountRow;
    public final EditText amountInput;
    /**
     * Holds the two radio buttons below; which of them is checked is not tracked by this class.
     */
    public final RadioGroup contributionYearGroup;
    public final RadioButton currentYearButton;
    public final RadioButton priorYearButton;
    public final TextView dateRow;
    public final TextView withdrawalAccountRow;
    /**
     * Typed as ContributionSummaryView, so the layout's view for this slot must be that class or a
     * subclass of it.
     */
    public final ContributionSummaryView contributionSummary;
    public final Button continueButton;

    /**
     * The parameters are positional, so a subclass must pass the views in exactly this order;
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected FragmentMakeContributionBinding(Object bindingComponent, View root, int localFieldCount, TextView accountRow, EditText amountInput, RadioGroup contributionYearGroup, RadioButton currentYearButton, RadioButton priorYearButton, TextView dateRow, TextView withdrawalAccountRow, ContributionSummaryView contributionSummary, Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.accountRow = accountRow;
        this.amountInput = amountInput;
        this.contributionYearGroup = contributionYearGroup;
        this.currentYearButton = currentYearButton;
        this.priorYearButton = priorYearButton;
        this.dateRow = dateRow;
        this.withdrawalAccountRow = withdrawalAccountRow;
        this.contributionSummary = contributionSummary;
        // Every field is final and is assigned once here, so a binding's views never change after
        // it is built.
        this.continueButton = continueButton;
    }
}
