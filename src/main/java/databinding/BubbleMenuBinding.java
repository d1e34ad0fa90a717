/*
 * Holds the views of the layout_hsa_fsa_bubbles_icon layout: firstBubble, secondBubble and
 * thirdBubble. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BubbleMenuBinding extends ViewDataBinding {
    public final FrameLayout firstBubble;
    public final FrameLayout secondBubble;
    public final FrameLayout thirdBubble;

    protected BubbleMenuBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstBubble, FrameLayout secondBubble, FrameLayout thirdBubble) {
        super(bindingComponent, root, localFieldCount);
        this.firstBubble = firstBubble;
        this.secondBubble = secondBubble;
        this.thirdBubble = thirdBubble;
    }
}
