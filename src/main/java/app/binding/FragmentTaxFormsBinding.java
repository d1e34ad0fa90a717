/*
 * Binds the fragment_tax_forms layout: it finds the accountSpinner, agreeLayout, checkIcon,
 * continueButton, deliveryTypeText, detailsDescription, detailsLayout, detailsSection, emptyText,
 * messageText, paperOptionButton, reassociationIcon, submitButton, taxFormDeliveryPreferenceLayout,
 * taxFormsList and viewPdfButton views and hands them to TaxFormsBinding; submitButton, which the
 * agreement gates, is the Save shown (continueButton). It has no variables, so
 * executeBindings only clears the pending flags.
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

public class FragmentTaxFormsBinding extends TaxFormsBinding {

    /**
     * Maps view ids to slots 1 to 19 of the bindings array; no id is assigned to slot 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_spinner, 1);
        sViewsWithIds.put(R.id.agree_layout, 2);
        sViewsWithIds.put(R.id.check_icon, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.delivery_type_text, 5);
        sViewsWithIds.put(R.id.details_description, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.details_section, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.paper_option_button, 11);
        sViewsWithIds.put(R.id.reassociation_icon, 12);
        sViewsWithIds.put(R.id.tax_form_delivery_preference_layout, 14);
        sViewsWithIds.put(R.id.tax_forms_list, 15);
        sViewsWithIds.put(R.id.view_pdf_button, 16);
        // The electronic option and the two action buttons take slots 17 to 19 and are passed last
        // to the superclass.
        sViewsWithIds.put(R.id.electronic_option_button, 17);
        sViewsWithIds.put(R.id.first_action_button, 18);
        sViewsWithIds.put(R.id.second_action_button, 19);
    }

    /**
     * Value 1 is the only flag; -1 keeps a rebind pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentTaxFormsBinding(View root, DataBindingComponent bindingComponent) {
        // Length 20 spans the root and slots up to 19.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentTaxFormsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each argument casts one slot. A view of another type in the layout makes construction
        // throw a ClassCastException, and a missing view is passed as null.
        super(bindingComponent, root, 0, (Spinner) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12], (Button) bindings[4], (View) bindings[14], (RecyclerView) bindings[15], (View) bindings[16], (Button) bindings[17], (Button) bindings[18], (Button) bindings[19]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag under the lock that hasPendingBindings and executeBindings also
            // take.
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
        // The layout declares no variables; false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there is no view work.
            mDirtyFlags = 0L;
        }
    }
}
