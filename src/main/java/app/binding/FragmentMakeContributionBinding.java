/*
 * Holds the views of the fragment_make_contribution layout: contributionSummary. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMakeContributionBinding extends ViewDataBinding {
    public final View contributionSummary;

    protected FragmentMakeContributionBinding(Object bindingComponent, View root, int localFieldCount, View contributionSummary) {
        super(bindingComponent, root, localFieldCount);
        this.contributionSummary = contributionSummary;
    }
}
