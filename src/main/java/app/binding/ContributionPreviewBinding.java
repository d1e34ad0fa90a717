/*
 * Holds the views of the fragment_contribution_preview layout: acknowledgeCheckBox, amountRow,
 * dateRow, taxYearRow and submitButton. The confirmationViewModel and contributionViewModel
 * variables are set through the abstract setters. ContributionDetailsBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.contribution.viewmodel.ResourceViewModel;
import app.viewmodel.user.ToggleViewModel;

import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class ContributionPreviewBinding extends ViewDataBinding {
    public final CheckBox acknowledgeCheckBox;
    public final DetailsRow amountRow;
    public final DetailsRow dateRow;
    public final DetailsRow taxYearRow;
    public final Button submitButton;

    /**
     * Protected so the concrete subclass can store the values given to the abstract setters and
     * read them when it binds.
     */
    protected ToggleViewModel confirmationViewModel;
    protected ResourceViewModel contributionViewModel;

    protected ContributionPreviewBinding(Object bindingComponent, View root, CheckBox acknowledgeCheckBox, DetailsRow amountRow, DetailsRow dateRow, DetailsRow taxYearRow, Button submitButton) {
        // Unlike the other bases here, it reserves five local-field slots, where ViewDataBinding
        // keeps the observables a subclass registers for change tracking.
        super(bindingComponent, root, 5);
        this.acknowledgeCheckBox = acknowledgeCheckBox;
        this.amountRow = amountRow;
        this.dateRow = dateRow;
        this.taxYearRow = taxYearRow;
        this.submitButton = submitButton;
    }

    /**
     * Abstract: each concrete binding decides how the value is stored and when a rebind is
     * requested.
     */
    public abstract void setConfirmationViewModel(ToggleViewModel confirmationViewModel);

    public abstract void setContributionViewModel(ResourceViewModel contributionViewModel);
}
