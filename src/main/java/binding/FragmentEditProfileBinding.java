/*
 * Binds the fragment_edit_profile layout: it finds the addressField, addressLine1, addressLine2,
 * birthDateField, city, cityField, contactSection, directDepositContainer, email, emailField,
 * emptyView, errorText, firstNameField, lastNameField, list, mobileField, mobilePhone, phone,
 * phoneField, saveButton, scrollView, shippingAddressLine1, shippingAddressLine2, shippingCity,
 * shippingStateSpinner, shippingZip, stateField, stateSpinner, zip, zipField, directDepositLayout,
 * directDepositDetails, bankAccountRow and routingNumberRow views and hands them to
 * EditProfileBinding. Setting viewModel marks the binding dirty; executeBindings then ties each
 * text field both ways to its ValidatedField of the view model's profileFields (the field's value
 * is shown, and what the user types becomes the value), keeps the form's selectedStateCode the
 * code of the state at stateErrorId (the index into R.array.states), shows the billing and shipping
 * states (stateErrorId, zipErrorId) in their spinners and takes a state picked there, and starts
 * the form with an empty validation message.
 */
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.EditProfileBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.DetailsRow;

import androidx.databinding.Observable;

import app.profile.ProfileEditFields;
import app.profile.ProfileEditViewModel;
import app.util2.ValidatedField;

public class FragmentEditProfileBinding extends EditProfileBinding {

    /**
     * Slots 1 to 34 follow the order of the views in EditProfileBinding's constructor arguments
     * after the 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_field, 1);
        sViewsWithIds.put(R.id.address_line1, 2);
        sViewsWithIds.put(R.id.address_line2, 3);
        sViewsWithIds.put(R.id.birth_date_field, 4);
        sViewsWithIds.put(R.id.city, 5);
        sViewsWithIds.put(R.id.city_field, 6);
        sViewsWithIds.put(R.id.contact_section, 7);
        sViewsWithIds.put(R.id.direct_deposit_container, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.email_field, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.error_text, 12);
        sViewsWithIds.put(R.id.first_name_field, 13);
        sViewsWithIds.put(R.id.last_name_field, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.mobile_field, 16);
        sViewsWithIds.put(R.id.mobile_phone, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.phone_field, 19);
        sViewsWithIds.put(R.id.save_button, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.shipping_address_line1, 22);
        sViewsWithIds.put(R.id.shipping_address_line2, 23);
        sViewsWithIds.put(R.id.shipping_city, 24);
        sViewsWithIds.put(R.id.shipping_state_spinner, 25);
        sViewsWithIds.put(R.id.shipping_zip, 26);
        sViewsWithIds.put(R.id.state_field, 27);
        sViewsWithIds.put(R.id.state_spinner, 28);
        sViewsWithIds.put(R.id.zip, 29);
        sViewsWithIds.put(R.id.zip_field, 30);
        sViewsWithIds.put(R.id.direct_deposit_layout, 31);
        sViewsWithIds.put(R.id.direct_deposit_details, 32);
        sViewsWithIds.put(R.id.bank_account_row, 33);
        sViewsWithIds.put(R.id.routing_number_row, 34);
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditProfileBinding(View root, DataBindingComponent bindingComponent) {
        // 35 slots: the root at 0 plus the 34 mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private FragmentEditProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed by position, so each cast must fit both its slot and its declared type,
        // e.g. slot 9 (email) is an AutoSizeFontEditText and slot 28 (state_spinner) a Spinner;
        // changing the id map without this list breaks the casts.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (View) bindings[4], (EditText) bindings[5], (View) bindings[6], (View) bindings[7], (ArrowedContainerView) bindings[8], (AutoSizeFontEditText) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (AutoSizeFontEditText) bindings[17], (AutoSizeFontEditText) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21], (EditText) bindings[22], (EditText) bindings[23], (EditText) bindings[24], (Spinner) bindings[25], (EditText) bindings[26], (View) bindings[27], (Spinner) bindings[28], (EditText) bindings[29], (View) bindings[30], (View) bindings[31], (View) bindings[32], (DetailsRow) bindings[33], (DetailsRow) bindings[34]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1, set by setViewModel, a new view model;
            // executeBindings clears both without reading them, so either bit simply triggers a
            // pass.
            mDirtyFlags = 2L;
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
        // Only the viewModel id is accepted; a value of another type under that id fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileEditViewModel viewModel) {
        // Stored before the flag is raised, so the pass scheduled below reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells this binding's own property observers that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before wiring, so a setViewModel call made meanwhile sets them
            // again and gets its own pass.
            mDirtyFlags = 0L;
        }
        ProfileEditViewModel viewModel = mViewModel;
        // twoWay and the callbacks below add listeners that nothing here removes, so wiring the
        // same model twice would stack them; the identity check makes later passes for that model,
        // e.g. after invalidateAll, return at once, and a null model leaves the views untouched.
        if (viewModel == null || wiredTo == viewModel) {
            return;
        }
        // Recorded first, so every later pass for this model stops at the guard above.
        wiredTo = viewModel;
        ProfileEditFields fields = viewModel.profileFields;
        // Each call shows the field's current value and then keeps view and field in step; a null
        // view or field is skipped inside twoWay.
        twoWay(email, fields.emailField);
        twoWay(phone, fields.phoneField);
        twoWay(mobilePhone, fields.mobileNumberField);
        twoWay(addressLine1, fields.addressLine1Field);
        twoWay(addressLine2, fields.addressLine2Field);
        twoWay(city, fields.cityField);
        twoWay(zip, fields.zipField);
        twoWay(shippingAddressLine1, fields.shippingAddressLine1Field);
        twoWay(shippingAddressLine2, fields.shippingAddressLine2Field);
        twoWay(shippingCity, fields.shippingCityField);
        twoWay(shippingZip, fields.shippingZipField);
        // Read once per wiring and captured by the callbacks below; each entry's code is its text
        // before the first |.
        String[] states = getRoot().getResources().getStringArray(R.array.states);
        // A message that is already set is kept; only null becomes empty.
        if (fields.validationMessage == null) {
            fields.validationMessage = "";
        }
        // E.g. stateErrorId 4 gives the code of the fifth entry; -1 or an index past the end gives
        // "".
        fields.selectedStateCode = stateCode(states, fields.stateErrorId);
        // The billing spinner follows stateErrorId and the shipping spinner follows zipErrorId;
        // select ignores a spinner with no adapter yet or an index outside it.
        select(stateSpinner, fields.stateErrorId);
        select(shippingStateSpinner, fields.zipErrorId);
        // The callback ignores propertyId, so any change announced by the fields re-derives the
        // code and re-selects both spinners, picking up indexes changed elsewhere.
        fields.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                fields.selectedStateCode = stateCode(states, fields.stateErrorId);
                select(stateSpinner, fields.stateErrorId);
                select(shippingStateSpinner, fields.zipErrorId);
            }
        });
        // true makes picks update stateErrorId and selectedStateCode; false updates only
        // zipErrorId.
        stateSpinner.setOnItemSelectedListener(new StatePick(fields, states, true));
        shippingStateSpinner.setOnItemSelectedListener(new StatePick(fields, states, false));
    }

    /** Shows the form's state in the spinner once its states are there. */
    private static void select(Spinner spinner, int position) {
        // E.g. position 3 with a 50-item adapter selects item 3; position 50, -1 or a missing
        // adapter leaves the spinner as it is, and the state only appears once a later property
        // change calls this again.
        if (spinner.getAdapter() != null && position >= 0 && position < spinner.getAdapter().getCount()) {
            spinner.setSelection(position);
        }
    }

    /**
     * A state picked in a spinner becomes the form's billing state (stateErrorId and its code) or
     * shipping state (zipErrorId), the indexes the save reads.
     */
    private static final class StatePick implements AdapterView.OnItemSelectedListener {
        /**
         * The same form object the binding wires; writes here are plain field assignments, so they
         * raise no property change on their own.
         */
        private final ProfileEditFields fields;
        private final String[] states;
        private final boolean billing;

        StatePick(ProfileEditFields fields, String[] states, boolean billing) {
            this.fields = fields;
            this.states = states;
            this.billing = billing;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A billing pick stores both the index and its code, so the code matches the spinner;
            // a shipping pick stores only the index, and no code is derived for it.
            if (billing) {
                fields.stateErrorId = position;
                fields.selectedStateCode = stateCode(states, position);
            } else {
                fields.zipErrorId = position;
            }
        }

        /**
         * Clearing the selection leaves the last picked indexes in place.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private static String stateCode(String[] states, int index) {
        // split takes a regex, so | is escaped; an entry like "CA|California" gives "CA", an entry
        // with no | comes back whole, and an index out of range gives "" instead of throwing.
        return index >= 0 && index < states.length ? states[index].split("\\|")[0] : "";
    }

    // The view model the text fields are tied to.
    private ProfileEditViewModel wiredTo;

    private static void twoWay(EditText view, ValidatedField<String> field) {
        // Skipping a missing view or field keeps one absent id from stopping the remaining ties.
        if (view == null || field == null) {
            return;
        }
        // The first push goes from field to view, so the form opens with the model's values.
        show(view, field.value.get());
        // Field changes flow to the view; show writes only when the text differs, and the watcher
        // below then sees matching text and does not write back, so the two never loop.
        field.value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show(view, field.value.get());
            }
        });
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text flows to the field; the equality test drops the echo when setText
                // from show caused this call.
                String text = s.toString();
                if (!text.equals(field.value.get())) {
                    field.value.set(text);
                }
            }
        });
    }

    private static void show(EditText view, String value) {
        // null is shown as empty text; setText runs only on a real difference, so matching text
        // leaves the cursor and the watchers undisturbed.
        String text = value == null ? "" : value;
        if (!text.equals(view.getText().toString())) {
            view.setText(text);
        }
    }
}
