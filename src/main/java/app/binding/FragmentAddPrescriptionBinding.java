/*
 * Binds the fragment_add_prescription layout: it finds the cancelButton and saveButton views and
 * hands them to FragmentAddPrescriptionBinding. Its view model variable (ParticipantEditViewModel)
 * binds the form both ways: the drug name, days supply and price fields show the prescription being
 * edited and write what is typed back into its placeholder; the pharmacy button shows the name of
 * the pharmacy chosen for it.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.drugs.participant.ParticipantEditViewModel;
import app.medicinecabinet.PrescriptionEditState;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentAddPrescriptionBinding extends databinding.FragmentAddPrescriptionBinding {

    /**
     * Only the two buttons get slots. The inputs and the pharmacy button are looked up by id in
     * setViewModel.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentAddPrescriptionBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAddPrescriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 go to the parent as the cancel and save views, with no observable fields.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once the parent has stored both views.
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
        // No id is accepted here, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        // The parent's handling runs first for any value. The form wiring below runs only for a
        // ParticipantEditViewModel.
        super.setViewModel(viewModel);
        if (!(viewModel instanceof ParticipantEditViewModel)) {
            return;
        }
        PrescriptionEditState form = ((ParticipantEditViewModel) viewModel).getForm();
        View root = getRoot();
        // The three inputs are searched for in the root's view tree on each call rather than kept
        // in fields.
        EditText drugInput = root.findViewById(R.id.prescription_drug_input);
        EditText daysInput = root.findViewById(R.id.prescription_days_input);
        EditText priceInput = root.findViewById(R.id.prescription_price_input);
        Drug drug = form.drug.get();
        // Only the drug's name is shown. No drug gives empty text.
        drugInput.setText(drug == null ? null : drug.getName());
        daysInput.setText(form.days.get());
        // A price of 0.0 shows as empty text, so an unset price and a zero price look the same. A
        // price of 12.5 shows as "12.5".
        priceInput.setText(form.price.get() == 0.0 ? null : String.valueOf(form.price.get()));
        Pharmacy pharmacy = ((ParticipantEditViewModel) viewModel).selectedPharmacy;
        // With no pharmacy chosen, the button keeps whatever text it already has.
        if (pharmacy != null) {
            ((TextView) root.findViewById(R.id.prescription_pharmacy_button)).setText(pharmacy.getName());
        }
        // The watchers are added after the fields are filled, so filling them does not write back
        // into the form.
        drugInput.addTextChangedListener(new AfterTextChanged(text -> {
            Drug current = form.drug.get();
            // Each edit builds a new Drug from the typed name and the previous drug's type and
            // getNdc value, or nulls if there was no drug.
            form.drug.set(new Drug(text, current == null ? null : current.getType(), current == null ? null : current.getNdc()));
        }));
        // The days text is stored exactly as typed, with no parsing.
        daysInput.addTextChangedListener(new AfterTextChanged(form.days::set));
        priceInput.addTextChangedListener(new AfterTextChanged(text -> {
            try {
                // Surrounding spaces are trimmed, so " 7.25 " stores 7.25. Input such as "" or
                // "7,25" throws and stores 0.0.
                form.price.set(Double.parseDouble(text.trim()));
            } catch (NumberFormatException e) {
                form.price.set(0.0);
            }
        }));
    }

    /** Hands each edit's text to the form. */
    private static final class AfterTextChanged implements TextWatcher {
        /**
         * Receives the full text after each edit.
         */
        private final java.util.function.Consumer<String> sink;

        AfterTextChanged(java.util.function.Consumer<String> sink) {
            this.sink = sink;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            sink.accept(s.toString());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local ids, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; the inputs were filled directly in setViewModel.
            mDirtyFlags = 0L;
        }
    }
}
