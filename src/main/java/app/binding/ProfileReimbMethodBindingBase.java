/*
 * Holds the views of the fragment_reimbursement_method_selector layout: description,
 * profileReimbMethodTable, titleLayout, skipButton and submit.
 * FragmentReimbursementMethodSelectorBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class ProfileReimbMethodBindingBase extends ViewDataBinding {
    public final TextView description;
    /**
     * Typed as GridSelectableView rather than a plain View, so callers can use its own methods
     * without a cast.
     */
    public final GridSelectableView profileReimbMethodTable;
    public final TitledLinearLayout titleLayout;
    public final OnboardingSkipButtonView skipButton;
    public final Button submit;

    /**
     * The views arrive in the same order as the fields, and the subclass must pass them in that
     * order.
     */
    protected ProfileReimbMethodBindingBase(Object bindingComponent, View root, TextView description, GridSelectableView profileReimbMethodTable, TitledLinearLayout titleLayout, OnboardingSkipButtonView skipButton, Button submit) {
        // Always 0 observable fields, so nothing in this base watches data.
        super(bindingComponent, root, 0);
        this.description = description;
        this.profileReimbMethodTable = profileReimbMethodTable;
        this.titleLayout = titleLayout;
        this.skipButton = skipButton;
        this.submit = submit;
    }
}
