/*
 * Fills a dependent's profile screen from three inputs, a DependentDetails record, a
 * DependentsViewModel and Resources. It also wires an issue-card button whose click hands the
 * dependent's ID to the view model's message. Each setter stores its input, raises one dirty bit
 * (view model 1, resources 2, dependent 4) and calls requestRebind(). executeBindings() then takes and clears the bits under
 * the lock and updates only the views whose inputs changed. Bit 16, raised by invalidateAll() from the
 * constructor, forces a full first pass that also sets every row label and the click listener. The
 * setters, executeBindings(), hasPendingBindings() and invalidateAll() read and write dirtyFlags inside synchronized (this).
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.callback.ClickHandler;
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import app.coroutines.CardRequestType;
import app.coroutines.DateFormats;
import app.dependent.DependentsViewModel;
import app.login.FeatureChecker;
import app.util.UiHelpers;
import app.account.RelationshipLabels;
import app.util2.ViewUtils;

import java.util.Date;
import java.util.regex.Pattern;

public final class DependentProfileBinding extends DependentDetailsBinding implements ClickHandler.ClickListener {

    /**
     * Pairs layout ids with positions 17 to 20 of the objs array that the constructor reads; for
     * example option_seemore sits at 17, which the constructor casts to the ImageView handed to
     * the base class.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexes = sparseintarray;
        sparseintarray.put(R.id.option_seemore, 17);
        sparseintarray.put(R.id.dependent_employment_information, 18);
        sparseintarray.put(R.id.dependentAccountLinkingWrapper, 19);
        sparseintarray.put(R.id.dependent_account_linking_content, 20);
    }

    public final TitledLinearLayout profileLayout;
    public final TextView nameText;
    public final DetailsRow employerRow;
    public final DetailsRow employerIdRow;
    public final DetailsRow eligibilityRow;
    public final DetailsRow terminationRow;
    public final TextView linkingText;
    public final DetailsRow cardIssuedRow;
    public final DetailsRow statusRow;
    public final DetailsRow relationshipRow;
    public final DetailsRow birthDateRow;
    public final DetailsRow genderRow;
    public final DetailsRow phoneRow;
    public final DetailsRow addressRow;
    public final DetailsRow shippingRow;
    public final TextView employmentText;
    /**
     * Built once with this binding as its listener and the id 1, and attached to actionButton in
     * the first pass of executeBindings().
     */
    public final ClickHandler issueCardListener;
    /**
     * Bit set of pending changes: 1 view model, 2 resources, 4 dependent, 16 initial pass. executeBindings()
     * copies it to a local and clears it, then adds further bits to the local copy only, to pick
     * which derived values to compute.
     */
    public long dirtyFlags;

    public DependentProfileBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 21 passed here matches slots 0 to 20, which the private constructor reads from the
        // returned array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewIdIndexes));
    }

    private DependentProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slots 16 to 20 feed the base class: the account-linking content and wrapper layouts at
        // 20 and 19, the action button at 16 and the see-more image at 17.
        super(dataBindingComponent, view, (LinearLayout) objs[20], (LinearLayout) objs[19], (Button) objs[16],
                (ImageView) objs[17]);
        LinearLayout employmentLayout = (LinearLayout) objs[18];
        // Starts with every bit set; invalidateAll() at the end of the constructor replaces this with 16, so
        // the first executeBindings() runs the full pass.
        this.dirtyFlags = -1L;
        // Clears the tag of each bound view, here and for every view below.
        this.actionButton.setTag(null);
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) objs[0];
        this.profileLayout = titledLinearLayout;
        titledLinearLayout.setTag(null);
        TextView currentText = (TextView) objs[1];
        this.nameText = currentText;
        currentText.setTag(null);

        DetailsRow detailsRow = (DetailsRow) objs[10];
        this.employerRow = detailsRow;
        detailsRow.setTag(null);
        DetailsRow detailsRow2 = (DetailsRow) objs[11];
        this.employerIdRow = detailsRow2;
        detailsRow2.setTag(null);
        DetailsRow detailsRow3 = (DetailsRow) objs[12];
        this.eligibilityRow = detailsRow3;
        detailsRow3.setTag(null);
        DetailsRow detailsRow4 = (DetailsRow) objs[13];
        this.terminationRow = detailsRow4;
        detailsRow4.setTag(null);

        TextView linkingText = (TextView) objs[14];
        this.linkingText = linkingText;
        linkingText.setTag(null);
        DetailsRow detailsRow5 = (DetailsRow) objs[15];
        this.cardIssuedRow = detailsRow5;
        detailsRow5.setTag(null);
        DetailsRow detailsRow6 = (DetailsRow) objs[2];
        this.statusRow = detailsRow6;
        detailsRow6.setTag(null);
        DetailsRow detailsRow7 = (DetailsRow) objs[3];
        this.relationshipRow = detailsRow7;
        detailsRow7.setTag(null);
        DetailsRow detailsRow8 = (DetailsRow) objs[4];
        this.birthDateRow = detailsRow8;
        detailsRow8.setTag(null);
        DetailsRow detailsRow9 = (DetailsRow) objs[5];
        this.genderRow = detailsRow9;
        detailsRow9.setTag(null);
        DetailsRow detailsRow10 = (DetailsRow) objs[6];
        this.phoneRow = detailsRow10;
        detailsRow10.setTag(null);
        DetailsRow detailsRow11 = (DetailsRow) objs[7];
        this.addressRow = detailsRow11;
        detailsRow11.setTag(null);
        DetailsRow detailsRow12 = (DetailsRow) objs[8];
        this.shippingRow = detailsRow12;
        detailsRow12.setTag(null);
        TextView employmentText = (TextView) objs[9];
        this.employmentText = employmentText;
        employmentText.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.issueCardListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setDependent(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setViewModel(DependentsViewModel dependentsViewModel) {
        this.viewModel = dependentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        DependentsViewModel dependentsViewModel = this.viewModel;
        DependentDetails dependentDetails2 = this.dependent;
        boolean z = dependentsViewModel != null;
        if (z && dependentDetails2 != null) {
            String dependentID = dependentDetails2.getDependentID();
            if (dependentID != null) {
                dependentsViewModel.message.postValue(dependentID);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // raises its bit again for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DependentsViewModel dependentsViewModel = this.viewModel;
        Resources resources = this.resources;
        DependentDetails dependentDetails = this.dependent;
        long viewModelFlags = dirtyFlags & 0x15L;
        int issueCardVisibility = 0;
        boolean canCreateCard;
        if (viewModelFlags != 0L) {
            FeatureChecker featureChecker = dependentsViewModel != null ? dependentsViewModel.participant : null;
            // True only when the view model has a participant whose CreateDependentCard feature is
            // enabled; a null view model or participant gives false.
            canCreateCard = featureChecker != null ? featureChecker.isEnabled(CardRequestType.CreateDependentCard) : false;
            if (viewModelFlags != 0L) {
                // Raising 0x400 on the local copy lets the dependent's allowIssueNewCard be read
                // further down only when the feature is on.
                dirtyFlags |= canCreateCard ? 0x400L : 0x200L;
            }
        } else {
            canCreateCard = false;
        }
        boolean cardIssued;
        Date birthDate;
        boolean noEligibilityDate;
        boolean noBirthDate;
        EmployeeRelationEnum relation;
        boolean noTerminationDate;
        Date terminationDate;
        Date eligibilityDate;
        GenderEnum gender;
        String fullName;
        CardholderStatusEnum status;
        String employerName;
        String employerId;
        String cardIssuedText;
        String shippingAddress;
        String phone;
        String address;
        // Dependent values are derived when the dependent, the resources or the initial bit
        // changed; the name and row values inside also need bit 4 or 16.
        if ((dirtyFlags & 0x16L) != 0L) {
            long dependentFlags = dirtyFlags & 0x14L;
            if (dependentFlags != 0L && dependentDetails != null) {
                String firstName = dependentDetails.getFirstName();
                // Each missing name part becomes an empty string, so the join never shows the text
                // null.
                String first = firstName == null ? "" : firstName;
                String middleInitial = dependentDetails.getMiddleInitial();
                String middle = middleInitial == null ? "" : middleInitial;
                String lastName = dependentDetails.getLastName();
                String joinedName = first + " " + middle + " " + (lastName != null ? lastName : "");
                // Collapse the gaps left by missing name parts
                Pattern compile = Pattern.compile("\\s+");
                // For first name Ann, a null middle initial and last name Lee, the join is Ann,
                // two spaces, Lee, which the replace turns into Ann Lee.
                fullName = compile.matcher(joinedName).replaceAll(" ");
                // Gender, relationship and status arrive as ints and are mapped through each
                // enum's fromInt.
                gender = GenderEnum.Companion.fromInt(dependentDetails.getGender());
                relation = EmployeeRelationEnum.Companion.fromInt(dependentDetails.getRelationship());
                status = CardholderStatusEnum.Companion.fromInt(dependentDetails.getDependentStatus());
                employerName = dependentDetails.getEmployerName();
                String rawPhone = dependentDetails.getPhone();
                terminationDate = dependentDetails.getTerminationDate();
                eligibilityDate = dependentDetails.getEligibilityDate();
                cardIssued = dependentDetails.getCardIssued();
                birthDate = dependentDetails.getBirthDate();
                employerId = dependentDetails.getEmployerId();
                if (dependentFlags != 0L) {
                    if (cardIssued) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The phone row receives the value returned by ViewUtils.maskPhoneNumber, not the
                // raw phone.
                phone = ViewUtils.maskPhoneNumber(rawPhone);
                noTerminationDate = terminationDate == null;
                noEligibilityDate = eligibilityDate == null;
                // The card-issued row shows the localized string for the key Yes or No.
                cardIssuedText = UiHelpers.getLanguageStringValue(cardIssued ? "Yes" : "No");
                noBirthDate = birthDate == null;
                if ((dirtyFlags & 0x14L) != 0L) {
                    // Each date gets a present or missing bit: termination 0x800 or 0x1000,
                    // eligibility 0x80 or 0x100, birth 0x20 or 0x40. DateFormats.format is then
                    // called only for dates that exist.
                    if (noTerminationDate) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (noEligibilityDate) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (noBirthDate) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                noTerminationDate = false;
                cardIssued = false;
                noEligibilityDate = false;
                noBirthDate = false;
                phone = null;
                fullName = null;
                gender = null;
                relation = null;
                status = null;
                employerName = null;
                terminationDate = null;
                eligibilityDate = null;
                birthDate = null;
                employerId = null;
                cardIssuedText = null;
            }
            // Both addresses are built from five parts each with the current Resources, so a
            // change of resources alone refreshes them.
            shippingAddress = dependentDetails == null ? null
                    : ViewUtils.formatAddressLines(resources, dependentDetails.getShippingAddressLine1(),
                    dependentDetails.getShippingAddressLine2(), dependentDetails.getShippingAddressCity(),
                    dependentDetails.getShippingAddressState(), dependentDetails.getShippingAddressZip());
            address = dependentDetails == null ? null
                    : ViewUtils.formatAddressLines(resources, dependentDetails.getAddressLine1(),
                    dependentDetails.getAddressLine2(), dependentDetails.getCity(), dependentDetails.getState(),
                    dependentDetails.getZip());
        } else {
            noTerminationDate = false;
            cardIssued = false;
            noEligibilityDate = false;
            noBirthDate = false;
            address = null;
            phone = null;
            fullName = null;
            status = null;
            employerName = null;
            employerId = null;
            cardIssuedText = null;
            gender = null;
            relation = null;
            terminationDate = null;
            eligibilityDate = null;
            birthDate = null;
            shippingAddress = null;
        }
        // A missing date is never formatted and stays null.
        String terminationText = (dirtyFlags & 0x800L) != 0L ? DateFormats.format(terminationDate) : null;
        String eligibilityText = (dirtyFlags & 0x80L) != 0L ? DateFormats.format(eligibilityDate) : null;
        boolean allowIssueNewCard;
        // Reads the dependent's allowIssueNewCard only when the feature bit 0x400 was raised;
        // otherwise the value is false.
        if ((dirtyFlags & 0x400L) != 0L && dependentDetails != null) {
            allowIssueNewCard = dependentDetails.getAllowIssueNewCard();
        } else {
            allowIssueNewCard = false;
        }
        String birthDateText = (dirtyFlags & 0x20L) != 0L ? DateFormats.format(birthDate) : null;
        String birthDateValue;
        String eligibilityDateValue;
        String terminationDateValue;
        if ((dirtyFlags & 0x14L) != 0L) {
            // Rows get null for a missing date and the formatted text otherwise.
            birthDateValue = noBirthDate ? null : birthDateText;
            eligibilityDateValue = noEligibilityDate ? null : eligibilityText;
            terminationDateValue = noTerminationDate ? null : terminationText;
        } else {
            terminationDateValue = null;
            eligibilityDateValue = null;
            birthDateValue = null;
        }
        long issueCardFlags = dirtyFlags & 0x15L;
        if (issueCardFlags != 0L) {
            // With the feature off, allowIssueNewCard is forced to false whatever the dependent
            // says.
            if (!canCreateCard) {
                allowIssueNewCard = false;
            }
            if (issueCardFlags != 0L) {
                if (allowIssueNewCard) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            allowIssueNewCard = false;
        }
        boolean showIssueCard;
        // When issuing is allowed (0x4000), the button is offered only if no card has been issued
        // yet.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (dependentDetails != null) {
                cardIssued = dependentDetails.getCardIssued();
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (cardIssued) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            showIssueCard = !cardIssued;
        } else {
            showIssueCard = false;
        }
        long visibilityFlags = dirtyFlags & 0x15L;
        if (visibilityFlags != 0L) {
            // The button is visible only when three things hold: the feature is on, the dependent
            // allows a new card and cardIssued is false. For example, feature on, allow true and
            // issued false give visibility 0. Issued true gives 8, which is View.GONE.
            if (!allowIssueNewCard) {
                showIssueCard = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showIssueCard ? 0x10000L : 0x8000L;
            }
            if (!showIssueCard) {
                issueCardVisibility = 8;
            }
        }
        // Runs only when bit 16 is set, which only invalidateAll() raises. Labels, titles and the click
        // listener are therefore set on the first pass and are not refreshed by the setters.
        if ((dirtyFlags & 0x10L) != 0L) {
            Button button = this.actionButton;
            button.setOnClickListener(this.issueCardListener);
            BindingAdapters.setText(button, UiHelpers.getLanguageStringValue("dependent_issue_card"));
            this.profileLayout.setTitle(UiHelpers.getLanguageStringValue("dependent_profile"));
            this.employerRow.setLabel(UiHelpers.getLanguageStringValue("dependent_employer"));
            this.employerIdRow.setLabel(UiHelpers.getLanguageStringValue("dependent_employer_id"));
            this.eligibilityRow.setLabel(UiHelpers.getLanguageStringValue("dependent_eligibility_date"));
            this.terminationRow.setLabel(UiHelpers.getLanguageStringValue("dependent_termination_date"));
            BindingAdapters.setText(this.linkingText, UiHelpers.getLanguageStringValue("dependent_account_linking"));
            this.cardIssuedRow.setLabel(UiHelpers.getLanguageStringValue("dependent_card_issued"));
            this.statusRow.setLabel(UiHelpers.getLanguageStringValue("dependent_label_status"));
            this.relationshipRow.setLabel(UiHelpers.getLanguageStringValue("dependent_label_relationship"));
            this.birthDateRow.setLabel(UiHelpers.getLanguageStringValue("profile_date_of_birth"));
            this.genderRow.setLabel(UiHelpers.getLanguageStringValue("profile_gender"));
            this.phoneRow.setLabel(UiHelpers.getLanguageStringValue("profile_phone"));
            this.addressRow.setLabel(UiHelpers.getLanguageStringValue("dependent_address"));
            this.shippingRow.setLabel(UiHelpers.getLanguageStringValue("dependent_shipping_address"));
            BindingAdapters.setText(this.employmentText,
                    UiHelpers.getLanguageStringValue("dependent_employment_information"));
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Applied when either the view model or the dependent changed, so the button can
            // appear or hide after either.
            this.actionButton.setVisibility(issueCardVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            BindingAdapters.setText(this.nameText, fullName);
            this.employerRow.setValue(employerName);
            this.employerIdRow.setValue(employerId);
            this.eligibilityRow.setValue(eligibilityDateValue);
            this.terminationRow.setValue(terminationDateValue);
            this.cardIssuedRow.setValue(cardIssuedText);
            ViewUtils.setCardholderStatus(this.statusRow, status);
            DetailsRow detailsRow13 = this.relationshipRow;
            // The relationship text comes from a string resource chosen by RelationshipLabels; a
            // null relation clears the row.
            Resources resources3 = detailsRow13.getResources();
            detailsRow13.setValue(relation != null
                    ? resources3.getString(RelationshipLabels.getRelationshipLabelRes(relation)) : null);
            this.birthDateRow.setValue(birthDateValue);
            DetailsRow detailsRow14 = this.genderRow;
            // A null gender falls back to GenderEnum.UNSPECIFIED, so this row gets a label string
            // in every pass through this branch.
            detailsRow14.setValue(detailsRow14.getResources().getString(
                    RelationshipLabels.getGenderLabelRes(gender == null ? GenderEnum.UNSPECIFIED : gender)));
            this.phoneRow.setValue(phone);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            this.addressRow.setValue(address);
            this.shippingRow.setValue(shippingAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dependent == variableId) {
            setDependent((DependentDetails) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((DependentsViewModel) variable);
            return true;
        }
        if (BR.resources == variableId) {
            setResources((Resources) variable);
            return true;
        }
        return false;
    }
}
