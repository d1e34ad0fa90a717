package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Binds the login screen's layout without any data. The constructor finds the header and back
 * views by id and passes them to the base class, and executeBindings only clears the pending flag.
 */
public final class ActivityLoginBinding extends ActivityLoginBinding2 {

    /**
     * The header and back views are looked up by id into slots 1 and 2; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();

    static {
        sIdToViewMap.put(R.id.login_header, 1);
        sIdToViewMap.put(R.id.login_back, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityLoginBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sIdToViewMap));
    }

    private ActivityLoginBinding(View view, DataBindingComponent bindingComponent, Object[] views) {

        super(view, (FrameLayout) views[1], (ImageView) views[2], bindingComponent);

        ((LinearLayout) views[0]).setTag(null);

        // Tagging the root with this binding under R.id.dataBinding lets the library find the
        // binding from the view. The root LinearLayout itself is only untagged, not kept in a
        // field.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the bits is enough to stop hasPendingBindings
        // reporting work.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields are registered, so every change notice is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
