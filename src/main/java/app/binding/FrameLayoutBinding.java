/*
 * Abstract binding that holds one FrameLayout; a subclass passes in the root view and the layout,
 * and both stay fixed once it is built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(View root, FrameLayout frameLayout, Object obj) {
        super(obj, root, 0);
        this.frameLayout = frameLayout;
    }
}
