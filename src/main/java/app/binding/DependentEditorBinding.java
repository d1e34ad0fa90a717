/*
 * Binds the dependent editor screen's views to a DependentEditorViewModel2 in both directions.
 * Text watchers and a checkbox listener push user input into the view model, and the view model's
 * observables report changes through onFieldChange as bits in dirtyFlags. setViewModel and
 * invalidateAll set their own bits, and requestRebind then leads to executeBindings. That pass
 * takes and clears the bits, re-reads only the values whose masks are dirty, re-registers the
 * observables it reads, picks error messages and writes only the affected views. Two copy buttons
 * route through _internalCallbackOnClick to fill the primary or the shipping address from the
 * profile user.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.adapters.BindingAdapters;
import adapters.CheckBoxBindings;
import inputrows.InputRowAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callback.ClickHandler;
import app.util.UiHelpers;
import app.profile.DependentEditorViewModel2;
import app.profile.DependentError;
import states.StateNames;
import app.util2.ValidatedField;
import app.util2.ErrorState;

/**
 * Data-binding implementation for the dependent editor screen.
 */
public final class DependentEditorBinding extends DependentEditorBindingBase implements ClickHandler.ClickListener {

    /**
     * Maps layout view ids to indexes in the array that mapBindings fills, for views found by id
     * rather than by binding tag. Indexes 30 to 34 hold the scroll_view, address_wrapper, state,
     * shipping_address_wrapper and shippingState views, which the private constructor passes to
     * the base class.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Views owned by this class rather than by DependentEditorBindingBase. Each is cast from a
     * fixed index of the mapBindings array in the private constructor, so a layout change that
     * moves a view to another index or gives it another type makes that cast fail with
     * ClassCastException.
     */
    public final TitledLinearLayout titledLayout;
    public final HorizontalLabeledContainerView stateRow;
    public final TextView stateLabel;
    public final CheckBox shippingCheckBox;
    public final TextView shippingQuestion;
    public final LinearLayout shippingFields;
    public final Button copyShippingButton;
    public final EditProfileInputRow shippingAddressRow;
    public final TextView shippingAddressError;
    public final HorizontalLabeledContainerView shippingStateRow;
    public final TextView shippingStateLabel;
    public final Button copyPrimaryButton;
    public final EditProfileInputRow addressRow;
    public final TextView addressError;
    /**
     * Kept as fields so the same two handler objects are attached to the copy buttons in the setup
     * branch of executeBindings.
     */
    public final ClickHandler copyShippingListener;
    public final ClickHandler copyPrimaryListener;

    static {
        sViewIds.put(R.id.scroll_view, 30);
        sViewIds.put(R.id.address_wrapper, 31);
        sViewIds.put(R.id.state, 32);
        sViewIds.put(R.id.shipping_address_wrapper, 33);
        sViewIds.put(R.id.shippingState, 34);
    }

    // Two-way binding listeners: each one pushes the current value of its view
    // into the matching field of the view model.
    private static final class AddressLine1Listener implements InverseBindingListener {
        /**
         * Typed as the base class because every view and the viewModel field it reads are reached
         * through that type; one listener instance serves one binding for its whole life.
         */
        private final DependentEditorBindingBase binding;

        AddressLine1Listener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            // Reads the current text first, then walks viewModel, fields, the ValidatedField and
            // its ObservableField; if any link is null the input is dropped and the view model
            // keeps its old value. Setting the ObservableField notifies slot 13, which
            // onFieldChange turns into bit 0x2000, so the next executeBindings rewrites
            // addressLine1Edit under mask 0x1102200. The address error is not re-picked by this
            // bit, since its mask 0x1180210 lacks 0x2000.
            String value = BindingAdapters.getText(binding.addressLine1Edit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.addressLine1;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same path as AddressLine1Listener for addressLine2Edit. The ObservableField it
     * sets is watched through slot 15, so the change surfaces as bit 0x8000 and mask 0x1108200
     * writes the text back to addressLine2Edit.
     */
    private static final class AddressLine2Listener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        AddressLine2Listener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.addressLine2Edit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.addressLine2;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Feeds cityEdit into the city field. Its ObservableField sits in slot 8 (bit 0x100), which
     * reaches the text mask 0x1100300 but not the city error mask 0x1140200, so typing alone does
     * not re-pick the city message; only a change on the city errorState in slot 18 does.
     */
    private static final class CityListener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        CityListener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.cityEdit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.city;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Feeds zipEdit into the zip field. Its value is watched in slot 14 (bit 0x4000), which
     * dirties the zip text mask 0x1104200 but not the zip error mask 0x1101200.
     */
    private static final class ZipListener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        ZipListener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.zipEdit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.zip;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Typed as DependentEditorBinding, unlike the text listeners, because shippingCheckBox is
     * declared in this class and not in the base.
     */
    private static final class ShippingCheckListener implements InverseBindingListener {
        private final DependentEditorBinding binding;

        ShippingCheckListener(DependentEditorBinding binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            // isChecked is read before the null checks. With a null viewModel or fields the toggle
            // reaches nothing, and any later pass under mask 0x1500200 sets the box from
            // shippingAddressDifferent, which is then treated as false.
            boolean checked = binding.shippingCheckBox.isChecked();
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    // shippingAddressDifferent is a plain field, so the change is announced by
                    // hand. Property 76 becomes bit 0x400000 in onFieldChange, which rebinds the checkbox and
                    // toggles the shipping block.
                    dependentFields.shippingAddressDifferent = checked;
                    dependentFields.notifyPropertyChanged(76);
                }
            }
        }
    }

    private static final class ShippingAddressLine1Listener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        ShippingAddressLine1Listener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.shippingAddressLine1Edit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.shippingAddressLine1;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    private static final class ShippingAddressLine2Listener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        ShippingAddressLine2Listener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.shippingAddressLine2Edit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.shippingAddressLine2;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Feeds shippingCityEdit into the shipping city field, watched in slot 0 (bit 0x1), which
     * drives the text mask 0x1100201.
     */
    private static final class ShippingCityListener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        ShippingCityListener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.shippingCityEdit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.shippingCity;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Feeds shippingZipEdit into the shipping zip field, watched in slot 7 (bit 0x80), which
     * drives the text mask 0x1100280.
     */
    private static final class ShippingZipListener implements InverseBindingListener {
        private final DependentEditorBindingBase binding;

        ShippingZipListener(DependentEditorBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            String value = BindingAdapters.getText(binding.shippingZipEdit);
            DependentEditorViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                DependentEditorViewModel2.DependentFields dependentFields = viewModel.fields;
                if (dependentFields != null) {
                    ValidatedField<String> field = dependentFields.shippingZip;
                    if (field != null) {
                        ObservableField<String> valueField = field.value;
                        if (valueField != null) {
                            valueField.set(value);
                        }
                    }
                }
            }
        }
    }

    /**
     * One listener object per binding, created right after the base constructor returns. The views
     * receive these listeners only in the 0x1000000 branch of executeBindings, so they take no
     * effect before the first full rebind.
     */
    public final DependentEditorBinding.AddressLine1Listener addressLine1Listener = new DependentEditorBinding.AddressLine1Listener(this);
    public final DependentEditorBinding.AddressLine2Listener addressLine2Listener = new DependentEditorBinding.AddressLine2Listener(this);
    public final DependentEditorBinding.CityListener cityListener = new DependentEditorBinding.CityListener(this);
    public final DependentEditorBinding.ZipListener zipListener = new DependentEditorBinding.ZipListener(this);
    public final DependentEditorBinding.ShippingCheckListener shippingCheckListener = new DependentEditorBinding.ShippingCheckListener(this);
    public final DependentEditorBinding.ShippingAddressLine1Listener shippingAddressLine1Listener = new DependentEditorBinding.ShippingAddressLine1Listener(this);
    public final DependentEditorBinding.ShippingAddressLine2Listener shippingAddressLine2Listener = new DependentEditorBinding.ShippingAddressLine2Listener(this);
    public final DependentEditorBinding.ShippingCityListener shippingCityListener = new DependentEditorBinding.ShippingCityListener(this);
    public final DependentEditorBinding.ShippingZipListener shippingZipListener = new DependentEditorBinding.ShippingZipListener(this);

    /**
     * Pending-change bits, always read and written under synchronized (this). Bits 0x1 to 0x80000
     * are registration slots 0 to 19 as set in onFieldChange. 0x100000 marks a new view model. 0x200000,
     * 0x400000 and 0x800000 are the state, shipping-different and shipping-state notifications on
     * fields. 0x1000000 is a full rebind. It starts at -1, every bit set, so hasPendingBindings is
     * true until invalidateAll in the constructor replaces it with 0x1000000.
     */
    public long dirtyFlags = -1L;

    /**
     * Builds the binding for an inflated root view. mapBindings walks the view tree and returns a
     * 35-slot array, indexes 0 to 34, filling tagged views by their tag number and the five views
     * listed in sViewIds by their id.
     */
    public DependentEditorBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, sViewIds));
    }

    /**
     * The super call must come first, so the base-class views are cast straight out of scratch in
     * its argument list. This class's own views are assigned after it returns, and each cast must
     * match the view type at that index.
     */
    private DependentEditorBinding(View view, DataBindingComponent bindingComponent, Object[] scratch) {
        super(bindingComponent, view, (EditText) scratch[6], (EditText) scratch[7], (LinearLayout) scratch[31],
                (Button) scratch[29], (EditText) scratch[10], (EditProfileInputRow) scratch[9],
                (AutoSizeFontEditText) scratch[3], (HorizontalLabeledContainerView) scratch[2],
                (ScrollView) scratch[30], (EditText) scratch[20], (EditText) scratch[21], (LinearLayout) scratch[33],
                (EditText) scratch[24], (EditProfileInputRow) scratch[23], (ArrowedContainerView) scratch[34],
                (EditText) scratch[28], (EditProfileInputRow) scratch[27], (ArrowedContainerView) scratch[32],
                (EditText) scratch[14], (EditProfileInputRow) scratch[13]);
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // those lookup markers once their references are held in fields.
        addressLine1Edit.setTag(null);
        addressLine2Edit.setTag(null);
        saveButton.setTag(null);
        cityEdit.setTag(null);
        cityRow.setTag(null);
        View phoneView = phoneEdit;
        // Unlike the other views, phoneEdit is given a tag rather than null: the profile_phone_tag
        // string, read through the view's own resources.
        phoneView.setTag(phoneView.getResources().getString(R.string.profile_phone_tag));
        phoneContainer.setTag(null);

        ((LinearLayout) scratch[0]).setTag(null);
        titledLayout = (TitledLinearLayout) scratch[1];
        titledLayout.setTag(null);

        stateRow = (HorizontalLabeledContainerView) scratch[11];
        stateRow.setTag(null);
        stateLabel = (TextView) scratch[12];
        stateLabel.setTag(null);
        shippingCheckBox = (CheckBox) scratch[15];
        shippingCheckBox.setTag(null);
        shippingQuestion = (TextView) scratch[16];
        shippingQuestion.setTag(null);
        shippingFields = (LinearLayout) scratch[17];
        shippingFields.setTag(null);
        copyShippingButton = (Button) scratch[18];
        copyShippingButton.setTag(null);
        shippingAddressRow = (EditProfileInputRow) scratch[19];
        shippingAddressRow.setTag(null);
        shippingAddressError = (TextView) scratch[22];
        shippingAddressError.setTag(null);
        shippingStateRow = (HorizontalLabeledContainerView) scratch[25];
        shippingStateRow.setTag(null);
        shippingStateLabel = (TextView) scratch[26];
        shippingStateLabel.setTag(null);
        copyPrimaryButton = (Button) scratch[4];
        copyPrimaryButton.setTag(null);
        addressRow = (EditProfileInputRow) scratch[5];
        addressRow.setTag(null);
        addressError = (TextView) scratch[8];
        addressError.setTag(null);

        shippingAddressLine1Edit.setTag(null);
        shippingAddressLine2Edit.setTag(null);
        shippingCityEdit.setTag(null);
        shippingCityRow.setTag(null);
        shippingZipEdit.setTag(null);
        shippingZipRow.setTag(null);
        zipEdit.setTag(null);
        zipRow.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, where
        // DataBindingUtil.getBinding looks it up. A second binding built on the same root would
        // overwrite it.
        view.setTag(R.id.dataBinding, this);

        // The number given to each ClickHandler is the sourceId that _internalCallbackOnClick
        // switches on: 2 copies the shipping address and 1 copies the primary address, so these
        // ids and those cases must change together.
        copyShippingListener = new ClickHandler(this, 2);
        copyPrimaryListener = new ClickHandler(this, 1);

        // Must run last. It replaces the all-ones starting value of dirtyFlags with 0x1000000 and
        // schedules the first executeBindings, which needs every view field above to be assigned
        // already.
        invalidateAll();
    }

    /**
     * Swaps the bound view model and marks bit 0x100000. Every value mask in executeBindings
     * contains 0x100000, so the next pass re-reads all values from the new model and points the
     * watched slots at its observables. It does not reinstall listeners or fixed texts.
     */
    @Override
    public final void setViewModel(DependentEditorViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(58);
        // requestRebind only schedules executeBindings, so the views keep showing the old model's
        // values until that pass runs.
        requestRebind();
    }

    /**
     * Handles both copy buttons. A null view model makes either click do nothing. Values are
     * written into the view model rather than into the views, and the views catch up on the next
     * executeBindings through the slots those fields are registered in.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Copy the profile's primary address into the dependent's address
                DependentEditorViewModel2 vm = viewModel;
                if (vm != null) {
                    DependentEditorViewModel2.DependentFields fields = vm.fields;
                    fields.addressLine1.value.set(vm.profileUser.getAddressLine1());
                    fields.addressLine2.value.set(vm.profileUser.getAddressLine2());
                    fields.city.value.set(vm.profileUser.getCity());
                    fields.state = vm.profileUser.getState();
                    // The text values are ObservableFields whose set notifies by itself. The state
                    // is a plain field, so property 84 is raised here, which onFieldChange turns into 0x200000
                    // to refresh the state label.
                    fields.notifyPropertyChanged(84);
                    fields.zip.value.set(vm.profileUser.getZip());
                    // The view model's onPrimaryAddressCopied hook runs only after every primary
                    // value, including zip, has been written. The shipping copy below calls no
                    // such hook.
                    Function0<Unit> callback = vm.onPrimaryAddressCopied;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            }
            case 2: {
                // Copy the profile's shipping address into the dependent's shipping address
                DependentEditorViewModel2 vm = viewModel;
                if (vm != null) {
                    DependentEditorViewModel2.DependentFields fields = vm.fields;
                    fields.shippingAddressLine1.value.set(vm.profileUser.getShippingAddressLine1());
                    fields.shippingAddressLine2.value.set(vm.profileUser.getShippingAddressLine2());
                    fields.shippingCity.value.set(vm.profileUser.getShippingAddressCity());
                    fields.shippingState = vm.profileUser.getShippingAddressState();
                    // Property 77 on fields becomes bit 0x800000 in onFieldChange. Mask 0x1900200
                    // then rewrites shippingStateLabel through StateNames.getDisplayName.
                    fields.notifyPropertyChanged(77);
                    fields.shippingZip.value.set(vm.profileUser.getShippingAddressZip());
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a notification that lands while
        // this method runs sets a fresh bit and causes another pass instead of being lost. From
        // here on dirtyFlags is the local copy, and the bits above 0x1000000 added below exist
        // only in it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so a setViewModel call during this pass takes effect on the
        // next pass through its own 0x100000 bit.
        DependentEditorViewModel2 vm = viewModel;
        boolean shippingZipErrorVisible;
        boolean addressLine1ErrorVisible;
        boolean cityErrorVisible;
        boolean shippingCityErrorVisible;
        String shippingAddressLine1Text;
        boolean stateEmpty;
        boolean shippingStateEmpty;
        boolean phoneErrorVisible;
        String cityText;
        String shippingStateName;
        String addressLine2Text;
        String phoneText;
        String addressLine1Text;
        String zipText;
        String shippingZipText;
        String shippingCityText;
        DependentEditorViewModel2.DependentFields fields;
        boolean zipErrorVisible;
        String stateName;
        String shippingAddressLine2Text;
        boolean shippingAddressLine1ErrorVisible;
        int shippingFieldsVisibility;
        boolean shippingDifferent;
        ValidatedField<String> shippingAddressLine2Field;
        ValidatedField<String> addressLine2Field;
        // The labelled block computes every bound value. Leaving it through break read keeps the
        // fields-based values. Falling through to its end instead sets them all to defaults of
        // null, false or 0.
        read: {
            // 0x1ffffff covers all 25 pending bits. If none is set, nothing is read, and because
            // every later mask meets this range, no view is written either.
            if ((0x1ffffffL & dirtyFlags) != 0L) {
                // Mask 0x1100004 is a full rebind, a new view model or a change to the errorStates
                // list in slot 2. Membership of STATE_EMPTY and SHIPPING_STATE_EMPTY in that list
                // drives the error rows of stateRow and shippingStateRow.
                if ((dirtyFlags & 0x1100004L) != 0L) {
                    androidx.databinding.ObservableList<DependentError> errors;
                    if (vm != null) {
                        errors = vm.errorStates;
                    } else {
                        errors = null;
                    }
                    // updateRegistration points slot 2 at the current list and stops watching any
                    // list held there before. With null, nothing is watched, so an old view
                    // model's list no longer reaches this binding.
                    updateRegistration(2, errors);
                    if (errors != null) {
                        shippingStateEmpty = errors.contains(DependentError.SHIPPING_STATE_EMPTY);
                        stateEmpty = errors.contains(DependentError.STATE_EMPTY);
                    } else {
                        stateEmpty = false;
                        shippingStateEmpty = false;
                    }
                } else {
                    stateEmpty = false;
                    shippingStateEmpty = false;
                }
                // 0x1fffffb is every pending bit except 0x4. A change to the errorStates list
                // alone therefore skips all reading of fields, falls through to the defaults, and
                // only the two state rows are written.
                if ((dirtyFlags & 0x1fffffbL) != 0L) {
                    if (vm != null) {
                        fields = vm.fields;
                    } else {
                        fields = null;
                    }
                    // Slot 9 watches the fields object itself. A whole-object change gives 0x200,
                    // and properties 84, 76 and 77 give 0x200000, 0x400000 and 0x800000. 0x200 is
                    // in every fields-based mask, so a whole-object notification on fields
                    // re-reads all of them.
                    updateRegistration(9, fields);
                    // 0x1500200 is a full rebind, a new view model, a fields change or the
                    // 0x400000 shipping-different notification. The shipping block gets visibility
                    // 0 (View.VISIBLE) when the flag is true and 8 (View.GONE) when it is false or
                    // fields is null.
                    long shippingDifferentMask = dirtyFlags & 0x1500200L;
                    if (shippingDifferentMask != 0L) {
                        if (fields != null) {
                            shippingDifferent = fields.shippingAddressDifferent;
                        } else {
                            shippingDifferent = false;
                        }
                        if (shippingDifferentMask != 0L) {
                            dirtyFlags |= shippingDifferent ? 268435456L : 134217728L;
                        }
                        shippingFieldsVisibility = shippingDifferent ? 0 : 8;
                    } else {
                        shippingFieldsVisibility = 0;
                        shippingDifferent = false;
                    }
                    // Each field block follows one pattern. For phone, 0x1100a08 is 0x1000000
                    // (full rebind), 0x100000 (view model), 0x800 (phone value, slot 11), 0x200
                    // (fields) and 0x8 (phone errorState, slot 3). The inner masks split the work:
                    // 0x1100208 re-reads only the error flag and 0x1100a00 only the text, so a
                    // change to the phone value alone never re-reads its error state.
                    if ((dirtyFlags & 0x1100a08L) != 0L) {
                        ValidatedField<String> phoneField;
                        if (fields != null) {
                            phoneField = fields.phone;
                        } else {
                            phoneField = null;
                        }
                        if ((dirtyFlags & 0x1100208L) != 0L) {
                            ErrorState showError;
                            if (phoneField != null) {
                                showError = phoneField.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(3, showError);
                            if (showError != null) {
                                // ErrorState.get() yields the flag that
                                // phoneContainer.setErrorVisible receives. The phone message
                                // itself is a fixed string set in the setup branch.
                                phoneErrorVisible = showError.get();
                            } else {
                                phoneErrorVisible = false;
                            }
                        } else {
                            phoneErrorVisible = false;
                        }
                        if ((dirtyFlags & 0x1100a00L) != 0L) {
                            ObservableField<String> valueField;
                            if (phoneField != null) {
                                valueField = phoneField.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(11, valueField);
                            if (valueField != null) {
                                phoneText = valueField.get();
                            } else {
                                phoneText = null;
                            }
                        } else {
                            phoneText = null;
                        }
                    } else {
                        phoneErrorVisible = false;
                        phoneText = null;
                    }
                    if ((dirtyFlags & 0x1130202L) != 0L) {
                        ValidatedField<String> shippingAddressLine1Field;
                        if (fields != null) {
                            shippingAddressLine1Field = fields.shippingAddressLine1;
                        } else {
                            shippingAddressLine1Field = null;
                        }
                        long errorMask = dirtyFlags & 0x1110202L;
                        if (errorMask != 0L) {
                            ErrorState showError;
                            if (shippingAddressLine1Field != null) {
                                showError = shippingAddressLine1Field.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(1, showError);
                            if (showError != null) {
                                shippingAddressLine1ErrorVisible = showError.get();
                            } else {
                                shippingAddressLine1ErrorVisible = false;
                            }
                            if (errorMask != 0L) {
                                if (shippingAddressLine1ErrorVisible) {
                                    dirtyFlags |= 0x10000000000L;
                                } else {
                                    dirtyFlags |= 0x8000000000L;
                                }
                            }
                        } else {
                            shippingAddressLine1ErrorVisible = false;
                        }
                        if ((dirtyFlags & 0x1120200L) != 0L) {
                            ObservableField<String> valueField;
                            if (shippingAddressLine1Field != null) {
                                valueField = shippingAddressLine1Field.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(17, valueField);
                            if (valueField != null) {
                                shippingAddressLine1Text = valueField.get();
                            } else {
                                shippingAddressLine1Text = null;
                            }
                        } else {
                            shippingAddressLine1Text = null;
                        }
                    } else {
                        shippingAddressLine1ErrorVisible = false;
                        shippingAddressLine1Text = null;
                    }
                    // 0x11002a0 joins the shipping zip errorState in slot 5 (0x20) and its value
                    // in slot 7 (0x80). The 0x4000000 bit set on a visible error is the only
                    // trigger for choosing a shipping zip message.
                    if ((dirtyFlags & 0x11002a0L) != 0L) {
                        ValidatedField<String> shippingZipField;
                        if (fields != null) {
                            shippingZipField = fields.shippingZip;
                        } else {
                            shippingZipField = null;
                        }
                        long errorMask = dirtyFlags & 0x1100220L;
                        if (errorMask != 0L) {
                            ErrorState showError;
                            if (shippingZipField != null) {
                                showError = shippingZipField.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(5, showError);
                            if (showError != null) {
                                shippingZipErrorVisible = showError.get();
                            } else {
                                shippingZipErrorVisible = false;
                            }
                            if (errorMask != 0L) {
                                if (shippingZipErrorVisible) {
                                    dirtyFlags |= 0x4000000L;
                                } else {
                                    dirtyFlags |= 0x2000000L;
                                }
                            }
                        } else {
                            shippingZipErrorVisible = false;
                        }
                        if ((dirtyFlags & 0x1100280L) != 0L) {
                            ObservableField<String> valueField;
                            if (shippingZipField != null) {
                                valueField = shippingZipField.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(7, valueField);
                            if (valueField != null) {
                                shippingZipText = valueField.get();
                            } else {
                                shippingZipText = null;
                            }
                        } else {
                            shippingZipText = null;
                        }
                    } else {
                        shippingZipErrorVisible = false;
                        shippingZipText = null;
                    }
                    // The shipping state code is re-read on a full rebind, a new view model, a
                    // fields change or the 0x800000 notification from property 77.
                    // StateNames.getDisplayName, given the root view's context, turns the code
                    // into the label text.
                    if ((dirtyFlags & 0x1900200L) != 0L) {
                        String shippingStateCode = fields != null ? fields.shippingState : null;
                        shippingStateName = StateNames.getDisplayName(getRoot().getContext(), shippingStateCode);
                    } else {
                        shippingStateName = null;
                    }
                    if ((dirtyFlags & 0x1182210L) != 0L) {
                        ValidatedField<String> addressLine1Field;
                        if (fields != null) {
                            addressLine1Field = fields.addressLine1;
                        } else {
                            addressLine1Field = null;
                        }
                        long errorMask = dirtyFlags & 0x1180210L;
                        if (errorMask != 0L) {
                            ErrorState showError;
                            if (addressLine1Field != null) {
                                showError = addressLine1Field.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(4, showError);
                            if (showError != null) {
                                addressLine1ErrorVisible = showError.get();
                            } else {
                                addressLine1ErrorVisible = false;
                            }
                            if (errorMask != 0L) {
                                if (addressLine1ErrorVisible) {
                                    dirtyFlags |= 0x100000000000L;
                                } else {
                                    dirtyFlags |= 0x80000000000L;
                                }
                            }
                        } else {
                            addressLine1ErrorVisible = false;
                        }
                        if ((dirtyFlags & 0x1102200L) != 0L) {
                            ObservableField<String> valueField;
                            if (addressLine1Field != null) {
                                valueField = addressLine1Field.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(13, valueField);
                            if (valueField != null) {
                                addressLine1Text = valueField.get();
                            } else {
                                addressLine1Text = null;
                            }
                        } else {
                            addressLine1Text = null;
                        }
                    } else {
                        addressLine1ErrorVisible = false;
                        addressLine1Text = null;
                    }
                    // 0x1300200 adds bit 0x200000, which property 84 on fields produces. State is
                    // a plain String field, so it has no slot of its own and depends on that
                    // hand-raised notification.
                    if ((dirtyFlags & 0x1300200L) != 0L) {
                        String stateCode;
                        if (fields != null) {
                            stateCode = fields.state;
                        } else {
                            stateCode = null;
                        }
                        stateName = StateNames.getDisplayName(getRoot().getContext(), stateCode);
                    } else {
                        stateName = null;
                    }
                    // City reads its text under 0x1100300 (slot 8) and its error under 0x1140200
                    // (slot 18). A visible error sets 0x40000000, the only bit that lets the city
                    // message be chosen after the labelled block.
                    if ((dirtyFlags & 0x1140300L) != 0L) {
                        ValidatedField<String> cityField;
                        if (fields != null) {
                            cityField = fields.city;
                        } else {
                            cityField = null;
                        }
                        if ((dirtyFlags & 0x1100300L) != 0L) {
                            ObservableField<String> valueField;
                            if (cityField != null) {
                                valueField = cityField.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(8, valueField);
                            if (valueField != null) {
                                cityText = valueField.get();
                            } else {
                                cityText = null;
                            }
                        } else {
                            cityText = null;
                        }
                        long errorMask = dirtyFlags & 0x1140200L;
                        if (errorMask != 0L) {
                            ErrorState showError;
                            if (cityField != null) {
                                showError = cityField.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(18, showError);
                            if (showError != null) {
                                cityErrorVisible = showError.get();
                            } else {
                                cityErrorVisible = false;
                            }
                            if (errorMask != 0L) {
                                if (cityErrorVisible) {
                                    dirtyFlags |= 0x40000000L;
                                } else {
                                    dirtyFlags |= 0x20000000L;
                                }
                            }
                        } else {
                            cityErrorVisible = false;
                        }
                    } else {
                        cityText = null;
                        cityErrorVisible = false;
                    }
                    if ((dirtyFlags & 0x1100600L) != 0L) {
                        if (fields != null) {
                            shippingAddressLine2Field = fields.shippingAddressLine2;
                        } else {
                            shippingAddressLine2Field = null;
                        }
                        ObservableField<String> valueField;
                        if (shippingAddressLine2Field != null) {
                            valueField = shippingAddressLine2Field.value;
                        } else {
                            valueField = null;
                        }
                        updateRegistration(10, valueField);
                        if (valueField != null) {
                            shippingAddressLine2Text = valueField.get();
                        } else {
                            shippingAddressLine2Text = null;
                        }
                    } else {
                        shippingAddressLine2Text = null;
                        shippingAddressLine2Field = null;
                    }
                    // addressLine2Field is likewise kept for the combined address error step,
                    // which reads its errorState under bit 0x80000000000.
                    if ((dirtyFlags & 0x1108200L) != 0L) {
                        if (fields != null) {
                            addressLine2Field = fields.addressLine2;
                        } else {
                            addressLine2Field = null;
                        }
                        ObservableField<String> valueField;
                        if (addressLine2Field != null) {
                            valueField = addressLine2Field.value;
                        } else {
                            valueField = null;
                        }
                        updateRegistration(15, valueField);
                        if (valueField != null) {
                            addressLine2Text = valueField.get();
                        } else {
                            addressLine2Text = null;
                        }
                    } else {
                        addressLine2Text = null;
                        addressLine2Field = null;
                    }
                    // 0x1105200 joins the zip errorState in slot 12 (0x1000) and its value in slot
                    // 14 (0x4000). A visible zip error sets 0x400000000 to select the zip message
                    // later.
                    if ((dirtyFlags & 0x1105200L) != 0L) {
                        ValidatedField<String> zipField;
                        if (fields != null) {
                            zipField = fields.zip;
                        } else {
                            zipField = null;
                        }
                        long errorMask = dirtyFlags & 0x1101200L;
                        if (errorMask != 0L) {
                            ErrorState showError;
                            if (zipField != null) {
                                showError = zipField.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(12, showError);
                            if (showError != null) {
                                zipErrorVisible = showError.get();
                            } else {
                                zipErrorVisible = false;
                            }
                            if (errorMask != 0L) {
                                if (zipErrorVisible) {
                                    dirtyFlags |= 0x400000000L;
                                } else {
                                    dirtyFlags |= 0x200000000L;
                                }
                            }
                        } else {
                            zipErrorVisible = false;
                        }
                        if ((dirtyFlags & 0x1104200L) != 0L) {
                            ObservableField<String> valueField;
                            if (zipField != null) {
                                valueField = zipField.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(14, valueField);
                            if (valueField != null) {
                                zipText = valueField.get();
                            } else {
                                zipText = null;
                            }
                        } else {
                            zipText = null;
                        }
                    } else {
                        zipErrorVisible = false;
                        zipText = null;
                    }
                    // Shipping city uses slot 0 for its text (0x1) and slot 6 for its errorState
                    // (0x40). 0x100000000, set on a visible error, gates the shipping city
                    // message.
                    if ((dirtyFlags & 0x1100241L) != 0L) {
                        ValidatedField<String> shippingCityField;
                        if (fields != null) {
                            shippingCityField = fields.shippingCity;
                        } else {
                            shippingCityField = null;
                        }
                        if ((dirtyFlags & 0x1100201L) != 0L) {
                            ObservableField<String> valueField;
                            if (shippingCityField != null) {
                                valueField = shippingCityField.value;
                            } else {
                                valueField = null;
                            }
                            updateRegistration(0, valueField);
                            if (valueField != null) {
                                shippingCityText = valueField.get();
                            } else {
                                shippingCityText = null;
                            }
                        } else {
                            shippingCityText = null;
                        }
                        long errorMask = dirtyFlags & 0x1100240L;
                        if (errorMask != 0L) {
                            ErrorState showError;
                            if (shippingCityField != null) {
                                showError = shippingCityField.errorState;
                            } else {
                                showError = null;
                            }
                            updateRegistration(6, showError);
                            if (showError != null) {
                                shippingCityErrorVisible = showError.get();
                            } else {
                                shippingCityErrorVisible = false;
                            }
                            if (errorMask != 0L) {
                                if (shippingCityErrorVisible) {
                                    dirtyFlags |= 0x100000000L;
                                } else {
                                    dirtyFlags |= 0x80000000L;
                                }
                            }
                        } else {
                            shippingCityErrorVisible = false;
                        }
                    } else {
                        shippingCityText = null;
                        shippingCityErrorVisible = false;
                    }
                    // Breaking out keeps every value computed above and skips the defaults that
                    // follow.
                    break read;
                }
            } else {
                // Reached when no pending bit is set at all, so the state error flags are cleared
                // too. When only the errorStates branch ran, those two flags keep the values read
                // above.
                stateEmpty = false;
                shippingStateEmpty = false;
            }
            // Defaults for the fields-based values when the fields part did not run. fields is
            // null and none of the local message bits were set, so none of the message steps below
            // can run.
            fields = null;
            stateName = null;
            shippingCityErrorVisible = false;
            addressLine2Text = null;
            cityText = null;
            shippingDifferent = false;
            phoneErrorVisible = false;
            zipErrorVisible = false;
            addressLine1Text = null;
            shippingFieldsVisibility = 0;
            phoneText = null;
            zipText = null;
            shippingZipText = null;
            addressLine1ErrorVisible = false;
            shippingZipErrorVisible = false;
            shippingCityText = null;
            shippingAddressLine2Text = null;
            shippingStateName = null;
            cityErrorVisible = false;
            shippingAddressLine1ErrorVisible = false;
            shippingAddressLine2Field = null;
            addressLine2Field = null;
            shippingAddressLine1Text = null;
        }
        // A message resource is chosen only when the matching error-visible bit was set above and
        // fields is known; otherwise it stays 0, meaning no resource. Shipping zip picks the empty
        // message first, then the five-character message, and otherwise R.string.empty.
        int shippingZipErrorRes;
        if ((dirtyFlags & 0x4000000L) != 0L && fields != null) {
            boolean different = fields.shippingAddressDifferent;
            ValidatedField<String> shippingZipField = fields.shippingZip;
            // With shippingAddressDifferent false the NOT_BLANK check is skipped entirely, so a
            // blank shipping zip can then only produce a message through the ZIP rule.
            if (different && !shippingZipField.validate("NOT_BLANK").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!shippingZipField.validate("ZIP").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                shippingZipErrorRes = R.string.empty;
            }
        } else {
            shippingZipErrorRes = 0;
        }
        int cityErrorRes;
        // City has no checkbox condition. A NOT_BLANK failure gives city_required; otherwise an
        // ALLOWED_SYMBOLS_TAG failure gives city_invalid_digits; otherwise R.string.empty.
        if ((dirtyFlags & 0x40000000L) != 0L && fields != null) {
            ValidatedField<String> cityField = fields.city;
            if (!cityField.validate("NOT_BLANK").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_required;
            } else if (!cityField.validate("ALLOWED_SYMBOLS_TAG").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_invalid_digits;
            } else {
                cityErrorRes = R.string.empty;
            }
        } else {
            cityErrorRes = 0;
        }
        int shippingCityErrorRes;
        // The required message needs shippingAddressDifferent true. The ALLOWED_SYMBOLS_TAG rule
        // is checked whether or not the shipping block is shown.
        if ((dirtyFlags & 0x100000000L) != 0L && fields != null) {
            boolean different = fields.shippingAddressDifferent;
            ValidatedField<String> shippingCityField = fields.shippingCity;
            if (different && !shippingCityField.validate("NOT_BLANK").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_required;
            } else if (!shippingCityField.validate("ALLOWED_SYMBOLS_TAG").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                shippingCityErrorRes = R.string.empty;
            }
        } else {
            shippingCityErrorRes = 0;
        }
        boolean shippingAddressErrorVisible;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (fields != null) {
                shippingAddressLine2Field = fields.shippingAddressLine2;
            }
            ErrorState showError;
            if (shippingAddressLine2Field != null) {
                showError = shippingAddressLine2Field.errorState;
            } else {
                showError = null;
            }
            updateRegistration(16, showError);
            if (showError != null) {
                shippingAddressErrorVisible = showError.get();
            } else {
                shippingAddressErrorVisible = false;
            }
        } else {
            shippingAddressErrorVisible = false;
        }
        boolean addressErrorVisible;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (fields != null) {
                addressLine2Field = fields.addressLine2;
            }
            ErrorState showError;
            if (addressLine2Field != null) {
                showError = addressLine2Field.errorState;
            } else {
                showError = null;
            }
            updateRegistration(19, showError);
            if (showError != null) {
                addressErrorVisible = showError.get();
            } else {
                addressErrorVisible = false;
            }
        } else {
            addressErrorVisible = false;
        }
        int zipErrorRes;
        // Primary zip mirrors the shipping zip without the checkbox test. A NOT_BLANK failure
        // gives zip_empty; otherwise a ZIP failure gives zip_5_char; otherwise R.string.empty.
        if ((dirtyFlags & 0x400000000L) != 0L && fields != null) {
            ValidatedField<String> zipField = fields.zip;
            if (!zipField.validate("NOT_BLANK").get()) {
                zipErrorRes = R.string.dependent_editor_error_zip_empty;
            } else if (!zipField.validate("ZIP").get()) {
                zipErrorRes = R.string.dependent_editor_error_zip_5_char;
            } else {
                zipErrorRes = R.string.empty;
            }
        } else {
            zipErrorRes = 0;
        }
        // These four resets make setErrorRes receive 0 whenever the row's mask is clean or its
        // error is not visible. Example: a city errorState of false sets 0x20000000, not
        // 0x40000000, so no city message is chosen and cityErrorRes reaches setErrorRes as 0 under
        // 0x1140200.
        if ((dirtyFlags & 0x1100220L) == 0L || !shippingZipErrorVisible) {
            shippingZipErrorRes = 0;
        }
        if ((dirtyFlags & 0x1140200L) == 0L || !cityErrorVisible) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x1100240L) == 0L || !shippingCityErrorVisible) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x1101200L) == 0L || !zipErrorVisible) {
            zipErrorRes = 0;
        }
        long shippingAddressMask = dirtyFlags & 0x1110202L;
        int shippingAddressErrorVisibility;
        if (shippingAddressMask != 0L) {
            if (shippingAddressLine1ErrorVisible) {
                shippingAddressErrorVisible = true;
            }
            if (shippingAddressMask != 0L) {
                long withVisibilityFlag;
                long withTextFlag;
                if (shippingAddressErrorVisible) {
                    withVisibilityFlag = dirtyFlags | 0x1000000000L;
                    withTextFlag = 70368744177664L;
                } else {
                    withVisibilityFlag = dirtyFlags | 0x800000000L;
                    withTextFlag = 35184372088832L;
                }
                dirtyFlags = withVisibilityFlag | withTextFlag;
            }
            shippingAddressErrorVisibility = shippingAddressErrorVisible ? 0 : 8;
        } else {
            shippingAddressErrorVisibility = 0;
            shippingAddressErrorVisible = false;
        }
        long addressMask = dirtyFlags & 0x1180210L;
        int addressErrorVisibility;
        if (addressMask != 0L) {
            if (addressLine1ErrorVisible) {
                addressErrorVisible = true;
            }
            if (addressMask != 0L) {
                long withVisibilityFlag;
                long withTextFlag;
                if (addressErrorVisible) {
                    withVisibilityFlag = dirtyFlags | 0x4000000000L;
                    withTextFlag = 4398046511104L;
                } else {
                    withVisibilityFlag = dirtyFlags | 0x2000000000L;
                    withTextFlag = 2199023255552L;
                }
                dirtyFlags = withVisibilityFlag | withTextFlag;
            }
            addressErrorVisibility = addressErrorVisible ? 0 : 8;
        } else {
            addressErrorVisibility = 0;
            addressErrorVisible = false;
        }
        int addressErrorRes;
        if ((dirtyFlags & 0x40000000000L) != 0L && fields != null) {
            ValidatedField<String> addressLine1Field = fields.addressLine1;
            if (!addressLine1Field.validate("NOT_BLANK").get()) {
                addressErrorRes = R.string.dependent_editor_error_address_required;
            } else if (addressLine1Field.validate("ALLOWED_SYMBOLS_TAG").get()
                    && fields.addressLine2.validate("ALLOWED_SYMBOLS_TAG").get()) {
                addressErrorRes = R.string.empty;
            } else {
                addressErrorRes = R.string.dependent_editor_error_address_invalid_digits;
            }
        } else {
            addressErrorRes = 0;
        }
        int shippingAddressErrorRes;
        if ((dirtyFlags & 0x400000000000L) != 0L && fields != null) {
            boolean different = fields.shippingAddressDifferent;
            ValidatedField<String> shippingAddressLine1Field = fields.shippingAddressLine1;
            shippingAddressErrorRes = different && !shippingAddressLine1Field.validate("NOT_BLANK").get()
                    ? R.string.dependent_editor_error_shipping_address_required
                    : shippingAddressLine1Field.validate("ALLOWED_SYMBOLS_TAG").get()
                            && fields.shippingAddressLine2.validate("ALLOWED_SYMBOLS_TAG").get()
                    ? R.string.empty
                    : R.string.dependent_editor_error_shipping_invalid_digits;
        } else {
            shippingAddressErrorRes = 0;
        }
        // When the address row's mask is dirty but its error is hidden, the row gets
        // R.string.empty rather than 0, since TextView.setText(int) looks the id up as a string
        // resource. The 0 for a clean mask is never written, because the write below uses the same
        // mask.
        long addressTextMask = dirtyFlags & 0x1180210L;
        int addressErrorText;
        if (addressTextMask != 0L) {
            addressErrorText = !addressErrorVisible ? R.string.empty : addressErrorRes;
        } else {
            addressErrorText = 0;
        }
        // Same rule for the shipping row: a hidden error rewrites the text as R.string.empty, and
        // a clean mask leaves 0, which the write guarded by shippingAddressTextMask skips.
        long shippingAddressTextMask = dirtyFlags & 0x1110202L;
        if (shippingAddressTextMask != 0L) {
            if (!shippingAddressErrorVisible) {
                shippingAddressErrorRes = R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }
        // From here the computed values are written, each view only under the same mask its value
        // was read under. A value is therefore written exactly when it was computed, and a view
        // whose mask is clean keeps what it shows.
        if ((dirtyFlags & 0x1102200L) != 0L) {
            BindingAdapters.setText(addressLine1Edit, addressLine1Text);
        }
        // Runs only for bit 0x1000000, which only invalidateAll sets. Text watchers, the checkbox
        // listener, click listeners, labels and the fixed error texts are applied here alone.
        // Strings from UiHelpers.getLanguageStringValue are therefore refreshed only by another invalidateAll, not
        // by setViewModel.
        if ((0x1000000L & dirtyFlags) != 0L) {
            BindingAdapters.setTextWatcher(addressLine1Edit, addressLine1Listener);
            BindingAdapters.setTextWatcher(addressLine2Edit, addressLine2Listener);
            BindingAdapters.setText(saveButton, UiHelpers.getLanguageStringValue("save"));
            BindingAdapters.setTextWatcher(cityEdit, cityListener);
            InputRowAdapters.setLabel(cityRow, UiHelpers.getLanguageStringValue("profile_city"));
            phoneContainer.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_phone_length"));
            phoneContainer.setLabel(UiHelpers.getLanguageStringValue("profile_phone"));
            titledLayout.setTitle(UiHelpers.getLanguageStringValue("edit_dependent_title"));
            stateRow.setLabel(UiHelpers.getLanguageStringValue("profile_state"));
            stateRow.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_state"));
            CheckBoxBindings.setListeners(shippingCheckBox, null, shippingCheckListener);
            BindingAdapters.setText(shippingQuestion, UiHelpers.getLanguageStringValue("add_dependents_is_shipping_address_different"));
            copyShippingButton.setOnClickListener(copyShippingListener);
            BindingAdapters.setText(copyShippingButton, UiHelpers.getLanguageStringValue("add_dependents_copy_shipping_address"));
            InputRowAdapters.setLabel(shippingAddressRow, UiHelpers.getLanguageStringValue("add_dependents_shipping_address"));
            shippingStateRow.setLabel(UiHelpers.getLanguageStringValue("profile_state"));
            shippingStateRow.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_state_shipping"));
            copyPrimaryButton.setOnClickListener(copyPrimaryListener);
            BindingAdapters.setText(copyPrimaryButton, UiHelpers.getLanguageStringValue("add_dependents_copy_primary_address"));
            InputRowAdapters.setLabel(addressRow, UiHelpers.getLanguageStringValue("add_dependents_address"));
            BindingAdapters.setTextWatcher(shippingAddressLine1Edit, shippingAddressLine1Listener);
            BindingAdapters.setTextWatcher(shippingAddressLine2Edit, shippingAddressLine2Listener);
            BindingAdapters.setTextWatcher(shippingCityEdit, shippingCityListener);
            InputRowAdapters.setLabel(shippingCityRow, UiHelpers.getLanguageStringValue("add_dependents_city"));
            BindingAdapters.setTextWatcher(shippingZipEdit, shippingZipListener);
            InputRowAdapters.setLabel(shippingZipRow, UiHelpers.getLanguageStringValue("add_dependents_zip"));
            BindingAdapters.setTextWatcher(zipEdit, zipListener);
            InputRowAdapters.setLabel(zipRow, UiHelpers.getLanguageStringValue("add_dependents_zip"));
        }
        if ((0x1108200L & dirtyFlags) != 0L) {
            BindingAdapters.setText(addressLine2Edit, addressLine2Text);
        }
        if ((0x1100300L & dirtyFlags) != 0L) {
            BindingAdapters.setText(cityEdit, cityText);
        }
        // setErrorRes receives 0 when the city error is not visible; otherwise it receives the
        // message picked above, which is R.string.empty when both rules pass.
        if ((dirtyFlags & 0x1140200L) != 0L) {
            InputRowAdapters.setErrorRes(cityRow, cityErrorRes);
        }
        if ((dirtyFlags & 0x1100a00L) != 0L) {
            BindingAdapters.setText(phoneEdit, phoneText);
        }
        if ((dirtyFlags & 0x1100208L) != 0L) {
            phoneContainer.setErrorVisible(phoneErrorVisible);
        }
        // Both state rows take their error visibility from the view model's errorStates list, not
        // from ValidatedFields. Their messages are the fixed strings set in the setup branch.
        if ((dirtyFlags & 0x1100004L) != 0L) {
            stateRow.setErrorVisible(stateEmpty);
            shippingStateRow.setErrorVisible(shippingStateEmpty);
        }
        if ((dirtyFlags & 0x1300200L) != 0L) {
            BindingAdapters.setText(stateLabel, stateName);
        }
        // The checkbox and the visibility of the whole shipping block are written together, so the
        // block always follows the model's shippingAddressDifferent value in the same pass.
        if ((dirtyFlags & 0x1500200L) != 0L) {
            CheckBoxBindings.setChecked(shippingCheckBox, shippingDifferent);
            shippingFields.setVisibility(shippingFieldsVisibility);
        }
        // Text and visibility of the shipping address error are written together under the
        // combined mask 0x1110202. A cleared error therefore leaves R.string.empty in a row set to
        // visibility 8.
        if (shippingAddressTextMask != 0L) {
            shippingAddressError.setText(shippingAddressErrorRes);
            shippingAddressError.setVisibility(shippingAddressErrorVisibility);
        }
        if ((dirtyFlags & 0x1900200L) != 0L) {
            BindingAdapters.setText(shippingStateLabel, shippingStateName);
        }
        if (addressTextMask != 0L) {
            addressError.setText(addressErrorText);
            addressError.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0x1120200L) != 0L) {
            BindingAdapters.setText(shippingAddressLine1Edit, shippingAddressLine1Text);
        }
        if ((0x1100600L & dirtyFlags) != 0L) {
            BindingAdapters.setText(shippingAddressLine2Edit, shippingAddressLine2Text);
        }
        if ((0x1100201L & dirtyFlags) != 0L) {
            BindingAdapters.setText(shippingCityEdit, shippingCityText);
        }
        if ((dirtyFlags & 0x1100240L) != 0L) {
            InputRowAdapters.setErrorRes(shippingCityRow, shippingCityErrorRes);
        }
        if ((dirtyFlags & 0x1100280L) != 0L) {
            BindingAdapters.setText(shippingZipEdit, shippingZipText);
        }
        if ((dirtyFlags & 0x1100220L) != 0L) {
            InputRowAdapters.setErrorRes(shippingZipRow, shippingZipErrorRes);
        }
        if ((0x1104200L & dirtyFlags) != 0L) {
            BindingAdapters.setText(zipEdit, zipText);
        }
        if ((dirtyFlags & 0x1101200L) != 0L) {
            InputRowAdapters.setErrorRes(zipRow, zipErrorRes);
        }
    }

    /**
     * True while any bit is pending, including the initial -1 before the constructor's
     * invalidateAll. Callers use it to learn whether an executeBindings pass is still owed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites dirtyFlags rather than ORing into it, so any bits already pending are dropped.
     * Nothing is lost, because every mask in executeBindings contains 0x1000000.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000000 requests a full rebind, including the one-time setup
            dirtyFlags = 16777216L;
        }
        requestRebind();
    }

    /**
     * Receives change notifications from the observables registered through updateRegistration.
     * localFieldId is the slot number and fieldId the property id. A true result means a bit was
     * marked and lets the base class request a rebind; false leaves the notification without
     * effect.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Slots 0 to 19 map to bit 1 << slot, but only for fieldId 0, the whole-object
        // notification that ObservableField.set sends. For example, slot 13 (addressLine1 value)
        // gives 0x2000 and slot 18 (city errorState) gives 0x40000. Other property ids on those
        // slots are ignored.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 9, the fields object, is the only slot that also handles named properties: 84
            // (state) becomes 0x200000, 76 (shippingAddressDifferent) becomes 0x400000 and 77
            // (shippingState) becomes 0x800000. These match the notifications raised by hand in
            // ShippingCheckListener and the click handler.
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 84) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else if (fieldId == 76) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                } else if (fieldId == 77) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // No slot above 19 is registered by executeBindings, so any such id is reported as
            // unhandled.
            default:
                return false;
        }
    }

    /**
     * Sets a layout variable by id. Only BR.viewModel is accepted, and a value of another type
     * fails the cast with ClassCastException. Other ids return false, telling the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A null variable is allowed and clears the view model. The next pass then writes null
            // texts, an unchecked box, a hidden shipping block and hidden address error rows.
            setViewModel((DependentEditorViewModel2) variable);
            return true;
        }
        return false;
    }
}
