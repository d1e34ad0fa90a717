/*
 * Holds the views of the layout_hsa_fsa_bubbles_icon layout: firstBubble, secondBubble and
 * thirdBubble. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BubbleMenuBinding extends ViewDataBinding {
    public final View firstBubble;
    public final View secondBubble;
    public final View thirdBubble;

    protected BubbleMenuBinding(Object bindingComponent, View root, int localFieldCount, View firstBubble, View secondBubble, View thirdBubble) {
        super(bindingComponent, root, localFieldCount);
        this.firstBubble = firstBubble;
        this.secondBubble = secondBubble;
        this.thirdBubble = thirdBubble;
    }
}
