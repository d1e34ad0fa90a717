/*
 * Fills the profile screen from three inputs. A ProfileViewModel decides whether the direct
 * deposit section is shown, a ProfileUser supplies the personal, employment and address rows, and
 * Resources format the addresses. Each setter ORs its own dirty bit (1 view model, 2 profile user,
 * 4 resources), and invalidateAll sets 8 for a full pass. executeBindings takes the bits and clears them under the lock,
 * then recomputes only what those bits touch, writing labels and headings from language-string
 * keys only on a full pass.
 */
package app.binding;

import com.igoe.fismobile.BR;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;

import java.util.Date;

import app.adapters.BindingAdapters;
import app.util.UiHelpers;
import app.coroutines.CardRequestType;
import app.coroutines.DateFormats;
import app.account.ReimbursementFormatter;
import app.account.RelationshipLabels;
import runtime.Checks;
import app.util2.ViewUtils;
import app.profile.ProfileViewModel;

public final class FragmentProfileBinding extends ProfileDetailsBindingBase {
    /**
     * Maps the five container and list ids to slots 22 to 26 of the 27-entry bindings array; slots
     * 0 to 21 are the views cast and stored by the constructor.
     */
    public static final SparseIntArray sViewIds;

    public long dirtyFlags;

    public final TitledLinearLayout personalInfoContainer;

    public final TextView profileNameView;

    public final FrameLayout directDepositContainer;

    public final TextView hsaContributionHeader;

    public final TextView employmentHeader;

    public final DetailsRow employerRow;

    public final DetailsRow employerIdRow;

    public final DetailsRow employeeStatusRow;

    public final TextView dependentsHeader;

    public final DetailsRow birthDateRow;

    public final DetailsRow genderRow;

    public final DetailsRow phoneRow;

    public final DetailsRow mobileRow;

    public final DetailsRow emailRow;

    public final DetailsRow billingAddressRow;

    public final DetailsRow shippingAddressRow;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(com.igoe.fismobile.R.id.hsa_contribution_account_container, 22);
        sViewIds.put(com.igoe.fismobile.R.id.hsa_contribution_accounts_list, 23);
        sViewIds.put(com.igoe.fismobile.R.id.employment_information_container, 24);
        sViewIds.put(com.igoe.fismobile.R.id.dependents_wrapper, 25);
        sViewIds.put(com.igoe.fismobile.R.id.profile_dependents_list, 26);
    }

    public FragmentProfileBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, sViewIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives ten of the views and the rest are kept as fields here. Each one
        // comes from a fixed slot of the bindings array, so slot numbers must stay in step with
        // sViewIds and the casts.
        super(bindingComponent, view, (DetailsRow) bindings[12], (Button) bindings[13], (LinearLayout) bindings[25], (TextView) bindings[2], (TextView) bindings[15], (LinearLayout) bindings[22], (RecyclerView) bindings[23], (TextView) bindings[21], (RecyclerView) bindings[26], (DetailsRow) bindings[11]);
        // invalidateAll() at the end of the constructor replaces this -1 with bit 8 alone, which passes every
        // mask in executeBindings (9, 10, 14 and 8).
        this.dirtyFlags = -1L;
        this.accountStatusRow.setTag(null);
        this.accountValidationButton.setTag(null);
        this.editProfileText.setTag(null);
        this.addHsaAccountText.setTag(null);
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
        this.personalInfoContainer = titledLinearLayout;
        titledLinearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.profileNameView = textView;
        textView.setTag(null);
        this.directDepositContainer = (FrameLayout) bindings[10];
        this.directDepositContainer.setTag(null);
        this.hsaContributionHeader = (TextView) bindings[14];
        this.hsaContributionHeader.setTag(null);
        this.employmentHeader = (TextView) bindings[16];
        this.employmentHeader.setTag(null);
        this.employerRow = (DetailsRow) bindings[17];
        this.employerRow.setTag(null);
        this.employerIdRow = (DetailsRow) bindings[18];
        this.employerIdRow.setTag(null);
        this.employeeStatusRow = (DetailsRow) bindings[19];
        this.employeeStatusRow.setTag(null);
        this.dependentsHeader = (TextView) bindings[20];
        this.dependentsHeader.setTag(null);
        this.birthDateRow = (DetailsRow) bindings[3];
        this.birthDateRow.setTag(null);
        this.genderRow = (DetailsRow) bindings[4];
        this.genderRow.setTag(null);
        this.phoneRow = (DetailsRow) bindings[5];
        this.phoneRow.setTag(null);
        this.mobileRow = (DetailsRow) bindings[6];
        this.mobileRow.setTag(null);
        this.emailRow = (DetailsRow) bindings[7];
        this.emailRow.setTag(null);
        this.billingAddressRow = (DetailsRow) bindings[8];
        this.billingAddressRow.setTag(null);
        this.shippingAddressRow = (DetailsRow) bindings[9];
        this.shippingAddressRow.setTag(null);
        this.addDependentText.setTag(null);
        this.reimbursementMethodRow.setTag(null);
        view.setTag(com.igoe.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.ProfileDetailsBindingBase
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            // Bit 1 only reaches mask 9, so a new view model recomputes direct deposit visibility
            // and leaves the profile rows untouched.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // app.binding.ProfileDetailsBindingBase
    public void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            // Bit 4 appears only in mask 14, so new Resources reformat the two addresses and no
            // other row.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override // app.binding.ProfileDetailsBindingBase
    public void setProfileUser(ProfileUser profileUser) {
        this.profileUser = profileUser;
        synchronized (this) {
            // Bit 2 appears in masks 10 and 14, so a new profile user refreshes every value row
            // and both addresses.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under one lock, so a setter called mid-pass leaves its bit for
            // the next executeBindings.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        ProfileUser profileUser = this.profileUser;
        Resources resources = this.resources;
        int directDepositVisibility;
        // Direct deposit is shown (View.VISIBLE, 0) only when the view model's participant has the
        // ViewDirectDepositInfo permission; a null view model hides it (View.GONE, 8). Example:
        // setViewModel with a participant lacking the permission gives flags 1, mask 9 matches,
        // visibility becomes 8 and nothing else is rebound.
        if ((flags & 9) != 0) {
            boolean hasPermission = profileViewModel != null ? profileViewModel.getParticipant().isEnabled(CardRequestType.ViewDirectDepositInfo) : false;
            if ((flags & 9) != 0) {
                flags |= hasPermission ? 128L : 64L;
            }
            directDepositVisibility = hasPermission ? 0 : 8;
        } else {
            // This 0 is never applied, because the visibility is set only when mask 9 matched.
            directDepositVisibility = 0;
        }
        boolean birthDateMissing = false;
        String employerName = null;
        String employerId = null;
        GenderEnum gender = null;
        CardholderStatusEnum employeeStatus = null;
        ReimbursementMethod reimbursementMethod = null;
        Date birthDate = null;
        String relationshipLabel = null;
        String maskedPhone = null;
        String maskedMobileNumber = null;
        String maskedEmail = null;
        String billingAddress = null;
        String shippingAddress = null;
        // Runs when the user, the resources or a full pass is pending. The inner mask-10 block
        // reads the user's fields only for a user change or a full pass, so a resources-only
        // change formats addresses while the other locals stay null and unused.
        if ((flags & 14) != 0) {
            if ((flags & 10) != 0) {
                String phone = null;
                String email = null;
                String mobileNumber = null;
                // A null user leaves every field null, and the relationship label and masking
                // helpers are still called, with nulls.
                if (profileUser != null) {
                    employerName = profileUser.getEmployerName();
                    phone = profileUser.getPhone();
                    gender = profileUser.getGender();
                    employeeStatus = profileUser.getEmployeeStatus();
                    reimbursementMethod = profileUser.getReimbursementMethod();
                    employerId = profileUser.getEmployerId();
                    email = profileUser.getEmail();
                    birthDate = profileUser.getBirthDate();
                    mobileNumber = profileUser.getMobileNumber();
                }
                relationshipLabel = RelationshipLabels.getRelationshipLabel(profileUser);
                maskedPhone = ViewUtils.maskPhoneNumber(phone);
                maskedEmail = ViewUtils.maskEmail(email);
                birthDateMissing = birthDate == null;
                maskedMobileNumber = ViewUtils.maskPhoneNumber(mobileNumber);
                // Bit 16 is added only when a birth date exists, and it gates the date formatting
                // below.
                if ((flags & 10) != 0) {
                    flags |= birthDateMissing ? 32L : 16L;
                }
            }
            // From here the user's getters are called directly, so a non-null profileUser is
            // required whenever mask 14 matches, the first full pass included.
            Checks.checkParameter(resources, "res");
            Checks.checkParameter(profileUser, "profile");
            billingAddress = ViewUtils.formatAddressLines(resources, profileUser.getAddressLine1(), profileUser.getAddressLine2(), profileUser.getCity(), profileUser.getState(), profileUser.getZip());
            shippingAddress = ViewUtils.formatAddressLines(resources, profileUser.getShippingAddressLine1(), profileUser.getShippingAddressLine2(), profileUser.getShippingAddressCity(), profileUser.getShippingAddressState(), profileUser.getShippingAddressZip());
        }
        // Example: a user with a birth date gives flags 2|16, so the date is formatted and shown.
        // With no birth date, both formattedBirthDate and birthDateText stay null and the row is
        // given null.
        String formattedBirthDate = (flags & 16) != 0 ? DateFormats.format(birthDate) : null;
        String birthDateText = (flags & 10) != 0 && !birthDateMissing ? formattedBirthDate : null;
        // Labels and headings are written only on a full pass, so changed language strings appear
        // only after invalidateAll() runs again.
        if ((flags & 8) != 0) {
            this.accountStatusRow.setLabel(UiHelpers.getLanguageStringValue("profile_account_status"));
            BindingAdapters.setText(this.accountValidationButton, UiHelpers.getLanguageStringValue("profile_account_validation_button"));
            BindingAdapters.setText(this.editProfileText, UiHelpers.getLanguageStringValue("profile_edit"));
            BindingAdapters.setText(this.addHsaAccountText, UiHelpers.getLanguageStringValue("hsa_contribution_account_add"));
            this.personalInfoContainer.setTitle(UiHelpers.getLanguageStringValue("personal_information"));
            BindingAdapters.setText(this.hsaContributionHeader, UiHelpers.getLanguageStringValue("hsa_contribution_account"));
            BindingAdapters.setText(this.employmentHeader, UiHelpers.getLanguageStringValue("profile_employment_information"));
            this.employerRow.setLabel(UiHelpers.getLanguageStringValue("profile_employer"));
            this.employerIdRow.setLabel(UiHelpers.getLanguageStringValue("profile_employer_id"));
            this.employeeStatusRow.setLabel(UiHelpers.getLanguageStringValue("profile_employee_status"));
            BindingAdapters.setText(this.dependentsHeader, UiHelpers.getLanguageStringValue("profile_dependents"));
            this.birthDateRow.setLabel(UiHelpers.getLanguageStringValue("profile_date_of_birth"));
            this.genderRow.setLabel(UiHelpers.getLanguageStringValue("profile_gender"));
            this.phoneRow.setLabel(UiHelpers.getLanguageStringValue("profile_phone_number"));
            this.mobileRow.setLabel(UiHelpers.getLanguageStringValue("profile_mobile_number"));
            this.emailRow.setLabel(UiHelpers.getLanguageStringValue("profile_email"));
            this.billingAddressRow.setLabel(UiHelpers.getLanguageStringValue("profile_billing_address"));
            this.shippingAddressRow.setLabel(UiHelpers.getLanguageStringValue("profile_shipping_address"));
            BindingAdapters.setText(this.addDependentText, UiHelpers.getLanguageStringValue("profile_dependents_add"));
            this.reimbursementMethodRow.setLabel(UiHelpers.getLanguageStringValue("profile_reimbursement_method"));
        }
        if ((flags & 10) != 0) {
            BindingAdapters.setText(this.profileNameView, relationshipLabel);
            this.employerRow.setValue(employerName);
            this.employerIdRow.setValue(employerId);
            ViewUtils.setCardholderStatus(this.employeeStatusRow, employeeStatus);
            this.birthDateRow.setValue(birthDateText);
            DetailsRow genderView = this.genderRow;
            Checks.checkParameter(genderView, "view");
            // A null gender falls back to GenderEnum.UNSPECIFIED before the label lookup, so the
            // lookup never sees null; the reimbursement row below does the same with
            // ReimbursementMethod.UNSPECIFIED.
            genderView.setValue(genderView.getResources().getString(RelationshipLabels.getGenderLabelRes(gender == null ? GenderEnum.UNSPECIFIED : gender)));
            this.phoneRow.setValue(maskedPhone);
            this.mobileRow.setValue(maskedMobileNumber);
            this.emailRow.setValue(maskedEmail);
            DetailsRow reimbursementView = this.reimbursementMethodRow;
            Checks.checkParameter(reimbursementView, "view");
            reimbursementView.setValue(reimbursementView.getResources().getString(ReimbursementFormatter.getMethodText(reimbursementMethod == null ? ReimbursementMethod.UNSPECIFIED : reimbursementMethod)));
        }
        if ((9 & flags) != 0) {
            this.directDepositContainer.setVisibility(directDepositVisibility);
        }
        if ((flags & 14) != 0) {
            // Both address rows are rewritten together whenever the user, the resources or a full
            // pass is pending.
            this.billingAddressRow.setValue(billingAddress);
            this.shippingAddressRow.setValue(shippingAddress);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll() has left work that executeBindings has not applied.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set, not ORed, because bit 8 alone passes every mask in executeBindings.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so the setters and invalidateAll() are the only way to trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        if (BR.resources == variableId) {
            setResources((Resources) variable);
            return true;
        }
        if (BR.profileUser == variableId) {
            setProfileUser((ProfileUser) variable);
            return true;
        }
        return false;
    }
}
