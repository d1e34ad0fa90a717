/*
 * Runs one of many click handlers, chosen by the integer action fixed at construction, against the
 * fragment it was built with. Each case casts that fragment to the concrete type it needs, so an
 * action paired with the wrong fragment type fails with a ClassCastException only when the view is
 * clicked. Many cases first call ensureNetworkAvailable and do nothing more when it returns false.
 * After that they navigate, call the fragment's view model, or start background work through
 * loadInScope or loadInScopeWithUser. The profile and HSA account cases validate whole forms and
 * submit only when no errors are found. Any action outside 0 to 28 falls through to the default
 * branch, which expects a SelectCodeDeliveryFragment.
 */
package app.ui.click;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.biometric.y_2;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import app.clicklistener.BaseFragment;

import app.binding.FragmentSignUpBinding;
import app.binding.FragmentTransactionsBinding;

import bundles.BundleBuilder;

import app.collections.Lists;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import app.form.AccountTypeErrorCheck;

import app.drugs.participant.EditMode;
import app.medicinecabinet.PrescriptionEditState;

import app.message.settings.NotificationViewModel;

import app.mfa.callbacks.UnableProceedNavLambda;

import app.coroutines.CardRequestType;

import prescriptionsavings.SavingsDetails;

import app.profile.HsaAccountFormState;
import app.profile.HsaContributionsAccountFormViewModel;
import app.profile.ProfileEditFields;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileError;
import app.profile.SubmitAccountActionKt;
import app.profile.SubmitAddAccountActionKt;
import app.profile.TwoFaViewModel;
import app.profile.UpdateProfileAction;
import app.profile.UpdateReimbursementMethodAction;

import app.register.ui.UnableToRegisterFragment2;

import app.repayment.PaymentResultCallback;
import app.repayment.NorveLioPayArgs;

import app.signin.LoginViewModel;

import app.signup.CreateUserCoroutineKt;
import app.signup.SendVerificationCoroutine;
import app.signup.SignUpViewModel;
import app.signup.VerificationMethod;
import app.signup.VerificationState;

import app.text.Strings;

import app.welrovo.SetQuery;
import app.welrovo.TransactionAdapter;
import bindings.FragmentHsaContributionsAccountFormBinding;

import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment;
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment;

import app.util.MessageDialogsKt;
import app.util.UiHelpers;

import app.util2.AppState;
import app.util2.RequestIdGenerator;
import app.util2.ValidatedField;
import app.util2.ViewExtensionsKt;

import app.viewmodel.opportunity.AddMobilePhoneViewModel;
import app.viewmodel.opportunity.SendPhoneLambda;

import onboarding.OnBoardingViewModel;

import norvelio.NorveLioViewModel;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.medicinecabinet.PrescriptionDetailsFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsAddMobileNumberFragment;
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment;
import com.zenrador.fismobile.fragment.onboarding.OnboardingMedicineCabinetPrompt;
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment;
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment;
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment;
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment;
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment;
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// One click listener shared by many fragments; action selects the handler to run.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Final and set only by the constructor, so one instance always runs the same branch; 0 to 28
     * pick a numbered case and every other value runs the default branch.
     */
    public final int action;
    /**
     * Kept as the base Fragment type; each case casts it to the class that case needs, so the
     * pairing of action and fragment type must match for the click to work.
     */
    public final Fragment fragment;

    /**
     * Neither argument is checked here, so a wrong pairing only shows up as a cast failure inside
     * onClick.
     */
    public FragmentClickListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared scratch value: case 0 uses it for the drug type, case 20 for the error text, and
        // case 27 for the search query; it starts as null on every click.
        String str = null;
        switch (this.action) {
            case 0:
                // Copies the selected prescription into the edit form in MODIFY mode and then
                // opens the add-prescription screen. When no prescription is selected the form is
                // left as it was, but the analytics event and the navigation still happen.
                PrescriptionDetailsFragment prescriptionDetailsFragment = (PrescriptionDetailsFragment) this.fragment;
                Prescription value = prescriptionDetailsFragment.getViewModel().selectedPrescription;
                if (value != null) {
                    PrescriptionEditState editState = prescriptionDetailsFragment.getViewModel().getForm();
                    editState.mode = EditMode.MODIFY;
                    editState.drug.set(value.getDrug());
                    editState.days.set(String.valueOf(value.getDays()));
                    Double price = value.getPrice();
                    // A missing price is stored in the form as 0.0 rather than left unset.
                    editState.price.set(price != null ? price.doubleValue() : 0.0d);
                    Drug drug = value.getDrug();
                    // The drug type is compared with "Generic" through Strings.equals with its
                    // flag set to true; a null drug or a null type gives null here instead of
                    // false.
                    Boolean isGenericType = (drug == null || (str = drug.getType()) == null) ? null : Boolean.valueOf(Strings.equals(str, "Generic", true));
                    boolean isGeneric = false;
                    // A null comparison result leaves isGeneric false, so a drug with no type is
                    // shown as not generic.
                    if (isGenericType != null) {
                        isGeneric = isGenericType.booleanValue();
                    }
                    editState.generic.set(isGeneric);
                    // The prescription id and pharmacy are also carried over, so the edit screen
                    // gets the record's identity as well as its field values.
                    editState.prescriptionId = value.getId();
                    prescriptionDetailsFragment.getViewModel().selectedPharmacy = value.getPharmacy();
                }
                AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(prescriptionDetailsFragment).getPermissionViewModel(), AnalyticsEvents.EDIT_PRESCRIPTION);
                ViewExtensionsKt.navigateUnlessCurrent(prescriptionDetailsFragment, R.id.add_prescription_fragment, null, null);
                return;
            case 1:
                MessageSettingsAddMobileNumberFragment addMobileNumberFragment = (MessageSettingsAddMobileNumberFragment) this.fragment;
                // Impersonation sessions get the localized error message and the method returns
                // before registerMobileNumber is called.
                if (RequestIdGenerator.isImpersonationUser()) {
                    BaseFragment<?> requireBaseActivity = ViewExtensionsKt.requireBaseActivity(addMobileNumberFragment);
                    String string = addMobileNumberFragment.getString(R.string.impersonation_user_error);
                    requireBaseActivity.showErrorMessage(string);
                    return;
                }
                NotificationViewModel notificationViewModel = addMobileNumberFragment.getViewModel();
                notificationViewModel.registerMobileNumber();
                return;
            case 2:
                AlmostDoneDialogFragment almostDoneDialogFragment = (AlmostDoneDialogFragment) this.fragment;
                // Same action as case 3: the onboarding activity steps back one screen.
                ViewExtensionsKt.requireOnboardingActivity(almostDoneDialogFragment).goBack();
                return;
            case 3:
                // No cast is made here, so this action works with any fragment hosted by the
                // onboarding activity.
                Fragment listenerFragment = this.fragment;
                ViewExtensionsKt.requireOnboardingActivity(listenerFragment).goBack();
                return;
            case 4:
                // Cases 4 and 5 both finish onboarding through the fragment's lazily held
                // OnBoardingViewModel; getValue creates it on first use and the cast gives it its
                // concrete type.
                OnboardingMedicineCabinetPrompt medicineCabinetPrompt = (OnboardingMedicineCabinetPrompt) this.fragment;
                ((OnBoardingViewModel) medicineCabinetPrompt.viewModel.getValue()).completeOnboarding(ViewExtensionsKt.requireOnboardingActivity(medicineCabinetPrompt));
                return;
            case 5:
                OnboardingReimbursementFragment onboardingReimbursementFragment = (OnboardingReimbursementFragment) this.fragment;
                ((OnBoardingViewModel) onboardingReimbursementFragment.viewModel.getValue()).completeOnboarding(ViewExtensionsKt.requireOnboardingActivity(onboardingReimbursementFragment));
                return;
            case 6:
                NorveLioFragment norveLioFragment = (NorveLioFragment) this.fragment;
                Context repaymentContext = norveLioFragment.requireContext();
                // When no network is available the click does nothing more in this case.
                if (ViewExtensionsKt.ensureNetworkAvailable(repaymentContext)) {
                    NorveLioViewModel repaymentViewModel = norveLioFragment.getViewModel();
                    // The pay amount is reset to the current balance due before navigating, so the
                    // pay screen opens with the full balance rather than any earlier amount.
                    repaymentViewModel.setPayAmount(new NorveLioViewModel.PayAmount(repaymentViewModel.getBalanceDue()));
                    // The pay screen receives NorveLioPayArgs built from null and false, turned
                    // into its argument bundle.
                    ViewExtensionsKt.navigateUnlessCurrent(norveLioFragment, R.id.repayment_pay, new NorveLioPayArgs(null, false).toBundle(), null);
                    return;
                }
                return;
            case 7:
                NorveLioPayFragment repaymentPayFragment = (NorveLioPayFragment) this.fragment;
                Context payContext = repaymentPayFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(payContext)) {
                    NorveLioViewModel.PayAmount payAmount = repaymentPayFragment.getViewModel().getPayAmount();
                    // The mode is forced to FULL before submitting. Mode and amount are then read
                    // back from the view model, so submitPayment gets FULL and the amount computed
                    // for that mode.
                    NorveLioViewModel.AmountMode amountMode = NorveLioViewModel.AmountMode.FULL;
                    payAmount.setMode(amountMode);
                    // PaymentResultCallback wraps this fragment and receives the outcome of
                    // submitPayment.
                    repaymentPayFragment.submitPayment(repaymentPayFragment.getViewModel().getPayAmount().getMode(), repaymentPayFragment.getViewModel().getPayAmount().computeAmount(), new PaymentResultCallback(repaymentPayFragment));
                    return;
                }
                return;
            case 8:
                // Sends the repayment through the preview view model once the network check
                // passes.
                NorveLioPayPreviewFragment payPreviewFragment = (NorveLioPayPreviewFragment) this.fragment;
                Context previewContext = payPreviewFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(previewContext)) {
                    NorveLioViewModel previewViewModel = payPreviewFragment.getViewModel();
                    if (previewViewModel.getPayAmount().getMode() == NorveLioViewModel.AmountMode.TRANSACTION) {
                        previewViewModel.submitRepayment();
                        return;
                    } else {
                        previewViewModel.submitRepayment();
                        return;
                    }
                }
                return;
            case 9:
                AddEmailAddressFragment addEmailAddressFragment = (AddEmailAddressFragment) this.fragment;
                // No network check: the view model's proceed gets the onboarding activity
                // directly.
                addEmailAddressFragment.getViewModel().proceed(ViewExtensionsKt.requireOnboardingActivity(addEmailAddressFragment));
                return;
            case 10:
                AddEmailAddressSuccessFragment addEmailSuccessFragment = (AddEmailAddressSuccessFragment) this.fragment;
                Context emailSuccessContext = addEmailSuccessFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(emailSuccessContext)) {
                    // After the email is added, the user returns to the home destination.
                    ViewExtensionsKt.navigateUnlessCurrent(addEmailSuccessFragment, R.id.home_fragment, null, null);
                    return;
                }
                return;
            case 11:
                // Sends the phone number through the view model's store so the call runs with the
                // current user's info.
                AddMobilePhoneFragment addMobilePhoneFragment = (AddMobilePhoneFragment) this.fragment;
                Context mobilePhoneContext = addMobilePhoneFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(mobilePhoneContext)) {
                    AddMobilePhoneViewModel mobilePhoneViewModel = addMobilePhoneFragment.getViewModel();
                    // The lambda ignores the scope argument it is given and passes only the user
                    // info and continuation to SendPhoneLambda.
                    mobilePhoneViewModel.store.loadInScopeWithUser(y_2.g(mobilePhoneViewModel), (userInfo, scope, continuation) -> new SendPhoneLambda(mobilePhoneViewModel).invoke(userInfo, continuation));
                    return;
                }
                return;
            case 12:
                // Cases 12 and 13 both hand the onboarding activity to their view model's
                // completeStep with no network check.
                ConfirmInsuranceProviderFragment confirmInsuranceFragment = (ConfirmInsuranceProviderFragment) this.fragment;
                confirmInsuranceFragment.getViewModel().completeStep(ViewExtensionsKt.requireOnboardingActivity(confirmInsuranceFragment));
                return;
            case 13:
                InsuranceProviderFragment insuranceProviderFragment = (InsuranceProviderFragment) this.fragment;
                insuranceProviderFragment.getViewModel().completeStep(ViewExtensionsKt.requireOnboardingActivity(insuranceProviderFragment));
                return;
            case 14:
                OpportunityEnterCodeFragment enterCodeFragment = (OpportunityEnterCodeFragment) this.fragment;
                Context enterCodeContext = enterCodeFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(enterCodeContext)) {
                    // In the login or main activity, a click during password recovery or
                    // reset-questions-reset-password flows goes to the view account screen instead
                    // of submitting the code. In every other activity or flow type the code is
                    // submitted.
                    if ((ViewExtensionsKt.requireBaseActivity(enterCodeFragment) instanceof ActivityLogin) || (ViewExtensionsKt.requireBaseActivity(enterCodeFragment) instanceof ActivityMain)) {
                        Lazy loginViewModel = enterCodeFragment.loginViewModel;
                        if (((LoginViewModel) loginViewModel.getValue()).mfaFlowType == LoginViewModel.MfaFlowType.PASSWORD_RECOVERY || ((LoginViewModel) loginViewModel.getValue()).mfaFlowType == LoginViewModel.MfaFlowType.RESET_QUESTIONS_RESET_PASSWORD) {
                            ViewExtensionsKt.navigateUnlessCurrent(enterCodeFragment, R.id.opportunity_view_account_fragment, null, null);
                            return;
                        }
                    }
                    enterCodeFragment.submitCode();
                    return;
                }
                return;
            case 15:
                OpportunitySelectCodeDeliveryFragment selectCodeDeliveryFragment = (OpportunitySelectCodeDeliveryFragment) this.fragment;
                // Opens the unable-to-proceed screen with BACK_BUTTON_ACTION set to
                // OPPORTUNITY_FRAGMENT, so that screen knows where its back button leads.
                ViewExtensionsKt.navigateWithBuilder(selectCodeDeliveryFragment, R.id.two_factor_unable_proceed_action, BundleBuilder.bundleOf(new Pair<>("BACK_BUTTON_ACTION", UnableToRegisterFragment2.BackButtonAction.OPPORTUNITY_FRAGMENT)), builder -> {
                    // The builder pops the back stack up to the opportunity select-code-delivery
                    // destination, with the flag passed as true.
                    builder.setPopUpTo(R.id.opportunity_2fa_select_code_delivery_fragment, true);
                    // Returns Unit because the builder callback is a Kotlin function type that
                    // must return a value.
                    return Unit.INSTANCE;
                });
                return;
            case 16:
                OpportunityViewAccountFragment viewAccountFragment = (OpportunityViewAccountFragment) this.fragment;
                Context viewAccountContext = viewAccountFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(viewAccountContext)) {
                    // Opens the screen for editing the withdrawal account once the network check
                    // passes.
                    ViewExtensionsKt.navigateUnlessCurrent(viewAccountFragment, R.id.edit_withdrawal_account, null, null);
                    return;
                }
                return;
            case 17:
                PrescriptionSavingsFragment prescriptionSavingsFragment = (PrescriptionSavingsFragment) this.fragment;
                // Reads the savings currently held by the view model; it is null until data has
                // loaded.
                SavingsDetails selectedPharmacy = prescriptionSavingsFragment.getSavingsViewModel().getSavingsData().getValue();
                // When no savings are loaded yet, dialPharmacy receives null.
                PrescriptionSavingsFragment.Companion.dialPharmacy(prescriptionSavingsFragment, selectedPharmacy != null ? selectedPharmacy.getMissingDataInfo() : null);
                return;
            case 18:
                // Validates every profile field, collects one ProfileError per failing group, and
                // either saves the profile or publishes the errors. Each field is marked dirty
                // before it is checked, so its error shows on screen even if the user never
                // touched it.
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.fragment;
                Context editProfileContext = editProfileFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(editProfileContext)) {
                    ProfileEditViewModel profileViewModel = editProfileFragment.getViewModel();
                    ArrayList<ProfileError> profileErrors = new ArrayList<>();
                    ProfileEditFields profileEditFields = profileViewModel.profileFields;
                    ValidatedField<String> emailField = profileEditFields.emailField;
                    emailField.markDirty();
                    // An invalid email is reported only when the NOT_BLANK rule or the EMAIL rule
                    // fails. If isValid is false but both of those rules pass, no EMAIL_ERROR is
                    // added.
                    if (!emailField.isValid() && (!emailField.validate("NOT_BLANK").get() || !emailField.validate("EMAIL").get())) {
                        profileErrors.add(ProfileError.EMAIL_ERROR);
                    }
                    ValidatedField<String> phoneField = profileEditFields.phoneField;
                    phoneField.markDirty();
                    String phone = phoneField.getValue();
                    // The phone number is optional: a null or blank value is skipped, and only a
                    // non-blank value that fails validation adds PHONE_ERROR. For example, "" adds
                    // nothing.
                    if (((phone == null || Strings.isBlank(phone)) ? 1 : 0) == 0 && !phoneField.isValid()) {
                        profileErrors.add(ProfileError.PHONE_ERROR);
                    }
                    ValidatedField<String> mobileNumberField = profileEditFields.mobileNumberField;
                    mobileNumberField.markDirty();
                    String mobileNumber = mobileNumberField.getValue();
                    // Same optional rule as the phone field: only a non-blank mobile number that
                    // fails validation adds MOB_PHONE_ERROR.
                    if (!(mobileNumber == null || Strings.isBlank(mobileNumber)) && !mobileNumberField.isValid()) {
                        profileErrors.add(ProfileError.MOB_PHONE_ERROR);
                    }
                    ValidatedField<String> addressLine1Field = profileEditFields.addressLine1Field;
                    addressLine1Field.markDirty();
                    ValidatedField<String> addressLine2Field = profileEditFields.addressLine2Field;
                    addressLine2Field.markDirty();
                    // Both address lines are marked dirty first and then share one ADDRESS_ERROR,
                    // so a failure in either line, or both, adds a single entry.
                    if (!addressLine1Field.isValid() || !addressLine2Field.isValid()) {
                        profileErrors.add(ProfileError.ADDRESS_ERROR);
                    }
                    ValidatedField<String> cityField = profileEditFields.cityField;
                    cityField.markDirty();
                    if (!cityField.isValid()) {
                        profileErrors.add(ProfileError.CITY_ERROR);
                    }
                    // STATE_ERROR is added when stateErrorId equals 0.
                    if (profileEditFields.stateErrorId == 0) {
                        profileErrors.add(ProfileError.STATE_ERROR);
                    }
                    ValidatedField<String> zipField = profileEditFields.zipField;
                    zipField.markDirty();
                    if (!zipField.isValid()) {
                        profileErrors.add(ProfileError.ZIP_ERROR);
                    }
                    if (profileEditFields.shippingSameAsBilling) {
                        ValidatedField<String> shippingAddressLine1Field = profileEditFields.shippingAddressLine1Field;
                        shippingAddressLine1Field.markDirty();
                        ValidatedField<String> shippingAddressLine2Field = profileEditFields.shippingAddressLine2Field;
                        shippingAddressLine2Field.markDirty();
                        if (!shippingAddressLine1Field.isValid() || !shippingAddressLine2Field.isValid()) {
                            profileErrors.add(ProfileError.SHIPPING_ADDRESS_ERROR);
                        }
                        ValidatedField<String> shippingCityField = profileEditFields.shippingCityField;
                        shippingCityField.markDirty();
                        if (!shippingCityField.isValid()) {
                            profileErrors.add(ProfileError.SHIPPING_CITY_ERROR);
                        }
                        if (profileEditFields.zipErrorId == 0) {
                            profileErrors.add(ProfileError.SHIPPING_STATE_ERROR);
                        }
                        ValidatedField<String> shippingZipField = profileEditFields.shippingZipField;
                        shippingZipField.markDirty();
                        if (!shippingZipField.isValid()) {
                            profileErrors.add(ProfileError.SHIPPING_ZIP_ERROR);
                        }
                    }
                    // Old errors are cleared on every click, so a second attempt never shows
                    // entries left from the first; on success the list stays empty.
                    ObservableArrayList<ProfileError> errorStates = profileViewModel.errorStates;
                    errorStates.clear();
                    if (profileErrors.isEmpty()) {
                        // With no errors, UpdateProfileAction runs through userProfile with the
                        // current user's info and the edited fields.
                        profileViewModel.userProfile.loadInScopeWithUser(y_2.g(profileViewModel), (userInfo, scope, continuation) -> new UpdateProfileAction(profileViewModel, profileEditFields).invoke(userInfo, continuation));
                        return;
                    } else {
                        // Failures go to both the observable errorStates list and the errors
                        // value, which both receive the same entries.
                        errorStates.addAll(profileErrors);
                        profileViewModel.errors.setValue(profileErrors);
                        return;
                    }
                }
                return;
            case 19:
                // Copies the HSA account inputs into the form state, checks them, scrolls to the
                // first failing field, or submits an add or update request. Impersonation sessions
                // are stopped before any of this.
                HsaContributionsAccountFormFragment hsaFormFragment = (HsaContributionsAccountFormFragment) this.fragment;
                if (RequestIdGenerator.isImpersonationUser()) {
                    BaseFragment<?> hsaActivity = ViewExtensionsKt.requireBaseActivity(hsaFormFragment);
                    String impersonationError = hsaFormFragment.getString(R.string.impersonation_user_error);
                    hsaActivity.showErrorMessage(impersonationError);
                    return;
                }
                // Holds the containers of failing fields in check order: account type, account
                // name, routing number, account number, then confirm account number. Only the
                // first one is used, for scrolling.
                ArrayList invalidViews = new ArrayList();
                HsaAccountFormState hsaAccountFormState = hsaFormFragment.getViewModel().getFormState();
                ObservableField<String> accountNameValue = hsaAccountFormState.accountName.value;
                FragmentHsaContributionsAccountFormBinding nameBinding = hsaFormFragment.binding;
                EditText nameInput;
                // When the binding or input is gone, String.valueOf receives a null Editable and
                // stores the text "null" rather than a null value.
                accountNameValue.set(String.valueOf((nameBinding == null || (nameInput = nameBinding.shortNameEdit) == null) ? null : nameInput.getText()));
                ValidatedField<String> routingNumber = hsaAccountFormState.routingNumber;
                ObservableField<String> routingNumberValue = routingNumber.value;
                FragmentHsaContributionsAccountFormBinding routingBinding = hsaFormFragment.binding;
                EditText routingInput;
                routingNumberValue.set(String.valueOf((routingBinding == null || (routingInput = routingBinding.routingNumberEdit) == null) ? null : routingInput.getText()));
                FragmentHsaContributionsAccountFormBinding accountBinding = hsaFormFragment.binding;
                EditText accountInput;
                // Account number text containing "*" is treated as the masked display of a saved
                // number rather than user input.
                boolean accountNumberMasked = Strings.contains(String.valueOf((accountBinding == null || (accountInput = accountBinding.accountNumberEdit) == null) ? null : accountInput.getText()), "*", false);
                ValidatedField<String> maskedAccountNumber = hsaAccountFormState.maskedAccountNumber;
                ValidatedField<String> accountNumber = hsaAccountFormState.accountNumber;
                ObservableField<String> accountNumberTarget;
                String accountNumberText;
                // When the user typed a plain number, it goes into accountNumber and the same text
                // is also written to maskedAccountNumber. For example, typing 123456789 leaves
                // both fields holding "123456789".
                if (!accountNumberMasked) {
                    FragmentHsaContributionsAccountFormBinding enteredAccountBinding = hsaFormFragment.binding;
                    EditText enteredAccountInput;
                    accountNumber.value.set(String.valueOf((enteredAccountBinding == null || (enteredAccountInput = enteredAccountBinding.accountNumberEdit) == null) ? null : enteredAccountInput.getText()));
                    accountNumberTarget = maskedAccountNumber.value;
                    FragmentHsaContributionsAccountFormBinding storedAccountBinding = hsaFormFragment.binding;
                    EditText storedAccountInput;
                    accountNumberText = String.valueOf((storedAccountBinding == null || (storedAccountInput = storedAccountBinding.accountNumberEdit) == null) ? null : storedAccountInput.getText());
                } else {
                    // The input still shows the masked number, so the stored number is used
                    accountNumberTarget = accountNumber.value;
                    accountNumberText = maskedAccountNumber.value.get();
                }
                // A single set covers both branches: the masked field in the typed case and the
                // real account number field in the masked case.
                accountNumberTarget.set(accountNumberText);
                FragmentHsaContributionsAccountFormBinding confirmBinding = hsaFormFragment.binding;
                EditText confirmInput;
                // The confirm field follows the same rule as the account number: "*" means masked,
                // and the typed or stored value is copied the same way.
                boolean confirmNumberMasked = Strings.contains(String.valueOf((confirmBinding == null || (confirmInput = confirmBinding.confirmAccountNumberEdit) == null) ? null : confirmInput.getText()), "*", false);
                ValidatedField<String> maskedConfirmAccountNumber = hsaAccountFormState.maskedConfirmAccountNumber;
                ValidatedField<String> confirmAccountNumber = hsaAccountFormState.confirmAccountNumber;
                ObservableField<String> confirmNumberTarget;
                String confirmNumberText;
                if (!confirmNumberMasked) {
                    FragmentHsaContributionsAccountFormBinding enteredConfirmBinding = hsaFormFragment.binding;
                    EditText enteredConfirmInput;
                    confirmAccountNumber.value.set(String.valueOf((enteredConfirmBinding == null || (enteredConfirmInput = enteredConfirmBinding.confirmAccountNumberEdit) == null) ? null : enteredConfirmInput.getText()));
                    confirmNumberTarget = maskedConfirmAccountNumber.value;
                    FragmentHsaContributionsAccountFormBinding storedConfirmBinding = hsaFormFragment.binding;
                    EditText storedConfirmInput;
                    confirmNumberText = String.valueOf((storedConfirmBinding == null || (storedConfirmInput = storedConfirmBinding.confirmAccountNumberEdit) == null) ? null : storedConfirmInput.getText());
                } else {
                    confirmNumberTarget = confirmAccountNumber.value;
                    confirmNumberText = maskedConfirmAccountNumber.value.get();
                }
                confirmNumberTarget.set(confirmNumberText);
                FragmentHsaContributionsAccountFormBinding accountTypeBinding = hsaFormFragment.binding;
                boolean accountTypeError = false;
                HorizontalLabeledContainerView accountTypeContainer;
                // The account type error is shown only when its container is visible (visibility
                // 0), validation is enabled on it, and AccountTypeErrorCheck returns true.
                if (accountTypeBinding != null && (accountTypeContainer = accountTypeBinding.accountTypeContainer) != null) {
                    AccountTypeErrorCheck accountTypeErrorCheck = new AccountTypeErrorCheck(hsaAccountFormState);
                    if (accountTypeContainer.getVisibility() == 0 && accountTypeContainer.validationEnabled && ((Boolean) accountTypeErrorCheck.invoke()).booleanValue()) {
                        accountTypeContainer.setErrorVisible(true);
                        accountTypeError = true;
                    }
                }
                // The binding is read again before adding the container, so the container is added
                // only if it still exists.
                if (accountTypeError) {
                    FragmentHsaContributionsAccountFormBinding accountTypeErrorBinding = hsaFormFragment.binding;
                    HorizontalLabeledContainerView accountTypeErrorContainer;
                    if (accountTypeErrorBinding != null && (accountTypeErrorContainer = accountTypeErrorBinding.accountTypeContainer) != null) {
                        invalidViews.add(accountTypeErrorContainer);
                    }
                }
                ValidatedField<String> accountName = hsaAccountFormState.accountName;
                // markDirty() runs only for fields that already report invalid, so their errors
                // appear. Fields that report valid are not validated again here.
                if (!accountName.isValid()) {
                    accountName.markDirty();
                    FragmentHsaContributionsAccountFormBinding accountNameBinding = hsaFormFragment.binding;
                    HorizontalLabeledContainerView accountNameContainer;
                    if (accountNameBinding != null && (accountNameContainer = accountNameBinding.accountNameContainer) != null) {
                        invalidViews.add(accountNameContainer);
                    }
                }
                // Routing number, account number and confirm account number follow the same rule
                // as the account name: only fields already invalid are marked dirty and have their
                // container added.
                if (!routingNumber.isValid()) {
                    routingNumber.markDirty();
                    FragmentHsaContributionsAccountFormBinding routingNumberBinding = hsaFormFragment.binding;
                    HorizontalLabeledContainerView routingNumberContainer;
                    if (routingNumberBinding != null && (routingNumberContainer = routingNumberBinding.routingNumberContainer) != null) {
                        invalidViews.add(routingNumberContainer);
                    }
                }
                if (!accountNumber.isValid()) {
                    accountNumber.markDirty();
                    FragmentHsaContributionsAccountFormBinding accountNumberBinding = hsaFormFragment.binding;
                    HorizontalLabeledContainerView accountNumberContainer;
                    if (accountNumberBinding != null && (accountNumberContainer = accountNumberBinding.accountNumberContainer) != null) {
                        invalidViews.add(accountNumberContainer);
                    }
                }
                if (!confirmAccountNumber.isValid()) {
                    confirmAccountNumber.markDirty();
                    FragmentHsaContributionsAccountFormBinding confirmNumberBinding = hsaFormFragment.binding;
                    HorizontalLabeledContainerView confirmAccountNumberContainer;
                    if (confirmNumberBinding != null && (confirmAccountNumberContainer = confirmNumberBinding.confirmAccountNumberContainer) != null) {
                        invalidViews.add(confirmAccountNumberContainer);
                    }
                }
                // Any failing field stops submission; the form only scrolls, and the errors shown
                // come from the markDirty and setErrorVisible calls above.
                if (!invalidViews.isEmpty()) {
                    FragmentHsaContributionsAccountFormBinding scrollBinding = hsaFormFragment.binding;
                    NestedScrollView scrollView;
                    if (scrollBinding != null && (scrollView = scrollBinding.scrollView) != null) {
                        // Scroll so the first invalid field is centered
                        int top = com.google.gson.internal.a_2.M(((View) Lists.first(invalidViews)).getY());
                        // The target is max(0, top + halfHeight - halfScrollHeight), and
                        // smoothScrollBy takes deltas, so the current scroll is subtracted. For
                        // example, a view at y 900 with height 100, in a 600-pixel scroll view
                        // scrolled to 200, gives a target of 650 and scrolls down by 450.
                        int halfHeight = ((View) Lists.first(invalidViews)).getHeight() / 2;
                        int halfScrollHeight = scrollView.getHeight() / 2;
                        // The horizontal delta brings the scroll X back to 0; the max keeps a
                        // field near the top from asking for a negative offset.
                        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), Math.max(0, (top + halfHeight) - halfScrollHeight) - scrollView.getScrollY());
                    }
                } else {
                    // This second check covers six fields, including both masked ones, which the
                    // per-field checks above do not examine.
                    ValidatedField[] fields = new ValidatedField[6];
                    HsaContributionsAccountFormViewModel formViewModel = hsaFormFragment.getViewModel();
                    HsaAccountFormState formState = formViewModel.getFormState();
                    fields[0] = formState.accountName;
                    fields[1] = formState.routingNumber;
                    fields[2] = formState.accountNumber;
                    fields[3] = formState.confirmAccountNumber;
                    fields[4] = formState.maskedAccountNumber;
                    fields[5] = formState.maskedConfirmAccountNumber;
                    Iterable fieldList = (Iterable) com.google.gson.internal.a_2.B(fields);
                    boolean allValid;
                    // An empty collection counts as all valid; otherwise the loop stops at the
                    // first invalid field and sets allValid to false.
                    if ((fieldList instanceof Collection) && ((Collection) fieldList).isEmpty()) {
                        allValid = true;
                    } else {
                        Iterator fieldIterator = fieldList.iterator();
                        while (true) {
                            if (fieldIterator.hasNext()) {
                                if (!((ValidatedField) fieldIterator.next()).isValid()) {
                                    allValid = false;
                                    break;
                                }
                            } else {
                                allValid = true;
                                break;
                            }
                        }
                    }
                    ObservableField<Account> account = formState.selectedAccount;
                    // With any invalid field or no selected account, the click ends without a
                    // request and without a message.
                    if (allValid && account.get() != null) {
                        HsaContributionAccount hsaContributionAccount = formViewModel.getHsaAccount();
                        // key stays null when the view model holds no existing HSA account.
                        Integer key = hsaContributionAccount == null ? null : Integer.valueOf(hsaContributionAccount.getKey());
                        String routingNumberString = formState.routingNumber.getValueOrDefault("");
                        String accountNumberString = formState.accountNumber.getValueOrDefault("");
                        String accountNameString = formState.accountName.getValueOrDefault("");
                        // A missing account type is sent as AccountType.NONE and its integer
                        // value.
                        AccountType accountType = formState.accountType.get();
                        if (accountType == null) {
                            accountType = AccountType.NONE;
                        }
                        int accountTypeValue = accountType.getValue();
                        String confirmAccountNumberString = formState.confirmAccountNumber.getValueOrDefault("");
                        String tpaId = formViewModel.getService().getTpa();
                        Account selectedAccount = account.get();
                        // The account is read again after the null check above; if it became null
                        // in between, requireNonNull throws a NullPointerException.
                        Objects.requireNonNull(selectedAccount);
                        // The existing account's status and confirm date go in when there is one
                        // and are null for a new account. tpaId comes from the service's getTpa.
                        ExternalBankAccountInfo externalBankAccountInfo = new ExternalBankAccountInfo(hsaContributionAccount == null ? null : Integer.valueOf(hsaContributionAccount.getStatus()), Integer.valueOf(accountTypeValue), key, accountNumberString, confirmAccountNumberString, accountNameString, routingNumberString, selectedAccount.getProductPartnerId(), hsaContributionAccount == null ? null : hsaContributionAccount.getConfirmDate(), tpaId);
                        // With no existing hsaAccount the details go through
                        // submitAddAccount on hsaAccountEvents. An existing account goes through
                        // submitAccount on saveJob.
                        if (hsaContributionAccount == null) {
                            formViewModel.getHsaAccountEvents().loadInScopeWithUser(y_2.g(formViewModel), (userInfo, scope, continuation) -> SubmitAddAccountActionKt.submitAddAccount(formViewModel, userInfo, externalBankAccountInfo, continuation));
                            return;
                        } else {
                            formViewModel.getSaveJob().loadInScopeWithUser(y_2.g(formViewModel), (userInfo, scope, continuation) -> SubmitAccountActionKt.submitAccount(formViewModel, userInfo, externalBankAccountInfo, continuation));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 20:
                // A null reimbursement method does nothing. DIRECT_DEPOSIT needs both the update
                // and the view direct-deposit permissions to open the account editor, and shows an
                // error dialog otherwise. Any other method is saved directly.
                ReimbursementMethodFragment reimbursementMethodFragment = (ReimbursementMethodFragment) this.fragment;
                Context reimbursementContext = reimbursementMethodFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(reimbursementContext)) {
                    ReimbursementMethod reimbursementMethod = reimbursementMethodFragment.getViewModel().profileFields.reimbursementMethod;
                    if (reimbursementMethod != null) {
                        if (reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT) {
                            if (reimbursementMethodFragment.getPermissionChecker().isEnabled(CardRequestType.UpdateDirectDepositInfo) && reimbursementMethodFragment.getPermissionChecker().isEnabled(CardRequestType.ViewDirectDepositInfo)) {
                                ViewExtensionsKt.navigateUnlessCurrent(reimbursementMethodFragment, R.id.edit_withdrawal_account_action, null, null);
                            } else {
                                // The error text comes from the language string table unless local
                                // strings are enabled, in which case it comes from app resources.
                                if (!AppState.useLocalStrings()) {
                                    str = UiHelpers.getLanguageStringValue("edit_profile_reimb_method_direct_deposit_error");
                                } else {
                                    Context context = reimbursementMethodFragment.getContext();
                                    // With no context attached, str stays null and the dialog is
                                    // shown with a null message.
                                    str = context == null ? null : context.getString(R.string.edit_profile_reimb_method_direct_deposit_error);
                                }
                                MessageDialogsKt.showMessageDialog(reimbursementMethodFragment, str, null);
                            }
                        } else {
                            ProfileEditViewModel reimbursementViewModel = reimbursementMethodFragment.getViewModel();
                            // UpdateReimbursementMethodAction runs through userProfile with the
                            // current user's info.
                            reimbursementViewModel.userProfile.loadInScopeWithUser(y_2.g(reimbursementViewModel), (userInfo, scope, continuation) -> new UpdateReimbursementMethodAction(reimbursementViewModel).invoke(userInfo, continuation));
                        }
                    }
                    return;
                }
                return;
            case 21:
                ProviderDetailsFragment providerDetailsFragment = (ProviderDetailsFragment) this.fragment;
                Context providerContext = providerDetailsFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(providerContext)) {
                    // Returns to the home destination once the network check passes.
                    ViewExtensionsKt.navigateUnlessCurrent(providerDetailsFragment, R.id.home_fragment, null, null);
                    return;
                }
                return;
            case 22:
                SignUpCredentialsFragment signUpCredentialsFragment = (SignUpCredentialsFragment) this.fragment;
                Context credentialsContext = signUpCredentialsFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(credentialsContext)) {
                    // The keyboard is hidden before account creation starts; createUserState runs
                    // the coroutine without user info, since no user exists yet.
                    ViewExtensionsKt.requireBaseActivity(signUpCredentialsFragment).hideKeyboard();
                    SignUpViewModel credentialsViewModel = signUpCredentialsFragment.getViewModel();
                    credentialsViewModel.createUserState.loadInScope(y_2.g(credentialsViewModel), continuation -> CreateUserCoroutineKt.createUserCoroutine(credentialsViewModel, continuation));
                    return;
                }
                return;
            case 23:
                SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.fragment;
                Context employeeContext = signUpEmployeeFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(employeeContext)) {
                    // The employee step's own submit runs only after the network check passes.
                    signUpEmployeeFragment.submit();
                    return;
                }
                return;
            case 24:
                SignUpFragment signUpFragment = (SignUpFragment) this.fragment;
                FragmentSignUpBinding fragmentSignUpBinding = signUpFragment.binding;
                CompoundButton checkBox;
                // When the binding or checkbox is gone the click is ignored; otherwise the
                // agreement checkbox flips state.
                if (fragmentSignUpBinding == null || (checkBox = fragmentSignUpBinding.agreementCheckBox) == null) {
                    return;
                }
                checkBox.toggle();
                return;
            case 25:
                SignUpQuestionsFragment signUpQuestionsFragment = (SignUpQuestionsFragment) this.fragment;
                Context questionsContext = signUpQuestionsFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(questionsContext)) {
                    // Goes to the sign-up confirmation screen after the network check; no field
                    // checks are made here.
                    ViewExtensionsKt.navigateUnlessCurrent(signUpQuestionsFragment, R.id.sign_up_confirmation_fragment, null, null);
                    return;
                }
                return;
            case 26:
                SignUpVerificationFragment signUpVerificationFragment = (SignUpVerificationFragment) this.fragment;
                Context verificationContext = signUpVerificationFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(verificationContext)) {
                    // With validationTrigger at 0 and a non-blank email code, an email
                    // verification is sent. With validationTrigger above 0 and at least one
                    // non-blank available code, an SMS verification is sent. In every other case
                    // nothing is sent.
                    VerificationState verificationState = signUpVerificationFragment.getViewModel().signUpForm.verificationState;
                    if (verificationState.validationTrigger.get() == 0) {
                        CharSequence emailCode = verificationState.emailCode.get();
                        if (emailCode != null && !Strings.isBlank(emailCode)) {
                            signUpVerificationFragment.getViewModel().signUpForm.verificationState.verificationMethod = VerificationMethod.EMAIL;
                            SignUpViewModel emailViewModel = signUpVerificationFragment.getViewModel();
                            // verificationMethod is set before SendVerificationCoroutine starts,
                            // so the request is sent with EMAIL as the chosen method.
                            emailViewModel.sendCodeResponse.loadInScope(y_2.g(emailViewModel), new SendVerificationCoroutine(emailViewModel));
                            return;
                        }
                    }
                    // A trigger of 0 reaches this point only when the email code is blank, and
                    // then stops. For example, trigger 0 with email "" sends nothing.
                    if (verificationState.validationTrigger.get() <= 0) {
                        return;
                    }
                    List<String> availableCodes = verificationState.availableCodes.get();
                    if (availableCodes != null) {
                        Iterable<String> selectedCodes = availableCodes;
                        boolean hasCode = false;
                        // A null or empty list, or one holding only blank strings such as ["", "
                        // "], leaves hasCode false and nothing is sent. ["", "555"] finds a code
                        // and sends by SMS.
                        if (!(selectedCodes instanceof Collection) || !((Collection) selectedCodes).isEmpty()) {
                            Iterator<String> codeIterator = selectedCodes.iterator();
                            while (codeIterator.hasNext()) {
                                if (!Strings.isBlank(codeIterator.next())) {
                                    hasCode = true;
                                    break;
                                }
                            }
                        }
                        if (!hasCode) {
                            return;
                        }
                        // verificationMethod is set to SMS before the same coroutine starts, so
                        // the request goes out as SMS.
                        signUpVerificationFragment.getViewModel().signUpForm.verificationState.verificationMethod = VerificationMethod.SMS;
                        SignUpViewModel smsViewModel = signUpVerificationFragment.getViewModel();
                        smsViewModel.sendCodeResponse.loadInScope(y_2.g(smsViewModel), new SendVerificationCoroutine(smsViewModel));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                TransactionsFragment transactionsFragment = (TransactionsFragment) this.fragment;
                Context transactionsContext = transactionsFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(transactionsContext)) {
                    // The keyboard is hidden and the search input loses focus before the query is
                    // applied.
                    ViewExtensionsKt.requireBaseActivity(transactionsFragment).hideKeyboard();
                    FragmentTransactionsBinding fragmentTransactionsBinding = transactionsFragment.binding;
                    View searchView;
                    if (fragmentTransactionsBinding != null && (searchView = fragmentTransactionsBinding.searchInput) != null) {
                        searchView.clearFocus();
                    }
                    FragmentTransactionsBinding searchBinding = transactionsFragment.binding;
                    EditText searchInput;
                    Editable searchText;
                    // Any missing link (binding, input, text or string) makes the query "", which
                    // clears the search.
                    if (searchBinding == null || (searchInput = searchBinding.searchInput) == null || (searchText = searchInput.getText()) == null || (str = searchText.toString()) == null) {
                        str = "";
                    }
                    TransactionAdapter transactionsViewModel = transactionsFragment.transactionAdapter();
                    if (transactionsViewModel != null) {
                        // SetQuery takes the adapter and the query, and the adapter applies it
                        // through updateItems.
                        transactionsViewModel.updateItems(new SetQuery(transactionsViewModel, str));
                    }
                    // The empty state is updated after the query update, even when there is no
                    // adapter.
                    transactionsFragment.updateEmptyState();
                    return;
                }
                return;
            case 28:
                // Works like case 14, except that in the recovery flows the click goes back with
                // navigateBack instead of opening the view account screen.
                EnterCodeLoginFragment twoFactorEnterCodeFragment = (EnterCodeLoginFragment) this.fragment;
                Context twoFactorContext = twoFactorEnterCodeFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(twoFactorContext)) {
                    if ((ViewExtensionsKt.requireBaseActivity(twoFactorEnterCodeFragment) instanceof ActivityLogin) || (ViewExtensionsKt.requireBaseActivity(twoFactorEnterCodeFragment) instanceof ActivityMain)) {
                        Lazy twoFactorLoginViewModel = twoFactorEnterCodeFragment.loginViewModel;
                        if (((LoginViewModel) twoFactorLoginViewModel.getValue()).mfaFlowType == LoginViewModel.MfaFlowType.PASSWORD_RECOVERY || ((LoginViewModel) twoFactorLoginViewModel.getValue()).mfaFlowType == LoginViewModel.MfaFlowType.RESET_QUESTIONS_RESET_PASSWORD) {
                            twoFactorEnterCodeFragment.navigateBack();
                            return;
                        }
                    }
                    twoFactorEnterCodeFragment.submitCode();
                    return;
                }
                return;
            default:
                // Any action value outside 0 to 28 lands here. It opens the unable-to-proceed
                // screen with BACK_BUTTON_ACTION set to CLOSE_FRAGMENT and pops the back stack up
                // to the two-factor select-code-delivery destination, with the flag passed as
                // true.
                SelectCodeDeliveryFragment codeDeliveryFragment = (SelectCodeDeliveryFragment) this.fragment;
                ViewExtensionsKt.navigateWithBuilder(codeDeliveryFragment, R.id.two_factor_unable_proceed_action, BundleBuilder.bundleOf(new Pair<>("BACK_BUTTON_ACTION", UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT)), builder -> {
                    builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
