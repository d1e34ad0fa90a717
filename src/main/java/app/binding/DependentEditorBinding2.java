/*
 * Connects a dependent-editing screen to a ViewBeneficiariesViewModel in both directions.
 * View-model, form and detail state flow into text fields, labels, error rows and visibility, and
 * edits flow back through seven text listeners into the form's ValidatedField values. Each
 * observed object is registered under a local id. onFieldChange() turns a change on it into a bit
 * in dirtyFlags, and requestRebind() schedules executeBindings(), which copies and clears the
 * flags under the lock and rewrites only the views whose masks hit. Within that pass, conditions
 * are computed in stages and recorded as extra high bits, so a field's error state is read only
 * when its row is set to show errors. The copy-address button fills the dependent's address fields
 * from the primary profile.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.account.RelationshipLabels;
import app.coroutines.DateFormats;
import app.profile.DependentError;
import app.util2.ErrorState;
import app.util2.ValidatedField;
import app.util2.ObservableHolder;
import app.viewmodel.account.BeneficiaryDetailsState;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import app.callback.ClickHandler;
import functions.Callback;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import dependents.AddressFormats;
import inputs.StringResourceBindingAdapter;
import app.util.UiHelpers;
import kotlin.Unit;

import java.util.Date;

/**
 * Binds the dependent editor layout to a ViewBeneficiariesViewModel and handles the
 * copy-primary-address button. In dirtyFlags, the low 32 bits are input bits set by onFieldChange(),
 * setViewModel() and invalidateAll(). The high 32 bits, and all of dirtyFlags2, are set only inside executeBindings() while
 * it runs. They record a true/false pair for one condition, so later steps can branch on that
 * value.
 */
public final class DependentEditorBinding2 extends AddBeneficiaryBinding implements ClickHandler.ClickListener {

    /**
     * Maps the ids of views located by id to their slots in the bindings array: mapBindings() puts
     * scroll_view in slot 27 and so on through state in slot 32, and the constructor then casts
     * those slots. The static block fills it before any instance is built.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Two-way binding: each listener writes the edited text back into its form field.
    public final androidx.databinding.InverseBindingListener addressLine1Listener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in address1Field once its watcher is installed during the full
        // refresh. The text is read first. It is written only if the view model, its form state,
        // the address1 field and its value holder are all non-null; otherwise the edit is dropped.
        // The write notifies the value observed under local id 11, which marks bit 0x800, so the
        // next pass writes the text back into address1Field.
        @Override
        public final void onChange() {
            // viewModel and the field views are reached through the AddBeneficiaryBinding type
            // because they are declared there, not in this class.
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.address1Field);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField address1 = formState.getAddress1();
                    if (address1 != null) {
                        androidx.databinding.ObservableField value = address1.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as addressLine1Listener, aimed at formState.getAddress2(). Its value
     * is observed under local id 13, so a write marks bit 0x2000.
     */
    public final androidx.databinding.InverseBindingListener addressLine2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.address2Field);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField address2 = formState.getAddress2();
                    if (address2 != null) {
                        androidx.databinding.ObservableField value = address2.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain for the city field. Its value is observed under local id 4, so a
     * write marks bit 0x10 and refreshes cityField through mask 0x80040110.
     */
    public final androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.cityField);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField city = formState.getCity();
                    if (city != null) {
                        androidx.databinding.ObservableField value = city.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain for the first name. Its value is observed under local id 9, so a
     * write marks bit 0x200 and refreshes firstNameField through mask 0x80040300.
     */
    public final androidx.databinding.InverseBindingListener firstNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.firstNameField);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField firstName = formState.getFirstName();
                    if (firstName != null) {
                        androidx.databinding.ObservableField value = firstName.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain for the last name. Its value is observed under local id 15, so a
     * write marks bit 0x8000 and refreshes lastNameField through mask 0x80048100.
     */
    public final androidx.databinding.InverseBindingListener lastNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.lastNameField);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField lastName = formState.getLastName();
                    if (lastName != null) {
                        androidx.databinding.ObservableField value = lastName.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain for the ssn. Its value is observed under local id 7, so a write
     * marks bit 0x80 and refreshes ssnField through mask 0x80040180.
     */
    public final androidx.databinding.InverseBindingListener ssnListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.ssnField);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField ssn = formState.getSsn();
                    if (ssn != null) {
                        androidx.databinding.ObservableField value = ssn.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain for the zip. Its value is observed under local id 12, so a write
     * marks bit 0x1000 and refreshes zipField through mask 0x80041100.
     */
    public final androidx.databinding.InverseBindingListener zipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AddBeneficiaryBinding binding = DependentEditorBinding2.this;
            String text = BindingAdapters.getText(binding.zipField);
            ViewBeneficiariesViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
                if (formState != null) {
                    ValidatedField zip = formState.getZip();
                    if (zip != null) {
                        androidx.databinding.ObservableField value = zip.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    // Bit sets of pending changes, consumed by executeBindings().
    public long dirtyFlags = -1L;
    /**
     * Only four bits of this word are used: 8 and 4 record whether city errors are shown, and 32
     * and 16 do the same for ssn errors. They spill over here because all 32 high bits of
     * dirtyFlags already hold sixteen true/false pairs.
     */
    public long dirtyFlags2 = -1L;
    /**
     * These six views are held by this class rather than by AddBeneficiaryBinding. The constructor
     * takes each one from a fixed bindings slot: 13, 14, 16, 18, 6 and 7.
     */
    public final Button copyAddressButton;
    public final EditProfileInputRow address1Input;
    public final EditProfileInputRow address2Input;
    /**
     * One shared message for both address lines. executeBindings() sets its text from the combined
     * address1 and address2 error checks and its visibility from the wider address mask.
     */
    public final TextView addressErrorText;
    public final TextView dependentNameText;
    public final HorizontalLabeledContainerView relationshipField;
    /**
     * Created with source id 1. It is attached to copyAddressButton only during the full-refresh
     * pass, so clicks before the first full pass do nothing.
     */
    public final ClickHandler copyAddressClickListener;

    static {
        // Only views that are found by id get entries here. Their slot numbers must match the
        // casts in the private constructor.
        viewsWithIds.put(R.id.scroll_view, 27);
        viewsWithIds.put(R.id.dependent, 28);
        viewsWithIds.put(R.id.relationship, 29);
        viewsWithIds.put(R.id.add_dependent_birth_date_text, 30);
        viewsWithIds.put(R.id.address_wrapper, 31);
        viewsWithIds.put(R.id.state, 32);
    }

    /**
     * mapBindings() walks the inflated tree into an array of 33 slots, using viewsWithIds for
     * views found by id. The array goes to the private constructor so that the super call can cast
     * each slot.
     */
    public DependentEditorBinding2(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 33, null, viewsWithIds));
    }

    private DependentEditorBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The slot for each argument is fixed by the layout. If the layout changes, these indices
        // and casts must change together, or a cast fails with ClassCastException at construction.
        super(component, view, (HorizontalLabeledContainerView) bindings[9], (Button) bindings[25],
                (EditProfileInputRow) bindings[11], (EditText) bindings[15], (EditText) bindings[17],
                (LinearLayout) bindings[31], (TextView) bindings[10], (HorizontalLabeledContainerView) bindings[5],
                (Button) bindings[26], (EditText) bindings[20], (EditProfileInputRow) bindings[19],
                (ArrowedContainerView) bindings[28], (HorizontalLabeledContainerView) bindings[21],
                (EditText) bindings[2], (EditProfileInputRow) bindings[1], (EditText) bindings[4],
                (EditProfileInputRow) bindings[3], (TextView) bindings[8], (ArrowedContainerView) bindings[29],
                (ScrollView) bindings[27], (EditText) bindings[12], (ArrowedContainerView) bindings[32],
                (TextView) bindings[22], (TitledLinearLayout) bindings[0], (EditText) bindings[24],
                (EditProfileInputRow) bindings[23]);
        // Each bound view's tag is cleared once mapBindings() has located it.
        birthDateInput.setTag(null);
        saveButton.setTag(null);
        ssnRow.setTag(null);
        address1Field.setTag(null);
        address2Field.setTag(null);
        birthDateText.setTag(null);
        dependentContainer.setTag(null);
        cancelButton.setTag(null);
        cityField.setTag(null);
        cityRow.setTag(null);
        stateRow.setTag(null);
        firstNameField.setTag(null);
        firstNameRow.setTag(null);
        lastNameField.setTag(null);
        lastNameRow.setTag(null);
        // copyAddressButton and the five views after it are fields of this class, so they are
        // assigned here rather than passed to the superclass.
        copyAddressButton = (Button) bindings[13];
        copyAddressButton.setTag(null);
        address1Input = (EditProfileInputRow) bindings[14];
        address1Input.setTag(null);
        address2Input = (EditProfileInputRow) bindings[16];
        address2Input.setTag(null);
        addressErrorText = (TextView) bindings[18];
        addressErrorText.setTag(null);
        dependentNameText = (TextView) bindings[6];
        dependentNameText.setTag(null);
        relationshipField = (HorizontalLabeledContainerView) bindings[7];
        relationshipField.setTag(null);
        relationshipText.setTag(null);
        ssnField.setTag(null);
        stateText.setTag(null);
        primarySection.setTag(null);
        zipField.setTag(null);
        zipRow.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Passing this binding with id 1 routes each click back to _internalCallbackOnClick().
        copyAddressClickListener = new ClickHandler(this, 1);
        // All fields are assigned before this call, since the pass it schedules touches every view
        // and would fail on an unassigned one.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ViewBeneficiariesViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings() pass reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40000 is part of every mask tested in executeBindings(), so a new view model refreshes every
            // bound value.
            dirtyFlags |= 0x40000L;
        }
        // Notifies listeners on this binding with property id 58. requestRebind() then only
        // schedules the pass that consumes bit 0x40000; the views change when executeBindings()
        // runs.
        notifyPropertyChanged(58);
        requestRebind();
    }

    // Copies the primary member's address into the dependent's address fields.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read once into a local. With none bound, the click does nothing.
        ViewBeneficiariesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ViewBeneficiariesViewModel.FormState formState = viewModel.getFormState();
            androidx.databinding.ObservableField<String> address1 = formState.getAddress1().value;
            ProfileUser profile = viewModel.getProfile();
            String zipText = "";
            String addressLine1;
            if (profile == null || (addressLine1 = profile.getAddressLine1()) == null) {
                addressLine1 = "";
            }
            // Setting the ObservableField notifies its registration under local id 11, so the next
            // pass shows the copied text in address1Field.
            address1.set(addressLine1);
            androidx.databinding.ObservableField<String> address2 = formState.getAddress2().value;
            ProfileUser profileForLine2 = viewModel.getProfile();
            String addressLine2;
            if (profileForLine2 == null || (addressLine2 = profileForLine2.getAddressLine2()) == null) {
                addressLine2 = "";
            }
            address2.set(addressLine2);
            androidx.databinding.ObservableField<String> city = formState.getCity().value;
            ProfileUser profileForCity = viewModel.getProfile();
            String cityName;
            if (profileForCity == null || (cityName = profileForCity.getCity()) == null) {
                cityName = "";
            }
            city.set(cityName);
            // The state is stored with setAlternateId() rather than through an ObservableField.
            // executeBindings() reads getAlternateId() and passes it to AddressFormats.stateName()
            // to fill stateText.
            ProfileUser profileForState = viewModel.getProfile();
            String state;
            if (profileForState != null) {
                state = profileForState.getState();
            } else {
                state = null;
            }
            formState.setAlternateId(state == null ? "" : state);
            // zipText starts as "", so a missing profile or a missing zip clears the zip field, as
            // with the other four values.
            androidx.databinding.ObservableField<String> zip = formState.getZip().value;
            ProfileUser profileForZip = viewModel.getProfile();
            if (profileForZip != null) {
                String zipCode = profileForZip.getZip();
                if (zipCode != null) {
                    zipText = zipCode;
                }
            }
            zip.set(zipText);
            // The callback runs only after all five values are written, so it sees the copied
            // address. A null callback is skipped.
            Callback<Unit> onPrimaryAddressCopied = viewModel.onPrimaryAddressCopied;
            if (onPrimaryAddressCopied != null) {
                onPrimaryAddressCopied.invoke();
            }
        }
    }

    // Pushes view-model state into the views for every pending dirty bit.
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        // The flags are copied and cleared under the same lock that onFieldChange(), setViewModel() and invalidateAll()
        // use. A change that arrives while this pass runs lands in the cleared words, so hasPendingBindings()
        // reports it and it is applied on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // All later getters in this pass go through this copy. A setViewModel() call during the
        // pass sets bit 0x40000 again and takes effect on the next pass.
        ViewBeneficiariesViewModel viewModel = this.viewModel;
        // Same value as the submit-mode true bit (2^51), reused when submitMode is re-read later
        // in the pass.
        long submitFlag = 2251799813685248L;
        boolean showZipError;
        boolean submitMode;
        String dependentName;
        String stateName;
        boolean lastNameErrorShown;
        String zipText;
        String saveText;
        String ssnText;
        boolean address1HasError;
        boolean showBirthDateError;
        String formattedBirthDate;
        boolean showSsnError;
        BeneficiaryDetailsState detailsState;
        boolean hideDependentSelection;
        String cityText;
        String address2Text;
        boolean addressErrorShown;
        ValidatedField<String> address2;
        String relationText;
        String address1Text;
        boolean showCityError;
        boolean showFirstNameError;
        String lastNameText;
        androidx.databinding.ObservableList<DependentError> errors;
        String firstNameText;
        boolean relationshipMissing;
        ViewBeneficiariesViewModel.FormState formState;
        ValidatedField firstName;
        ValidatedField address1;
        ErrorState address1Error;
        ValidatedField city;
        ValidatedField ssn;
        ValidatedField zip;
        ValidatedField lastName;
        boolean stateMissing;
        // The stage tests below and every final setter guard use masks from the low 32 bits. When
        // none of those bits is set, the else branch gives each value a neutral default and no
        // view is touched.
        if ((0xffffffffL & dirtyFlags) != 0L) {
            // Mask 0x80040002 covers the errors list (bit 0x2), a new view model and a full
            // refresh. Its two results drive only the state and relationship error rows.
            if ((dirtyFlags & 0x80040002L) != 0L) {
                if (viewModel != null) {
                    errors = viewModel.getErrorStates();
                } else {
                    errors = null;
                }
                // Observing the list under local id 1 means that a change to its contents later
                // marks bit 0x2 via onFieldChange().
                updateRegistration(1, errors);
                if (errors != null) {
                    // An entry missing from the list means no error. A null list is treated the
                    // same way, so both rows hide their errors.
                    relationshipMissing = errors.contains(DependentError.RELATIONSHIP_EMPTY);
                    stateMissing = errors.contains(DependentError.STATE_EMPTY);
                } else {
                    stateMissing = false;
                    relationshipMissing = false;
                }
            } else {
                errors = null;
                stateMissing = false;
                relationshipMissing = false;
            }
            // Mask 0x8fff456f covers every input that can change a detail-state flag: the holder
            // (0x8), the state object (0x20), its properties (0x80000 to 0x8000000), and the field
            // value and error bits that feed the later error stages.
            if ((dirtyFlags & 0x8fff456fL) != 0L) {
                ObservableHolder<BeneficiaryDetailsState> detailsHolder;
                if (viewModel != null) {
                    detailsHolder = viewModel.getDetailsState();
                } else {
                    detailsHolder = null;
                }
                // The holder is observed under id 3 and the state it holds under id 5. Registering
                // a new state each pass keeps property changes on the current object reaching
                // onFieldChange() case 5.
                updateLiveDataRegistration(3, detailsHolder);
                if (detailsHolder != null) {
                    detailsState = detailsHolder.getValue();
                } else {
                    detailsState = null;
                }
                updateRegistration(5, detailsState);
                // Each flag in this block has the same shape. If its mask hits, the flag is read
                // from detailsState, or false when that is absent, and a true or false bit is
                // recorded for later stages. For the first name, true sets 2^61 and false sets
                // 2^60. Mask 0x80140129 includes 0x100000, which onFieldChange() sets for property
                // 44 of the details state.
                long firstNameMask = dirtyFlags & 0x80140129L;
                if (firstNameMask != 0L) {
                    if (detailsState != null) {
                        showFirstNameError = detailsState.showFirstNameError;
                    } else {
                        showFirstNameError = false;
                    }
                    if (firstNameMask != 0L) {
                        if (showFirstNameError) {
                            dirtyFlags |= 0x2000000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                } else {
                    showFirstNameError = false;
                }
                // showSsnError records its pair in dirtyFlags2, 32 for true and 16 for false. Its
                // mask includes property bit 0x1000000, which comes from fieldId 83.
                long ssnMask = dirtyFlags & 0x81040168L;
                if (ssnMask != 0L) {
                    if (detailsState != null) {
                        showSsnError = detailsState.showSsnError;
                    } else {
                        showSsnError = false;
                    }
                    if (ssnMask != 0L) {
                        dirtyFlags2 |= showSsnError ? 32L : 16L;
                    }
                } else {
                    showSsnError = false;
                }
                // True sets 2^47 and false sets 2^46. The false bit later causes submitMode to be
                // re-read, because the selection's visibility depends on both values.
                long selectionMask = dirtyFlags & 0x804c0028L;
                if (selectionMask != 0L) {
                    if (detailsState != null) {
                        hideDependentSelection = detailsState.hideDependentSelection;
                    } else {
                        hideDependentSelection = false;
                    }
                    if (selectionMask != 0L) {
                        if (hideDependentSelection) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                } else {
                    hideDependentSelection = false;
                }
                // True sets 2^43 and false sets 2^42. Mask 0x88040528 includes property bit
                // 0x8000000, from fieldId 92, and the zip error bit 0x400.
                long zipMask = dirtyFlags & 0x88040528L;
                if (zipMask != 0L) {
                    if (detailsState != null) {
                        showZipError = detailsState.showZipError;
                    } else {
                        showZipError = false;
                    }
                    if (zipMask != 0L) {
                        dirtyFlags |= showZipError ? 8796093022208L : 4398046511104L;
                    }
                } else {
                    showZipError = false;
                }
                // True sets 2^39 and false sets 2^38. Only 2^39 leads to a search of the errors
                // list for BIRTH_DATE_EMPTY further down.
                long birthDateMask = dirtyFlags & 0x8084002aL;
                if (birthDateMask != 0L) {
                    if (detailsState != null) {
                        showBirthDateError = detailsState.showBirthDateError;
                    } else {
                        showBirthDateError = false;
                    }
                    if (birthDateMask != 0L) {
                        if (showBirthDateError) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                } else {
                    showBirthDateError = false;
                }
                // The pair is recorded in dirtyFlags2, 8 for true and 4 for false. Mask 0x84050128
                // includes property bit 0x4000000, from fieldId 25, and the city error bit
                // 0x10000.
                long cityMask = dirtyFlags & 0x84050128L;
                if (cityMask != 0L) {
                    if (detailsState != null) {
                        showCityError = detailsState.showCityError;
                    } else {
                        showCityError = false;
                    }
                    if (cityMask != 0L) {
                        dirtyFlags2 = showCityError ? dirtyFlags2 | 8L : dirtyFlags2 | 4L;
                    }
                } else {
                    showCityError = false;
                }
                // True sets 2^51 and false sets 2^50. Mask 0x800c0028 holds property bit 0x80000
                // but not the selection-only bit 0x400000, so a change of property 50 alone skips
                // this read.
                long submitMask = dirtyFlags & 0x800c0028L;
                if (submitMask != 0L) {
                    if (detailsState != null) {
                        submitMode = detailsState.submitMode;
                    } else {
                        submitMode = false;
                    }
                    if (submitMask != 0L) {
                        dirtyFlags |= submitMode ? 2251799813685248L : 1125899906842624L;
                    }
                    // The save button label is taken from the language strings: "submit" in submit
                    // mode and "save" otherwise.
                    saveText = UiHelpers.getLanguageStringValue(submitMode ? "submit" : "save");
                } else {
                    submitMode = false;
                    saveText = null;
                }
                // True sets 2^53 and false sets 2^52. Mask 0x80244128 includes property bit
                // 0x200000, from fieldId 54, and the last name error bit 0x4000.
                long lastNameMask = dirtyFlags & 0x80244128L;
                if (lastNameMask != 0L) {
                    if (detailsState != null) {
                        lastNameErrorShown = detailsState.isLastNameErrorShown();
                    } else {
                        lastNameErrorShown = false;
                    }
                    if (lastNameMask != 0L) {
                        dirtyFlags |= lastNameErrorShown ? 9007199254740992L : 4503599627370496L;
                    }
                } else {
                    lastNameErrorShown = false;
                }
                // True sets 2^55 and false sets 2^54. Mask 0x8206012c includes property bit
                // 0x2000000 (fieldId 14), address1's error bit 0x4 and address2's error bit
                // 0x20000, so either line's error refreshes the shared address message.
                long addressMask = dirtyFlags & 0x8206012cL;
                if (addressMask != 0L) {
                    if (detailsState != null) {
                        addressErrorShown = detailsState.isAddressErrorShown();
                    } else {
                        addressErrorShown = false;
                    }
                    if (addressMask != 0L) {
                        if (addressErrorShown) {
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                } else {
                    addressErrorShown = false;
                }
            } else {
                showZipError = false;
                submitMode = false;
                saveText = null;
                detailsState = null;
                showBirthDateError = false;
                showSsnError = false;
                hideDependentSelection = false;
                showFirstNameError = false;
                showCityError = false;
                lastNameErrorShown = false;
                addressErrorShown = false;
            }
            // Mask 0xf006bb94 covers the form state and its property bits 0x10000000 to
            // 0x40000000, every field value bit, and both address error bits. The form state is
            // then observed under local id 8.
            if ((dirtyFlags & 0xf006bb94L) != 0L) {
                if (viewModel != null) {
                    formState = viewModel.getFormState();
                } else {
                    formState = null;
                }
                updateRegistration(8, formState);
                // Observing the value under id 9 means that both typing in firstNameField and code
                // that sets the value mark bit 0x200.
                if ((dirtyFlags & 0x80040300L) != 0L) {
                    if (formState != null) {
                        firstName = formState.getFirstName();
                    } else {
                        firstName = null;
                    }
                    androidx.databinding.ObservableField firstNameValue;
                    if (firstName != null) {
                        firstNameValue = firstName.value;
                    } else {
                        firstNameValue = null;
                    }
                    updateRegistration(9, firstNameValue);
                    if (firstNameValue != null) {
                        firstNameText = (String) firstNameValue.get();
                    } else {
                        firstNameText = null;
                    }
                } else {
                    firstNameText = null;
                    firstName = null;
                }
                // The birth date has no observable of its own, so it is re-read whenever the form
                // state or a broader input changes (mask 0x80040100). A null date shows as "", and
                // any other date goes through DateFormats.format().
                if ((dirtyFlags & 0x80040100L) != 0L && formState != null) {
                    Date birthDate = formState.getBirthDate();
                    if (birthDate == null) {
                        formattedBirthDate = "";
                    } else {
                        formattedBirthDate = DateFormats.format(birthDate);
                    }
                } else {
                    formattedBirthDate = null;
                }
                // Mask 0x90040100 adds 0x10000000, which onFieldChange() sets for property 33 of
                // the form state. No other value in this pass tests that bit, so that property
                // refreshes only the dependent name.
                if ((dirtyFlags & 0x90040100L) != 0L && formState != null) {
                    dependentName = formState.getDependentName();
                } else {
                    dependentName = null;
                }
                // address1 is fetched when either its text (0x800) or its error (0x4) needs
                // refreshing; mask 0x80060904 joins both.
                if ((dirtyFlags & 0x80060904L) != 0L) {
                    if (formState != null) {
                        address1 = formState.getAddress1();
                    } else {
                        address1 = null;
                    }
                    // Mask 0x80060104 also holds address2's error bit 0x20000. A change to
                    // address2's error therefore re-reads address1's error and records 2^63
                    // (error) or 2^62 (no error) again, and the combined address result depends on
                    // both.
                    long address1Mask = dirtyFlags & 0x80060104L;
                    if (address1Mask != 0L) {
                        if (address1 != null) {
                            address1Error = address1.errorState;
                        } else {
                            address1Error = null;
                        }
                        updateRegistration(2, address1Error);
                        if (address1Error != null) {
                            address1HasError = address1Error.get();
                        } else {
                            address1HasError = false;
                        }
                        if (address1Mask != 0L) {
                            dirtyFlags |= address1HasError ? Long.MIN_VALUE : 4611686018427387904L;
                        }
                    } else {
                        address1Error = null;
                        address1HasError = false;
                    }
                    if ((dirtyFlags & 0x80040900L) != 0L) {
                        androidx.databinding.ObservableField address1Value;
                        if (address1 != null) {
                            address1Value = address1.value;
                        } else {
                            address1Value = null;
                        }
                        updateRegistration(11, address1Value);
                        if (address1Value != null) {
                            address1Text = (String) address1Value.get();
                        } else {
                            address1Text = null;
                        }
                    } else {
                        address1Text = null;
                    }
                } else {
                    address1 = null;
                    address1Error = null;
                    address1HasError = false;
                    address1Text = null;
                }
                // Among the form-state property bits, only 0x20000000 (property 13) reaches this
                // mask. RelationshipLabels maps the enum to a string resource, and a missing
                // relationship yields "" rather than null.
                if ((dirtyFlags & 0xa0040100L) != 0L) {
                    EmployeeRelationEnum relationship;
                    if (formState != null) {
                        relationship = formState.getRelationship();
                    } else {
                        relationship = null;
                    }
                    // The label is resolved against the root view's context, so it follows that
                    // context's current locale and configuration.
                    Context context = getRoot().getContext();
                    if (relationship != null) {
                        relationText = context.getString(RelationshipLabels.getRelationshipLabelRes(relationship));
                    } else {
                        relationText = null;
                    }
                    if (relationText == null) {
                        relationText = "";
                    }
                } else {
                    relationText = null;
                }
                // Mask 0xc0040100 adds 0x40000000 (property 84). The code stored by the
                // copy-address click is read here, and a null form state passes a null code to
                // AddressFormats.stateName().
                if ((0xc0040100L & dirtyFlags) != 0L) {
                    String stateCode = formState != null ? formState.getAlternateId() : null;
                    stateName = AddressFormats.stateName(getRoot().getContext(), stateCode);
                } else {
                    stateName = null;
                }
                // The city value is observed under id 4; its error is read only later, in the
                // stage gated by dirtyFlags2 bit 8.
                if ((dirtyFlags & 0x80040110L) != 0L) {
                    if (formState != null) {
                        city = formState.getCity();
                    } else {
                        city = null;
                    }
                    androidx.databinding.ObservableField cityValue;
                    if (city != null) {
                        cityValue = city.value;
                    } else {
                        cityValue = null;
                    }
                    updateRegistration(4, cityValue);
                    if (cityValue != null) {
                        cityText = (String) cityValue.get();
                    } else {
                        cityText = null;
                    }
                } else {
                    cityText = null;
                    city = null;
                }
                // The ssn value is observed under id 7; its error is read later, only when
                // dirtyFlags2 bit 32 is set.
                if ((dirtyFlags & 0x80040180L) != 0L) {
                    if (formState != null) {
                        ssn = formState.getSsn();
                    } else {
                        ssn = null;
                    }
                    androidx.databinding.ObservableField ssnValue;
                    if (ssn != null) {
                        ssnValue = ssn.value;
                    } else {
                        ssnValue = null;
                    }
                    updateRegistration(7, ssnValue);
                    if (ssnValue != null) {
                        ssnText = (String) ssnValue.get();
                    } else {
                        ssnText = null;
                    }
                } else {
                    ssnText = null;
                    ssn = null;
                }
                // The address2 value is observed under id 13. Its error is fetched later, only
                // when address1 has no error (2^62) or the address error is not visible (2^40).
                if ((dirtyFlags & 0x80042100L) != 0L) {
                    if (formState != null) {
                        address2 = formState.getAddress2();
                    } else {
                        address2 = null;
                    }
                    androidx.databinding.ObservableField<String> address2Value;
                    if (address2 != null) {
                        address2Value = address2.value;
                    } else {
                        address2Value = null;
                    }
                    updateRegistration(13, address2Value);
                    if (address2Value != null) {
                        address2Text = address2Value.get();
                    } else {
                        address2Text = null;
                    }
                } else {
                    address2Text = null;
                    address2 = null;
                }
                // The zip value is observed under id 12; its error is read later, only under 2^43.
                if ((dirtyFlags & 0x80041100L) != 0L) {
                    if (formState != null) {
                        zip = formState.getZip();
                    } else {
                        zip = null;
                    }
                    androidx.databinding.ObservableField zipValue;
                    if (zip != null) {
                        zipValue = zip.value;
                    } else {
                        zipValue = null;
                    }
                    updateRegistration(12, zipValue);
                    if (zipValue != null) {
                        zipText = (String) zipValue.get();
                    } else {
                        zipText = null;
                    }
                } else {
                    zipText = null;
                    zip = null;
                }
                // The last name value is observed under id 15; its error is read later, only under
                // 2^53.
                if ((dirtyFlags & 0x80048100L) != 0L) {
                    if (formState != null) {
                        lastName = formState.getLastName();
                    } else {
                        lastName = null;
                    }
                    androidx.databinding.ObservableField lastNameValue;
                    if (lastName != null) {
                        lastNameValue = lastName.value;
                    } else {
                        lastNameValue = null;
                    }
                    updateRegistration(15, lastNameValue);
                    if (lastNameValue != null) {
                        lastNameText = (String) lastNameValue.get();
                    } else {
                        lastNameText = null;
                    }
                } else {
                    lastName = null;
                    lastNameText = null;
                }
            } else {
                lastNameText = null;
                firstNameText = null;
                address1Text = null;
                formattedBirthDate = null;
                zip = null;
                formState = null;
                zipText = null;
                city = null;
                ssnText = null;
                relationText = null;
                dependentName = null;
                address1 = null;
                address1Error = null;
                firstName = null;
                address1HasError = false;
                ssn = null;
                address2 = null;
                lastName = null;
                stateName = null;
                address2Text = null;
                cityText = null;
            }
        } else {
            lastNameText = null;
            saveText = null;
            relationshipMissing = false;
            firstNameText = null;
            address1Text = null;
            address2Text = null;
            cityText = null;
            stateMissing = false;
            detailsState = null;
            formattedBirthDate = null;
            zip = null;
            formState = null;
            showZipError = false;
            zipText = null;
            city = null;
            submitMode = false;
            ssnText = null;
            errors = null;
            relationText = null;
            dependentName = null;
            showBirthDateError = false;
            showSsnError = false;
            hideDependentSelection = false;
            showFirstNameError = false;
            address1 = null;
            address1Error = null;
            showCityError = false;
            lastNameErrorShown = false;
            addressErrorShown = false;
            firstName = null;
            address1HasError = false;
            ssn = null;
            address2 = null;
            lastName = null;
            stateName = null;
        }
        boolean birthDateMissing;
        // Only the show-birth-date-error bit (2^39) leads here, so the list is searched only when
        // the row may show that error. errors can still be null if the first stage skipped it, so
        // it is fetched again and observed under id 1.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (viewModel != null) {
                errors = viewModel.getErrorStates();
            }
            updateRegistration(1, errors);
            if (errors != null) {
                birthDateMissing = errors.contains(DependentError.BIRTH_DATE_EMPTY);
            } else {
                birthDateMissing = false;
            }
        } else {
            birthDateMissing = false;
        }
        boolean cityHasError;
        boolean ssnHasError;
        boolean zipHasError;
        boolean firstNameHasError;
        boolean lastNameHasError;
        // This block runs only when some row's "show error" flag was recorded as true: 2^61 first
        // name, 2^55 address, 2^53 last name, 2^43 zip, or dirtyFlags2 bits 8 city and 32 ssn. A
        // field's errorState is never read while its row is told not to show errors.
        if ((dirtyFlags & 0x20a0080000000000L) == 0L && (dirtyFlags2 & 0x28L) == 0L) {
            cityHasError = false;
            ssnHasError = false;
            zipHasError = false;
            firstNameHasError = false;
            lastNameHasError = false;
        } else {
            // formState is fetched again because the form stage may have skipped it. Observing it
            // again under id 8 keeps the same registration in place.
            if (viewModel != null) {
                formState = viewModel.getFormState();
            }
            updateRegistration(8, formState);
            // The first name's errorState is registered under id 0 only in this branch, which runs
            // only when showFirstNameError is true. Example: flag true and errorState true gives
            // firstNameHasError true.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (formState != null) {
                    firstName = formState.getFirstName();
                }
                ErrorState firstNameError;
                if (firstName != null) {
                    firstNameError = firstName.errorState;
                } else {
                    firstNameError = null;
                }
                updateRegistration(0, firstNameError);
                if (firstNameError != null) {
                    firstNameHasError = firstNameError.get();
                } else {
                    firstNameHasError = false;
                }
            } else {
                firstNameHasError = false;
            }
            // Address1's error may not have been read in the form stage. It is read here when the
            // address error is shown (2^55), and 2^63 or 2^62 is recorded again when mask
            // 0x80060104 hits.
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                if (formState != null) {
                    address1 = formState.getAddress1();
                }
                if (address1 != null) {
                    address1Error = address1.errorState;
                }
                updateRegistration(2, address1Error);
                if (address1Error != null) {
                    address1HasError = address1Error.get();
                }
                if ((dirtyFlags & 0x80060104L) != 0L) {
                    dirtyFlags |= address1HasError ? Long.MIN_VALUE : 4611686018427387904L;
                }
            }
            // The city error is observed under id 16 and read only when showCityError was recorded
            // as true (dirtyFlags2 bit 8).
            if ((dirtyFlags2 & 8L) != 0L) {
                if (formState != null) {
                    city = formState.getCity();
                }
                ErrorState cityError;
                if (city != null) {
                    cityError = city.errorState;
                } else {
                    cityError = null;
                }
                updateRegistration(16, cityError);
                if (cityError != null) {
                    cityHasError = cityError.get();
                } else {
                    cityHasError = false;
                }
            } else {
                cityHasError = false;
            }
            // The ssn error is observed under id 6 and read only when showSsnError was recorded as
            // true (dirtyFlags2 bit 32).
            if ((dirtyFlags2 & 0x20L) != 0L) {
                if (formState != null) {
                    ssn = formState.getSsn();
                }
                ErrorState ssnError;
                if (ssn != null) {
                    ssnError = ssn.errorState;
                } else {
                    ssnError = null;
                }
                updateRegistration(6, ssnError);
                if (ssnError != null) {
                    ssnHasError = ssnError.get();
                } else {
                    ssnHasError = false;
                }
            } else {
                ssnHasError = false;
            }
            // The zip error is observed under id 10 and read only when showZipError was recorded
            // as true (2^43).
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (formState != null) {
                    zip = formState.getZip();
                }
                ErrorState zipError;
                if (zip != null) {
                    zipError = zip.errorState;
                } else {
                    zipError = null;
                }
                updateRegistration(10, zipError);
                if (zipError != null) {
                    zipHasError = zipError.get();
                } else {
                    zipHasError = false;
                }
            } else {
                zipHasError = false;
            }
            // The last name error is observed under id 14 and read only when lastNameErrorShown
            // was recorded as true (2^53).
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (formState != null) {
                    lastName = formState.getLastName();
                }
                ErrorState lastNameError;
                if (lastName != null) {
                    lastNameError = lastName.errorState;
                } else {
                    lastNameError = null;
                }
                updateRegistration(14, lastNameError);
                if (lastNameError != null) {
                    lastNameHasError = lastNameError.get();
                } else {
                    lastNameHasError = false;
                }
            } else {
                lastNameHasError = false;
            }
        }
        // When the selection is not hidden (2^46), submitMode is read again, because the submit
        // stage skips it when only property 50 changed. Example: dirtyFlags 0x400000 gives hide
        // false, so 2^46 is set, submitMode is re-read, and visibility follows it.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (detailsState != null) {
                submitMode = detailsState.submitMode;
            }
            if ((dirtyFlags & 0x800c0028L) != 0L) {
                dirtyFlags |= !submitMode ? 1125899906842624L : submitFlag;
            }
        }
        // True only when the birth date mask hits, showBirthDateError is true and the list holds
        // BIRTH_DATE_EMPTY. Example: flag true but no such entry in the list gives false.
        boolean birthDateErrorVisible = (dirtyFlags & 0x8084002aL) != 0L ? !showBirthDateError ? false : birthDateMissing : false;
        long zipErrorMask = dirtyFlags & 0x88040528L;
        // A zip error counts only if showZipError is true and zip.errorState is true. The result is
        // stored as 2^35 (yes) or 2^34 (no).
        if (zipErrorMask != 0L) {
            if (!showZipError) {
                zipHasError = false;
            }
            if (zipErrorMask != 0L) {
                dirtyFlags |= zipHasError ? 34359738368L : 17179869184L;
            }
        } else {
            zipHasError = false;
        }
        int dependentSelectionVisibility;
        if ((dirtyFlags & 0x804c0028L) != 0L) {
            // 8 is View.GONE and 0 is View.VISIBLE. The selection is hidden when
            // hideDependentSelection or submitMode is true. Example: hide false and submitMode
            // true gives 8.
            dependentSelectionVisibility = (hideDependentSelection ? true : submitMode) ? 8 : 0;
        } else {
            dependentSelectionVisibility = 0;
        }
        // The last name counts as in error only if its row shows errors and its errorState is
        // true. Yes sets 2^33, no sets 2^32.
        long lastNameErrorMask = dirtyFlags & 0x80244128L;
        if (lastNameErrorMask != 0L) {
            if (!lastNameErrorShown) {
                lastNameHasError = false;
            }
            if (lastNameErrorMask != 0L) {
                dirtyFlags |= lastNameHasError ? 8589934592L : 4294967296L;
            }
        } else {
            lastNameHasError = false;
        }
        // The address error is visible here only if addressErrorShown and address1's error are
        // both true. Yes sets 2^41, no sets 2^40.
        long addressErrorMask = dirtyFlags & 0x8206012cL;
        boolean addressErrorVisible;
        if (addressErrorMask != 0L) {
            if (addressErrorShown) {
                addressErrorVisible = address1HasError;
            } else {
                addressErrorVisible = false;
            }
            if (addressErrorMask != 0L) {
                dirtyFlags |= addressErrorVisible ? 2199023255552L : 1099511627776L;
            }
        } else {
            addressErrorVisible = false;
        }
        // The first name counts as in error only if showFirstNameError and its errorState are both
        // true. Yes sets 2^49, no sets 2^48.
        long firstNameErrorMask = dirtyFlags & 0x80140129L;
        if (firstNameErrorMask != 0L) {
            if (!showFirstNameError) {
                firstNameHasError = false;
            }
            if (firstNameErrorMask != 0L) {
                dirtyFlags |= firstNameHasError ? 562949953421312L : 281474976710656L;
            }
        } else {
            firstNameHasError = false;
        }
        // The city counts as in error only if showCityError and its errorState are both true. Yes
        // sets 2^57, no sets 2^56.
        long cityErrorMask = dirtyFlags & 0x84050128L;
        if (cityErrorMask != 0L) {
            if (!showCityError) {
                cityHasError = false;
            }
            if (cityErrorMask != 0L) {
                dirtyFlags |= cityHasError ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            cityHasError = false;
        }
        // The ssn counts as in error only if showSsnError and its errorState are both true. Yes
        // sets 2^37, no sets 2^36.
        long ssnErrorMask = dirtyFlags & 0x81040168L;
        if (ssnErrorMask != 0L) {
            if (!showSsnError) {
                ssnHasError = false;
            }
            if (ssnErrorMask != 0L) {
                dirtyFlags |= ssnHasError ? 137438953472L : 68719476736L;
            }
        } else {
            ssnHasError = false;
        }
        int firstNameErrorRes;
        int lastNameErrorRes;
        int cityErrorRes;
        int zipErrorRes;
        int ssnErrorRes;
        boolean addressHasError;
        // Mask 0x4202012a00000000 joins the yes bits for first name, last name, city, zip and ssn
        // with address1's no-error bit (2^62) and the address not-visible bit (2^40). Message
        // resources are fetched only for rows that may show them.
        if ((dirtyFlags & 0x4202012a00000000L) != 0L) {
            if (viewModel != null) {
                formState = viewModel.getFormState();
            }
            updateRegistration(8, formState);
            firstNameErrorRes = (dirtyFlags & 0x2000000000000L) != 0L && formState != null ? formState.getFirstNameError() : 0;
            lastNameErrorRes = (dirtyFlags & 0x200000000L) != 0L && formState != null ? formState.getLastNameError() : 0;
            cityErrorRes = (dirtyFlags & 0x200000000000000L) != 0L && formState != null ? formState.getCityError() : 0;
            // Address2's error, observed under id 17, is read only when address1 has no error or
            // the address error is not visible. When both of those are true, the shared message is
            // already decided without it.
            if ((dirtyFlags & 0x4000010000000000L) != 0L) {
                if (formState != null) {
                    address2 = formState.getAddress2();
                }
                ErrorState address2Error;
                if (address2 != null) {
                    address2Error = address2.getErrorState();
                } else {
                    address2Error = null;
                }
                updateRegistration(17, address2Error);
                if (address2Error != null) {
                    addressHasError = address2Error.get();
                } else {
                    addressHasError = false;
                }
            } else {
                addressHasError = false;
            }
            zipErrorRes = (dirtyFlags & 0x800000000L) != 0L && formState != null ? formState.getZipError() : 0;
            if ((dirtyFlags & 0x2000000000L) != 0L && formState != null) {
                ssnErrorRes = formState.getSsnError();
            } else {
                ssnErrorRes = 0;
            }
        } else {
            addressHasError = false;
            zipErrorRes = 0;
            firstNameErrorRes = 0;
            lastNameErrorRes = 0;
            cityErrorRes = 0;
            ssnErrorRes = 0;
        }
        // A row's resource id stays 0 unless its combined yes check held, so a hidden or clean row
        // gets 0 passed to setErrorRes(). Zip and ssn below follow the same rule.
        if ((dirtyFlags & 0x80244128L) == 0L || !lastNameHasError) {
            lastNameErrorRes = 0;
        }
        if ((dirtyFlags & 0x88040528L) == 0L || !zipHasError) {
            zipErrorRes = 0;
        }
        if ((dirtyFlags & 0x81040168L) == 0L || !ssnHasError) {
            ssnErrorRes = 0;
        }
        // The message shows when the address1 error is visible or address2 has an error; yes sets
        // 2^45 and no sets 2^44. Example: addressErrorShown false and address2 in error gives
        // 2^40, which reads the address2 error as true, so visibility is 0.
        long addressTextMask = dirtyFlags & 0x8206012cL;
        int addressErrorVisibility;
        if (addressTextMask != 0L) {
            boolean showAddressError;
            if (addressErrorVisible) {
                showAddressError = true;
            } else {
                showAddressError = addressHasError;
            }
            if (addressTextMask != 0L) {
                dirtyFlags |= showAddressError ? 35184372088832L : 17592186044416L;
            }
            if (!showAddressError) {
                addressErrorVisibility = 8;
            } else {
                addressErrorVisibility = 0;
            }
        } else {
            addressErrorVisibility = 0;
        }
        // First name and city follow the same rule: without their yes bit (2^49 or 2^57), the
        // resource id stays 0.
        if ((dirtyFlags & 0x80140129L) == 0L || !firstNameHasError) {
            firstNameErrorRes = 0;
        }
        if ((dirtyFlags & 0x84050128L) == 0L || !cityHasError) {
            cityErrorRes = 0;
        }
        // addressHasError becomes true if either address line is in error; yes sets 2^59 and no
        // sets 2^58. It selects the message text, not its visibility.
        long address1ErrorMask = dirtyFlags & 0x80060104L;
        if (address1ErrorMask != 0L) {
            if (address1HasError) {
                addressHasError = true;
            }
            if (address1ErrorMask != 0L) {
                dirtyFlags |= addressHasError ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            addressHasError = false;
        }
        // With 2^59 set, the message comes from formState.getAddressError(). When neither line is
        // in error, R.string.empty is used instead. Example: address1 clean and address2 in error
        // gives 2^59, so getAddressError() is used.
        int addressErrorRes = (dirtyFlags & 0x800000000000000L) != 0L && formState != null ? formState.getAddressError() : 0;
        long addressResMask = dirtyFlags & 0x80060104L;
        if (addressResMask != 0L) {
            if (!addressHasError) {
                addressErrorRes = R.string.empty;
            }
        } else {
            addressErrorRes = 0;
        }
        // Bit 2^31 is set only by invalidateAll(), so labels, error strings, text watchers and the click
        // listener are applied only on a full refresh. Localized labels are not re-read on later
        // partial passes.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            birthDateInput.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_birth_required"));
            birthDateInput.setLabel(UiHelpers.getLanguageStringValue("add_dependents_date_of_birth"));
            StringResourceBindingAdapter.setLabel(ssnRow, UiHelpers.getLanguageStringValue("add_dependents_ssn"));
            // Text watchers are installed only here, so edits reach the form only after the first
            // full pass has run.
            BindingAdapters.setTextWatcher(address1Field, addressLine1Listener);
            BindingAdapters.setTextWatcher(address2Field, addressLine2Listener);
            dependentContainer.setLabel(UiHelpers.getLanguageStringValue("add_dependent"));
            dependentContainer.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_relationship_required"));
            BindingAdapters.setText(cancelButton, UiHelpers.getLanguageStringValue("cancel"));
            BindingAdapters.setTextWatcher(cityField, cityListener);
            StringResourceBindingAdapter.setLabel(cityRow, UiHelpers.getLanguageStringValue("profile_city"));
            stateRow.setLabel(UiHelpers.getLanguageStringValue("add_dependents_state"));
            stateRow.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_state"));
            BindingAdapters.setTextWatcher(firstNameField, firstNameListener);
            StringResourceBindingAdapter.setLabel(firstNameRow, UiHelpers.getLanguageStringValue("add_beneficiary_first_name"));
            BindingAdapters.setTextWatcher(lastNameField, lastNameListener);
            StringResourceBindingAdapter.setLabel(lastNameRow, UiHelpers.getLanguageStringValue("add_beneficiary_last_name"));
            // The click listener is attached in this full-refresh branch only, together with the
            // button's label.
            copyAddressButton.setOnClickListener(copyAddressClickListener);
            BindingAdapters.setText(copyAddressButton, UiHelpers.getLanguageStringValue("add_dependents_copy_primary_address"));
            StringResourceBindingAdapter.setLabel(address1Input, UiHelpers.getLanguageStringValue("add_dependents_address_1"));
            StringResourceBindingAdapter.setLabel(address2Input, UiHelpers.getLanguageStringValue("add_dependents_address_2"));
            relationshipField.setLabel(UiHelpers.getLanguageStringValue("add_dependents_relationship"));
            relationshipField.setError(UiHelpers.getLanguageStringValue("dependent_editor_error_relationship_required"));
            BindingAdapters.setTextWatcher(ssnField, ssnListener);
            BindingAdapters.setTextWatcher(zipField, zipListener);
            StringResourceBindingAdapter.setLabel(zipRow, UiHelpers.getLanguageStringValue("add_dependents_zip"));
        }
        // Each setter from here on uses the same mask that computed its value, so a view changes
        // only when one of its inputs did.
        if ((dirtyFlags & 0x8084002aL) != 0L) {
            birthDateInput.setErrorVisible(birthDateErrorVisible);
        }
        if ((dirtyFlags & 0x800c0028L) != 0L) {
            BindingAdapters.setText(saveButton, saveText);
        }
        if ((dirtyFlags & 0x81040168L) != 0L) {
            StringResourceBindingAdapter.setErrorRes(ssnRow, ssnErrorRes);
        }
        if ((dirtyFlags & 0x80040900L) != 0L) {
            BindingAdapters.setText(address1Field, address1Text);
        }
        if ((0x80042100L & dirtyFlags) != 0L) {
            BindingAdapters.setText(address2Field, address2Text);
        }
        if ((dirtyFlags & 0x80040100L) != 0L) {
            BindingAdapters.setText(birthDateText, formattedBirthDate);
        }
        if ((dirtyFlags & 0x804c0028L) != 0L) {
            dependentContainer.setVisibility(dependentSelectionVisibility);
        }
        if ((0x80040110L & dirtyFlags) != 0L) {
            BindingAdapters.setText(cityField, cityText);
        }
        if ((dirtyFlags & 0x84050128L) != 0L) {
            StringResourceBindingAdapter.setErrorRes(cityRow, cityErrorRes);
        }
        // Both rows read the errors list: STATE_EMPTY drives stateRow and RELATIONSHIP_EMPTY
        // drives relationshipField, with no show flag from the details state.
        if ((dirtyFlags & 0x80040002L) != 0L) {
            stateRow.setErrorVisible(stateMissing);
            relationshipField.setErrorVisible(relationshipMissing);
        }
        if ((dirtyFlags & 0x80040300L) != 0L) {
            BindingAdapters.setText(firstNameField, firstNameText);
        }
        if ((dirtyFlags & 0x80140129L) != 0L) {
            StringResourceBindingAdapter.setErrorRes(firstNameRow, firstNameErrorRes);
        }
        if ((0x80048100L & dirtyFlags) != 0L) {
            BindingAdapters.setText(lastNameField, lastNameText);
        }
        if ((dirtyFlags & 0x80244128L) != 0L) {
            StringResourceBindingAdapter.setErrorRes(lastNameRow, lastNameErrorRes);
        }
        // The message text follows address1's error mask 0x80060104, while its visibility below
        // uses the wider address mask 0x8206012c.
        if (addressResMask != 0L) {
            addressErrorText.setText(addressErrorRes);
        }
        if ((dirtyFlags & 0x8206012cL) != 0L) {
            addressErrorText.setVisibility(addressErrorVisibility);
        }
        // Refreshed by form-state property 33 (0x10000000), a new form state, a new view model or
        // a full refresh.
        if ((dirtyFlags & 0x90040100L) != 0L) {
            BindingAdapters.setText(dependentNameText, dependentName);
        }
        if ((0xa0040100L & dirtyFlags) != 0L) {
            BindingAdapters.setText(relationshipText, relationText);
        }
        if ((0x80040180L & dirtyFlags) != 0L) {
            BindingAdapters.setText(ssnField, ssnText);
        }
        // Shows AddressFormats.stateName() of the form's alternate id, which the copy-address
        // click sets from the profile's state.
        if ((0xc0040100L & dirtyFlags) != 0L) {
            BindingAdapters.setText(stateText, stateName);
        }
        if ((0x80041100L & dirtyFlags) != 0L) {
            BindingAdapters.setText(zipField, zipText);
        }
        if ((dirtyFlags & 0x88040528L) != 0L) {
            StringResourceBindingAdapter.setErrorRes(zipRow, zipErrorRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both words are read under the same lock that onFieldChange(), setViewModel() and
        // invalidateAll() use, so a bit set by any of them is seen. Either word being non-zero
        // counts as pending.
        synchronized (this) {
            if (dirtyFlags == 0L && dirtyFlags2 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // This replaces any pending bits with 2^31 alone. Every mask in executeBindings() includes that bit, so
        // the next pass rewrites every view, and it is the only way the one-time setup in executeBindings()
        // runs. Construction also comes through here, which overwrites the -1 initial values.
        synchronized (this) {
            dirtyFlags = 2147483648L;
            dirtyFlags2 = 0L;
        }
        // requestRebind() only schedules the pass; the bits set above stay in place until
        // executeBindings() copies and clears them.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change on an observed object to a dirty bit. localFieldId values match the index
        // that executeBindings() passes alongside each observable: for example, 8 for formState, 5 for
        // detailsState and 3 for its holder. An unknown fieldId is reported as not handled and
        // sets no bit.
        boolean handled = true;
        switch (localFieldId) {
            // Local id 0 is the first name's errorState. Its bit 0x1 falls only in the first name
            // mask 0x80140129 and the wider detail mask.
            case 0:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Local id 1 is the errors list. Bit 0x2 reaches the state and relationship mask
            // 0x80040002 and the birth date mask 0x8084002a.
            case 1:
                {
                    androidx.databinding.ObservableList observableList = (androidx.databinding.ObservableList) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Local id 3 is the details-state holder. fieldId 0 marks 0x8, which re-reads the held
            // state; fieldId 35 marks 0x80000, the same bit as case 5's property 35, which feeds
            // the selection and submit masks.
            case 3:
                {
                    ObservableHolder holder = (ObservableHolder) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else if (fieldId == 35) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Local id 5 is the details state. fieldId 0 marks 0x20. The properties map as
            // follows: 44 to 0x100000 (first name flag), 54 to 0x200000 (last name), 50 to
            // 0x400000 (selection), 35 to 0x80000 (selection and submit), 23 to 0x800000 (birth
            // date), 83 to 0x1000000 (ssn), 14 to 0x2000000 (address), 25 to 0x4000000 (city) and
            // 92 to 0x8000000 (zip).
            case 5:
                {
                    BeneficiaryDetailsState state = (BeneficiaryDetailsState) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else if (fieldId == 44) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000L;
                        }
                    } else if (fieldId == 54) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000L;
                        }
                    } else if (fieldId == 50) {
                        synchronized (this) {
                            dirtyFlags |= 0x400000L;
                        }
                    } else if (fieldId == 35) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000L;
                        }
                    } else if (fieldId == 23) {
                        synchronized (this) {
                            dirtyFlags |= 0x800000L;
                        }
                    } else if (fieldId == 83) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000000L;
                        }
                    } else if (fieldId == 14) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000000L;
                        }
                    } else if (fieldId == 25) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000000L;
                        }
                    } else if (fieldId == 92) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Local id 8 is the form state. fieldId 0 marks 0x100, which refreshes every
            // form-derived value. Properties 33, 13 and 84 mark single bits that reach only the
            // dependent name, the relationship text and the state text.
            case 8:
                {
                    ViewBeneficiariesViewModel.FormState formState = (ViewBeneficiariesViewModel.FormState) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else if (fieldId == 33) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000000L;
                        }
                    } else if (fieldId == 13) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000000L;
                        }
                    } else if (fieldId == 84) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 13:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 14:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 15:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 16:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 17:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // executeBindings() registers ids 0 to 17 only, so any other id is reported as not
            // handled and sets no bit.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // Passing an object that is not a ViewBeneficiariesViewModel throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ViewBeneficiariesViewModel) variable);
            return true;
        }
        return false;
    }
}
