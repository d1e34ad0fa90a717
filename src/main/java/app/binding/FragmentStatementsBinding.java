/*
 * Binds the fragment_statements layout: it finds the accountSpinner, agreeLayout, checkIcon,
 * currentDeliveryText, deliveryDescriptionText, deliverySubtitleText, detailsLayout,
 * electronicDocumentsButton, electronicOnlyButton, electronicPaperButton, emptyStatementsText,
 * messageText, statementDeliveryPreferenceLayout, statementsList and submitButton views and hands
 * them to InvestmentAccountBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentStatementsBinding extends InvestmentAccountBinding {

    /**
     * Maps 19 view ids to slots 1 to 19 of the bindings array, in the order the superclass
     * constructor takes them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_spinner, 1);
        sViewsWithIds.put(R.id.agree_layout, 2);
        sViewsWithIds.put(R.id.check_icon, 3);
        sViewsWithIds.put(R.id.current_delivery_text, 4);
        sViewsWithIds.put(R.id.delivery_description_text, 5);
        sViewsWithIds.put(R.id.delivery_subtitle_text, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.electronic_documents_button, 8);
        sViewsWithIds.put(R.id.electronic_only_button, 9);
        sViewsWithIds.put(R.id.electronic_paper_button, 10);
        sViewsWithIds.put(R.id.empty_statements_text, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.statement_delivery_preference_layout, 13);
        sViewsWithIds.put(R.id.statements_list, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        // The cancel, history, confirmation and delivery preference views take slots 16 to 19 and
        // are passed last.
        sViewsWithIds.put(R.id.cancel_button, 16);
        sViewsWithIds.put(R.id.history_button, 17);
        sViewsWithIds.put(R.id.confirmation_layout, 18);
        sViewsWithIds.put(R.id.delivery_preference_button, 19);
    }

    /**
     * Value 1 is the only flag; starting at -1 keeps a rebind pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentStatementsBinding(View root, DataBindingComponent bindingComponent) {
        // Length 20 holds the root plus the 19 mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentStatementsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each argument casts one slot, in order 1 to 19. A view of another type in the layout
        // makes construction throw a ClassCastException, while a missing view is passed as null.
        super(bindingComponent, root, 0, (Spinner) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (View) bindings[8], (Button) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[13], (RecyclerView) bindings[14], (Button) bindings[15], (Button) bindings[16], (Button) bindings[17], (View) bindings[18], (Button) bindings[19]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag, set under the lock shared with hasPendingBindings and
            // executeBindings.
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
        // The layout has no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is updated.
            mDirtyFlags = 0L;
        }
    }
}
