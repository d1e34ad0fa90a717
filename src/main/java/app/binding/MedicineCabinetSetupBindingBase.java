/*
 * Holds the views of the fragment_medicine_cabinet_prompt layout: setupMedicineCabinet and
 * skipButton. FragmentMedicineCabinetPromptBinding extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

/**
 * Subclasses find the two views and pass them in; this base only keeps them in final fields.
 */
public abstract class MedicineCabinetSetupBindingBase extends ViewDataBinding {
    public final GridSelectableView setupMedicineCabinet;
    public final OnboardingSkipButtonView skipButton;

    protected MedicineCabinetSetupBindingBase(Object bindingComponent, View root, GridSelectableView setupMedicineCabinet, OnboardingSkipButtonView skipButton) {
        // The local field count is fixed at 0, so no observable fields are tracked through this
        // base.
        super(bindingComponent, root, 0);
        this.setupMedicineCabinet = setupMedicineCabinet;
        this.skipButton = skipButton;
    }
}
