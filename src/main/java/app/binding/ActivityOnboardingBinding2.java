/*
 * Holds the views of the activity_onboarding layout: closeButton. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingBinding2 extends ViewDataBinding {
    public final View closeButton;

    protected ActivityOnboardingBinding2(Object bindingComponent, View root, int localFieldCount, View closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
    }
}
