/*
 * Binds the forgot-username screen. It binds no values of its own: it only clears its flags and
 * forwards each pass, invalidation and pending check to the included sign-in footer binding. The
 * views it maps (email input, error text, loading indicator, submit button) are handed to the
 * parent type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.igoe.fismobile.R;

public final class FragmentForgotUsernameBinding extends BaseEmailQuestionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 is set by onFieldChange for local field 0, and bit 2 by invalidateAll. executeBindings reads
     * neither bit.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The root LinearLayout in slot 0 includes the footer layout, whose binding is placed in
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_sign_in_footer"}, new int[]{1}, new int[]{R.layout.layout_sign_in_footer});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.sign_up_questions_loading, 2);
        VIEWS_WITH_IDS.put(R.id.email_question, 3);
        VIEWS_WITH_IDS.put(R.id.errorView, 4);
        VIEWS_WITH_IDS.put(R.id.submitButton, 5);
    }

    public FragmentForgotUsernameBinding(View rootElement, DataBindingComponent bindingComponent) {
        // The loading indicator in slot 2 is read here but not passed to the parent constructor.
        this(rootElement, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootElement, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentForgotUsernameBinding(View rootElement, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, rootElement, (EditText) objArr[3], (TextView) objArr[4], (FooterBindingBase) objArr[1], (Button) objArr[5]);
        FooterBindingBase footer = (FooterBindingBase) objArr[1];
        this.mDirtyFlags = -1;
        // Links the footer to this binding so the footer's rebind requests go through this outer
        // binding.
        ViewDataBinding binding = this.signInFooter;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        rootElement.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.signInFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Besides resetting the flags, the footer is invalidated too, so both layouts rebind
            // on the next pass.
            this.mDirtyFlags = 2;
        }
        this.signInFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-object change marks this binding dirty. All other
        // notifications return false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them. The
        // footer's pending bindings still run on every pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.signInFooter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
