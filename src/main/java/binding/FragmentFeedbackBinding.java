/*
 * Holds the views of the fragment_feedback layout: feedbackText. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    public final View feedbackText;

    protected FragmentFeedbackBinding(Object bindingComponent, View root, int localFieldCount, View feedbackText) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackText = feedbackText;
    }
}
