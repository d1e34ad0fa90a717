/*
 * Binds the fragment_tax_forms_statements_delivery_preference layout: it finds the agreeLayout,
 * checkIcon, deliveryTypeText, detailsText, messageText, paperButton, submitButton, viewPdfButton,
 * currentDeliveryText, descriptionText, electronicAndMailButton, electronicDocumentsLink and
 * subtitleText views and hands them to ElectronicReadBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Finds the views and hands them to the superclass in the order of slots 1 to 19; no value in the
 * layout is bound to data.
 */
public class FragmentTaxFormsStatementsDeliveryPreferenceBinding extends ElectronicReadBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use slots 1 to 19, and the array size passed below must stay one above the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agree_layout, 1);
        sViewsWithIds.put(R.id.check_icon, 2);
        sViewsWithIds.put(R.id.delivery_type_text, 3);
        sViewsWithIds.put(R.id.details_text, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.paper_button, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.view_pdf_button, 8);
        sViewsWithIds.put(R.id.current_delivery_text, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.electronic_and_mail_button, 11);
        sViewsWithIds.put(R.id.electronic_documents_link, 12);
        sViewsWithIds.put(R.id.subtitle_text, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.change_delivery_button, 15);
        sViewsWithIds.put(R.id.details_layout, 16);
        sViewsWithIds.put(R.id.electronic_only_button, 17);
        sViewsWithIds.put(R.id.email_button, 18);
        sViewsWithIds.put(R.id.paper_delivery_button, 19);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor
     * calls invalidateAll. After that only 1 or 0 is stored here.
     */
    public long mDirtyFlags = -1L;

    public FragmentTaxFormsStatementsDeliveryPreferenceBinding(View root, DataBindingComponent bindingComponent) {
        // Walks the view tree under root once and fills a 20-slot array, with slot 0 holding the
        // root itself.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentTaxFormsStatementsDeliveryPreferenceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a view whose type
        // changes in the layout fails here with a ClassCastException. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (Button) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12], (TextView) bindings[13], (Button) bindings[14], (Button) bindings[15], (View) bindings[16], (Button) bindings[17], (Button) bindings[18], (Button) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
