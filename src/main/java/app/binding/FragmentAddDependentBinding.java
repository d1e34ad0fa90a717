/*
 * Binds the fragment_add_dependent layout: it finds the fragmentAddDependentCity,
 * fragmentAddDependentDOB, fragmentAddDependentDOB2, fragmentAddDependentFirstName,
 * fragmentAddDependentFrom, fragmentAddDependentHeadingDone, fragmentAddDependentId,
 * fragmentAddDependentId2, fragmentAddDependentLastName, fragmentAddDependentMiddleName,
 * fragmentAddDependentNextBtn, fragmentAddDependentPhone, fragmentAddDependentStreet1,
 * fragmentAddDependentStreet2, fragmentAddDependentZipcode, fragmentProfileCity,
 * fragmentProfileFrom, fragmentProfileStreet1, fragmentProfileStreet2, fragmentProfileZipcode,
 * addressLayout, birthDateLayout, cityLayout, firstNameLayout, initialLayout, lastNameLayout,
 * phoneLayout, relationshipLayout, scrollView, shippingAddressContainer, shippingCityLayout,
 * shippingStateLayout, shippingZipLayout, ssnLayout, stateLayout and zipLayout views, and the ID
 * row (fragmentAddDependentIdRow) that with the date of birth row can be marked required. Setting
 * viewModel (a DependentEditorViewModel) makes the text fields write what is typed into the
 * matching fields of its form and show what is copied into them, and shows the relationship,
 * states and birth date picked for the form; executeBindings only clears the flags.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

import app.account.RelationshipLabels;
import app.coroutines.DateFormats;
import app.profile.DependentEditorViewModel;
import app.util2.ValidatedField;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public class FragmentAddDependentBinding extends ViewDataBinding {

    /**
     * Each of the 38 ids gets its own slot, 1 through 38. The constructor reads the slots back by
     * the same numbers. An id added here needs a matching cast there and a larger slot count in
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_add_dependent_city, 1);
        sViewsWithIds.put(R.id.fragment_add_dependent_dob, 2);
        sViewsWithIds.put(R.id.fragment_add_dependent_dob2, 3);
        sViewsWithIds.put(R.id.fragment_add_dependent_first_name, 4);
        sViewsWithIds.put(R.id.fragment_add_dependent_from, 5);
        sViewsWithIds.put(R.id.fragment_add_dependent_heading_done, 6);
        sViewsWithIds.put(R.id.fragment_add_dependent_id, 7);
        sViewsWithIds.put(R.id.fragment_add_dependent_id2, 8);
        sViewsWithIds.put(R.id.fragment_add_dependent_last_name, 9);
        sViewsWithIds.put(R.id.fragment_add_dependent_middle_name, 10);
        sViewsWithIds.put(R.id.fragment_add_dependent_next_btn, 11);
        sViewsWithIds.put(R.id.fragment_add_dependent_phone, 12);
        sViewsWithIds.put(R.id.fragment_add_dependent_street1, 13);
        sViewsWithIds.put(R.id.fragment_add_dependent_street2, 14);
        sViewsWithIds.put(R.id.fragment_add_dependent_zipcode, 15);
        sViewsWithIds.put(R.id.fragment_profile_city, 16);
        sViewsWithIds.put(R.id.fragment_profile_from, 17);
        sViewsWithIds.put(R.id.fragment_profile_street1, 18);
        sViewsWithIds.put(R.id.fragment_profile_street2, 19);
        sViewsWithIds.put(R.id.fragment_profile_zipcode, 20);
        sViewsWithIds.put(R.id.address_layout, 21);
        sViewsWithIds.put(R.id.birth_date_layout, 22);
        sViewsWithIds.put(R.id.city_layout, 23);
        sViewsWithIds.put(R.id.first_name_layout, 24);
        sViewsWithIds.put(R.id.initial_layout, 25);
        sViewsWithIds.put(R.id.last_name_layout, 26);
        sViewsWithIds.put(R.id.phone_layout, 27);
        sViewsWithIds.put(R.id.relationship_layout, 28);
        sViewsWithIds.put(R.id.scroll_view, 29);
        sViewsWithIds.put(R.id.shipping_address_container, 30);
        sViewsWithIds.put(R.id.shipping_city_layout, 31);
        sViewsWithIds.put(R.id.shipping_state_layout, 32);
        sViewsWithIds.put(R.id.shipping_zip_layout, 33);
        sViewsWithIds.put(R.id.ssn_layout, 34);
        sViewsWithIds.put(R.id.state_layout, 35);
        sViewsWithIds.put(R.id.zip_layout, 36);
        sViewsWithIds.put(R.id.fragment_add_dependent_id_row, 37);
        sViewsWithIds.put(R.id.shipping_address_layout, 38);
    }

    public final EditText fragmentAddDependentCity;
    public final EditProfileInputRow fragmentAddDependentDOB;
    public final View fragmentAddDependentDOB2;
    public final EditText fragmentAddDependentFirstName;
    public final View fragmentAddDependentFrom;
    public final View fragmentAddDependentHeadingDone;
    public final EditText fragmentAddDependentId;
    public final View fragmentAddDependentId2;
    public final EditText fragmentAddDependentLastName;
    public final EditText fragmentAddDependentMiddleName;
    public final View fragmentAddDependentNextBtn;
    public final EditText fragmentAddDependentPhone;
    public final EditText fragmentAddDependentStreet1;
    public final EditText fragmentAddDependentStreet2;
    public final EditText fragmentAddDependentZipcode;
    public final EditText fragmentProfileCity;
    public final View fragmentProfileFrom;
    public final EditText fragmentProfileStreet1;
    public final EditText fragmentProfileStreet2;
    public final EditText fragmentProfileZipcode;
    public final View addressLayout;
    public final View birthDateLayout;
    public final View cityLayout;
    public final View firstNameLayout;
    public final View initialLayout;
    public final View lastNameLayout;
    public final View phoneLayout;
    public final View relationshipLayout;
    public final ScrollView scrollView;
    public final View shippingAddressContainer;
    public final View shippingCityLayout;
    public final View shippingStateLayout;
    public final View shippingZipLayout;
    public final View ssnLayout;
    public final View stateLayout;
    public final View zipLayout;
    public final EditProfileInputRow fragmentAddDependentIdRow;
    public final View shippingAddressLayout;

    /**
     * Held as a plain Object, so any value set is kept and returned. Only a
     * DependentEditorViewModel fills the form.
     */
    private Object mViewModel;

    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. The initial -1 sets every bit, so
     * the binding is pending from creation.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddDependentBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 39 slots: slot 0 for the root and 38 for the mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private FragmentAddDependentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No observable fields are registered with the base class. The form is watched through the
        // callbacks that setViewModel adds instead.
        super(bindingComponent, root, 0);
        this.fragmentAddDependentCity = (EditText) bindings[1];
        // The date-of-birth row and the ID row in slot 37 are cast to EditProfileInputRow, so the
        // layout must use that class at both ids.
        this.fragmentAddDependentDOB = (EditProfileInputRow) bindings[2];
        this.fragmentAddDependentDOB2 = (View) bindings[3];
        this.fragmentAddDependentFirstName = (EditText) bindings[4];
        this.fragmentAddDependentFrom = (View) bindings[5];
        this.fragmentAddDependentHeadingDone = (View) bindings[6];
        this.fragmentAddDependentId = (EditText) bindings[7];
        this.fragmentAddDependentId2 = (View) bindings[8];
        this.fragmentAddDependentLastName = (EditText) bindings[9];
        this.fragmentAddDependentMiddleName = (EditText) bindings[10];
        this.fragmentAddDependentNextBtn = (View) bindings[11];
        this.fragmentAddDependentPhone = (EditText) bindings[12];
        this.fragmentAddDependentStreet1 = (EditText) bindings[13];
        this.fragmentAddDependentStreet2 = (EditText) bindings[14];
        this.fragmentAddDependentZipcode = (EditText) bindings[15];
        this.fragmentProfileCity = (EditText) bindings[16];
        this.fragmentProfileFrom = (View) bindings[17];
        this.fragmentProfileStreet1 = (EditText) bindings[18];
        this.fragmentProfileStreet2 = (EditText) bindings[19];
        this.fragmentProfileZipcode = (EditText) bindings[20];
        this.addressLayout = (View) bindings[21];
        this.birthDateLayout = (View) bindings[22];
        this.cityLayout = (View) bindings[23];
        this.firstNameLayout = (View) bindings[24];
        this.initialLayout = (View) bindings[25];
        this.lastNameLayout = (View) bindings[26];
        this.phoneLayout = (View) bindings[27];
        this.relationshipLayout = (View) bindings[28];
        this.scrollView = (ScrollView) bindings[29];
        this.shippingAddressContainer = (View) bindings[30];
        this.shippingCityLayout = (View) bindings[31];
        this.shippingStateLayout = (View) bindings[32];
        this.shippingZipLayout = (View) bindings[33];
        this.ssnLayout = (View) bindings[34];
        this.stateLayout = (View) bindings[35];
        this.zipLayout = (View) bindings[36];
        this.fragmentAddDependentIdRow = (EditProfileInputRow) bindings[37];
        this.shippingAddressLayout = (View) bindings[38];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and is kept apart from bit 1, which setViewModel
            // sets. executeBindings clears both.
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
        // Only the viewModel id is accepted. The value is passed on unchanged, so a value of
        // another type is stored but fills nothing.
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        // The form is copied in only for a DependentEditorViewModel. Null or any other value
        // leaves the views as they are.
        if (viewModel instanceof DependentEditorViewModel) {
            DependentEditorViewModel.DependentFormState form = ((DependentEditorViewModel) viewModel).formState;
            // Each call ties one text field to one form field in both directions: the current
            // value shows now, later changes to the value show, and typing writes back. There are
            // 13 pairs; the middle name goes to initial and the ID to ssn.
            copyInto(fragmentAddDependentFirstName, form.firstName);
            copyInto(fragmentAddDependentMiddleName, form.initial);
            copyInto(fragmentAddDependentLastName, form.lastName);
            copyInto(fragmentAddDependentId, form.ssn);
            copyInto(fragmentAddDependentPhone, form.phone);
            copyInto(fragmentAddDependentStreet1, form.address);
            copyInto(fragmentAddDependentStreet2, form.addressTwo);
            copyInto(fragmentAddDependentCity, form.city);
            copyInto(fragmentAddDependentZipcode, form.zip);
            // The four shipping fields use the fragmentProfile* views from the layout, not the
            // fragmentAddDependent* ones.
            copyInto(fragmentProfileStreet1, form.shippingAddress);
            copyInto(fragmentProfileStreet2, form.shippingAddressTwo);
            copyInto(fragmentProfileCity, form.shippingCity);
            copyInto(fragmentProfileZipcode, form.shippingZip);
            // Shows the current picks once, before watchPicks starts reacting to later changes.
            showPicks(form);
            // Registered on the form itself, so a change to any form property redraws the picks.
            watchPicks(this, form);
        }
        synchronized (this) {
            // OR-ed in, so a pending full-rebind bit from invalidateAll is kept.
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a rebind that
        // clears the flags.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Shows the picks whenever the form changes, for as long as the binding is still in use. */
    private static void watchPicks(FragmentAddDependentBinding binding, DependentEditorViewModel.DependentFormState form) {
        // The callback lives as long as the form, so it keeps only a weak reference. Once the
        // binding is collected, the next form change removes the callback. Because the method is
        // static, the anonymous class holds no hidden reference to the binding.
        final WeakReference<FragmentAddDependentBinding> bindingRef = new WeakReference<>(binding);
        form.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                FragmentAddDependentBinding target = bindingRef.get();
                if (target == null) {
                    sender.removeOnPropertyChangedCallback(this);
                    return;
                }
                // Every property id triggers this, so each form change redraws all four picks, not
                // only the one that changed.
                target.showPicks(form);
            }
        });
    }

    /** The relationship, states and birth date picked in their dialogs, as the form holds them. */
    private void showPicks(DependentEditorViewModel.DependentFormState form) {
        ((TextView) relationshipLayout).setText(form.relationship == null ? null
                : getRoot().getResources().getString(RelationshipLabels.getRelationshipLabelRes(form.relationship)));
        ((TextView) stateLayout).setText(form.state);
        ((TextView) shippingStateLayout).setText(form.shippingState);
        ((TextView) fragmentAddDependentDOB2).setText(DateFormats.format(form.birthDate));
    }

    /** Each edit of the text becomes the field's value, and a value copied into the field shows. */
    private static void copyInto(EditText editText, ValidatedField<String> field) {
        // A view missing from the layout is skipped, so its form field is neither shown nor
        // updated from typing.
        if (editText == null) {
            return;
        }
        // A null value shows as empty text.
        String current = field.value.get() == null ? "" : field.value.get();
        // Text that already equals the value is left untouched.
        if (!current.contentEquals(editText.getText())) {
            editText.setText(current);
        }
        // The reference is weak so the field's callback does not keep a destroyed view alive.
        // After the view is collected, the callback removes itself on the next change.
        final WeakReference<EditText> editTextRef = new WeakReference<>(editText);
        field.value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                EditText target = editTextRef.get();
                if (target == null) {
                    sender.removeOnPropertyChangedCallback(this);
                    return;
                }
                String value = field.value.get() == null ? "" : field.value.get();
                // This check breaks the echo loop. Typing "Ann" sets the value to "Ann", and this
                // callback then finds "Ann" already in the view and does nothing. Rewriting the
                // text would fire the watcher and set the value again.
                if (!value.contentEquals(target.getText())) {
                    target.setText(value);
                }
            }
        });
        // The watcher is added after the initial text is set, so showing the stored value does not
        // write it back.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the whole text. A cleared field stores "", not null.
                field.value.set(s.toString());
            }
        });
    }

    public Object getViewModel() {
        // Returns whatever was last set, including values that are not a DependentEditorViewModel.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered under a local id, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared here. The views are kept current by the callbacks from
            // setViewModel.
            mDirtyFlags = 0L;
        }
    }

    public static FragmentAddDependentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent, root, attachToRoot);
    }
}
