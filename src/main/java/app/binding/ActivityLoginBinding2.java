/*
 * Holds the views of the activity_login layout: loginHeader, backButton and darkOverlay.
 * ActivityLoginBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class ActivityLoginBinding2 extends ViewDataBinding {
    public final FrameLayout loginHeader;
    public final ImageView backButton;
    public final View darkOverlay;

    /**
     * Its argument order differs from the other bases here: root comes first and bindingComponent
     * last, with only two views passed in.
     */
    protected ActivityLoginBinding2(View root, FrameLayout loginHeader, ImageView backButton, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.loginHeader = loginHeader;
        this.backButton = backButton;
        // darkOverlay is looked up on the root rather than passed in, so it is null when the
        // inflated layout has no view with the dark_overlay id.
        this.darkOverlay = root.findViewById(R.id.dark_overlay);
    }
}
