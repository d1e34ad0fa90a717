/*
 * Binds the layout_sign_in_footer layout (its sw600dp copy): it finds the contactUsView,
 * footerLayout, loginProblemsView, privacyView and termsAndConditionsView views and hands them to
 * FooterBindingBase. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Extends FooterBindingBase, passing it five views found by id.
 */
public class LayoutSignInFooterSw600dpBinding extends FooterBindingBase {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 5 in the order the constructor passes them; slot 0 is the root.
        sViewsWithIds.put(R.id.contact_us_view, 1);
        sViewsWithIds.put(R.id.footer_layout, 2);
        sViewsWithIds.put(R.id.login_problems_view, 3);
        sViewsWithIds.put(R.id.privacy_view, 4);
        sViewsWithIds.put(R.id.terms_and_conditions_view, 5);
    }

    /**
     * -1, then 1 from the constructor, then 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutSignInFooterSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        // Size 6: the root plus five ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutSignInFooterSw600dpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike the other bindings here, no field count is passed; the views go in slot order:
        // contact us, footer layout, login problems, privacy, terms. Slot 2 is cast to
        // LinearLayout and the rest to TextView, and any mismatch throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
