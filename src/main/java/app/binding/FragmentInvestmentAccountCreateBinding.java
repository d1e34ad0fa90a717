/*
 * Binds an account-creation screen with a description web view, a terms area with PDF file text,
 * an agreement checkbox, and cancel and submit buttons, none of which carry bound expressions. The
 * constructor pulls ten slots, passes seven views to the base class, clears the root's tag and
 * stores itself on the root. Then invalidateAll sets the single dirty bit, which executeBindings only clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;

public final class FragmentInvestmentAccountCreateBinding extends DeliveryPreferencesBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Slot numbers here must match the indices cast in the constructor. In argument order
        // these are slot 6 checkbox, 5 agreement layout, 8 cancel, 2 web view, 4 PDF text, 9
        // submit and 3 terms layout.
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.delivery_preferences_scroll_view, 1);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.long_desc_web_view, 2);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.terms_and_conditions_layout, 3);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.pdf_file_text, 4);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.agreement_layout, 5);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.agreement_check_box, 6);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.action_layout, 7);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.cancel_button, 8);
        FragmentInvestmentAccountCreateBinding.IDS.put(R.id.submit_button, 9);
    }

    public FragmentInvestmentAccountCreateBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, FragmentInvestmentAccountCreateBinding.IDS));
    }

    private FragmentInvestmentAccountCreateBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[6], (LinearLayout) bindings[5], (Button) bindings[8], (WebView) bindings[2], (TextView) bindings[4], (Button) bindings[9], (LinearLayout) bindings[3]);
        // Slot 0 is the TitledLinearLayout root. The scroll view in slot 1 and the action layout
        // in slot 7 are mapped but not handed to the base.
        TitledLinearLayout layoutPadded = (TitledLinearLayout) bindings[0];
        layoutPadded.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
