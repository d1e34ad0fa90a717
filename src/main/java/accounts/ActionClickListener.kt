/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a host
 * fragment with an integer actionId, and onClick picks a branch by that id, casts host to the
 * fragment type that branch expects, then calls into that fragment, its view model, its parent or
 * its activity. Most branches first pass the host's context to ensureNetworkAvailable and do
 * nothing when it returns false. The id and the host type must match, because every branch casts
 * with `as` and a mismatch throws ClassCastException. Ids outside 0 to 28 fall to the else branch,
 * which expects an OnBoardingDialogFragment.
 */
package accounts

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment
import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.medicinecabinet.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.medicinecabinet.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import activitylist.AccountActivityListFragment
import app.coroutines.DateFormats
import dependents.DependentEditorFragment
import dialogs.Checks
import hsa.HsaContributionsAccountFormArgs
import java.util.Locale
import app.dialog.FilterListDialog
import app.dialog.LanguagesListDialog
import app.util.UiHelpers
import onboarding.OnBoardingViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import app.drugs.participant.EditMode
import prompts.OnBoardingDialogFragment
import app.util2.RequestIdGenerator
import app.util2.ensureNetworkAvailable
import app.util2.hide
import app.util2.mainHandler
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util2.requireOnboardingActivity
import com.zenrador.fismobile.fragment.login.SignInFragment
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker

/**
 * Shared click listener; [actionId] selects which fragment action runs for [host].
 */
class ActionClickListener(val host: Fragment, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is read only by branch 8, for its tag. Every other branch ignores it, so a
     * null view changes nothing there.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Auto payment and auto reimbursement (branch 1) share this shape: when online,
                // the child asks its parent to remove it rather than removing itself.
                val fragment = host as AccountAutoPaymentFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    // The host must sit directly inside an AccountPreferencesFragment. A null or
                    // different parent makes this cast throw before anything is removed.
                    val parentFragment = fragment.parentFragment as AccountPreferencesFragment
                    parentFragment.removeChildFragment(fragment)
                }
            }

            1 -> {
                val fragment = host as AccountAutoReimbursementFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    val parentFragment = fragment.parentFragment as AccountPreferencesFragment
                    parentFragment.removeChildFragment(fragment)
                }
            }

            2 -> {
                val fragment = host as ContributionGraphFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    val account = fragment.account
                    // The form arguments carry null as their first value and the graph's account
                    // as the second, and are packed into a Bundle for the destination.
                    val formArgs = HsaContributionsAccountFormArgs(null, account).toBundle()
                    fragment.navigateUnlessCurrent(
                        R.id.hsa_contributions_account_form_fragment,
                        formArgs
                    )
                }
            }

            3 -> {
                val fragment = host as DevenirSsoFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    // The impersonation check runs only after the network check, so offline users
                    // see neither the SSO load nor the error. Impersonating users get the
                    // impersonation_user_error string instead of a URL request.
                    if (!RequestIdGenerator.isImpersonationUser()) {
                        fragment.viewModel().run {
                            val account = fragment.account()
                            loadSsoUrl(account)
                        }
                    } else {
                        val dialogResId = R.string.impersonation_user_error
                        fragment.requireBaseActivity().showErrorMessage(fragment.getString(dialogResId))
                    }
                }
            }

            4 -> {
                val fragment = host as AccountActivityDetailsFragment
                // Both flags are passed as false, the same pair branch 5 passes to closeList.
                fragment.closeDetails(false, false)
            }

            5 -> {
                val fragment = host as AccountActivityListFragment
                fragment.closeList(false, false)
            }

            // There is no network check in this branch: credentials are stored and the login
            // request is issued even when offline.
            6 -> {
                val fragment = host as SignInFragment
                fragment.loginViewModel.run {
                    // A null password or username is stored as an empty string. The credentials
                    // are saved, with false as the last argument, before requestLoginInfo is
                    // called.
                    val credentials = InternalCredentials(password.get() ?: "")
                    RequestIdGenerator.saveCredentials(
                        fragment.requireContext(),
                        username.get() ?: "",
                        credentials,
                        false
                    )
                    requestLoginInfo()
                    // onLoginSuccess and dismiss run as soon as requestLoginInfo returns; no
                    // result is read here.
                    fragment.onLoginSuccess?.invoke()
                    fragment.dismiss()
                }
            }

            7 -> {
                // When online, this only triggers the activity's back handling; when offline, the
                // click does nothing.
                val fragment = host as ReportLostStolenCardFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    fragment.requireBaseActivity().onBackPressed()
                }
            }

            8 -> {
                val fragment = host as RequestCardConfirmFragment
                // With a null view the tag is null, so only the analytics event below runs.
                val tag = view?.tag
                fragment.accountViewModel.run {
                    // The account is copied into a local first. The null check and smart cast use
                    // this snapshot, so clearing this.account later does not affect it.
                    val account = account
                    AnalyticsTracker.logEvent(
                        fragment.requireBaseActivity().permissionViewModel,
                        AnalyticsEvents.REQUEST_CARD_CONFIRM
                    )
                    // Analytics is tracked before this check, so every confirm click is counted.
                    // The card flow and the reset of the account run only when the tag is a
                    // GridElement and an account is set.
                    if ((tag is GridSelectableView.GridElement) && (account != null)) {
                        // The element's value must be a Boolean, or this cast throws. True starts
                        // requestCard, with navigation to the cards screen as its callback. False
                        // goes back.
                        if (tag.value as Boolean) {
                            requestCard {
                            fragment.navigateUnlessCurrent(R.id.cards_fragment)
                            }
                        } else {
                            fragment.requireBaseActivity().onBackPressed()
                        }
                        // This runs straight after requestCard is called, not from inside its
                        // callback, so the account is cleared whichever way the user chose.
                        this.account = null
                    }
                }
            }

            9 -> {
                val fragment = host as ContactUsFragment
                if (ensureNetworkAvailable(fragment.requireContext()) && fragment.context != null) {
                    // The phone number text is the dialog's first argument, followed by the "No"
                    // and "Yes" labels looked up through getLanguageStringValue.
                    fragment.requireMainActivity().showDialog(
                        fragment.binding?.phoneText?.text.toString(),
                        UiHelpers.getLanguageStringValue("No"),
                        UiHelpers.getLanguageStringValue("Yes")
                    )
                }
            }

            10 -> {
                val fragment = host as ContributionPreviewFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    val viewModel = fragment.viewModel()
                    // When the details view model holds no account, nothing is submitted and the
                    // click passes silently.
                    val account = viewModel.detailsViewModel.account.get()
                    account?.run {
                        viewModel.submitContribution(this)
                    }
                }
            }

            11 -> {
                val fragment = host as MakeContributionFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    // isValid starts true, so when no contribution date is set, the checks are
                    // skipped and the user moves on to the preview.
                    var isValid = true
                    fragment.viewModel().detailsViewModel.contributionDate.get()?.let { date ->
                        if (fragment.viewModel().detailsViewModel.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                            // For the current year, the date must fall inside currentYearRange. A
                            // null dateBounds leaves earliestInRange null, and then no check is
                            // made.
                            val dateBounds = fragment.viewModel().accountDateBounds
                            val allowedRange = dateBounds?.currentYearRange
                            val earliestInRange = dateBounds?.earliestContributionDate?.toLocalDate()
                            if (earliestInRange != null) {
                                // A missing or empty range blocks every date and shows the
                                // empty-range error instead of a from–to message.
                                if (allowedRange == null || allowedRange.isEmpty()) {
                                    isValid = false
                                    fragment.requireBaseActivity().showErrorMessage(
                                        fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty)
                                    )
                                } else {
                                    // The message pairs earliestContributionDate with the range's
                                    // end, not the range's start. For example, a date one day past
                                    // endInclusive fails contains() and reports that earliest date
                                    // through the range end, both formatted by
                                    // DateFormats.formatter.
                                    if (!allowedRange.contains(date)) {
                                        isValid = false
                                        val earliest =
                                            DateFormats.formatter.format(earliestInRange) ?: ""
                                        val latest =
                                            allowedRange.endInclusive?.let { DateFormats.formatter.format(it) }
                                                ?: ""
                                        fragment.requireBaseActivity().showErrorMessage(
                                            fragment.getString(
                                                R.string.contribution_make_contribution_current_year_err,
                                                earliest,
                                                latest
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // Any year other than CURRENT_YEAR is checked by isValidDate at
                            // midnight of the chosen day. A failure echoes the date in
                            // month/day/year order with US locale.
                            val contributionFormat = "MM/dd/yyyy"
                            isValid = fragment.viewModel().isValidDate(
                                LocalDateTime.of(
                                    date,
                                    LocalTime.MIDNIGHT
                                )
                            )
                            if (!isValid) {
                                fragment.requireBaseActivity().showErrorMessage(
                                    fragment.getString(
                                        R.string.contribution_make_contribution_prior_date_err,
                                        DateTimeFormatter.ofPattern(contributionFormat, Locale.US).format(date)
                                    )
                                )
                            }
                        }
                    }
                    // The analytics event is logged only for a date that passes, or when no date
                    // is set. Failed checks log nothing and stay on the form.
                    if (isValid) {
                        AnalyticsTracker.logEvent(
                            fragment.requireBaseActivity().permissionViewModel,
                            AnalyticsEvents.MAKE_CONTRIBUTION_CONTINUE
                        )
                        fragment.navigateUnlessCurrent(R.id.contribution_preview_fragment)
                    }
                }
            }

            12 -> {
                val fragment = host as DependentEditorFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    // isSpouse is true only when the binding exists and the status view is
                    // visible. A null binding gives false through the `== true` comparison.
                    val isSpouse = fragment.binding?.dependentStatusView?.run {
                        visibility == View.VISIBLE
                    } == true
                    // The spouse flag sent to the view model needs both the visible status view
                    // and a checked box. A checked box behind a hidden status view counts as
                    // false.
                    val isSpouseSelected = isSpouse && fragment.binding?.dependentCheckBox?.isChecked == true
                    fragment.viewModel().run {
                        // A missing dependent source submits an empty list rather than skipping
                        // the call.
                        val currentDependents = fragment.dependent()?.getDependents() ?: emptyList()
                        submitDependents(currentDependents, isSpouseSelected)
                    }
                }
            }

            13 -> {
                val fragment = host as FilterListDialog
                // selectedValue is set to "-1" before the dialog is dismissed, so that value is in
                // place when the dialog closes.
                fragment.selectedValue.value = "-1"
                fragment.dismiss()
            }

            14 -> {
                val fragment = host as LanguagesListDialog
                fragment.dismiss()
            }

            15 -> {
                val fragment = host as DrugSearchFragment
                fragment.navigateUnlessCurrent(R.id.drug_type_search_fragment)
            }

            16 -> {
                val fragment = host as CheckEligibilityFragment
                // After refreshing, the questions and check button are hidden and the results view
                // gets a top margin of quad_margin. Its layout params must be
                // LinearLayout.LayoutParams, or the cast throws.
                fragment.refresh()
                fragment.binding?.questionsLayout?.hide()
                fragment.binding?.checkButton?.hide()
                fragment.binding?.resultsView?.run {
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.quad_margin)
                    // The edited params are assigned back so the view picks up the new margin;
                    // only changing the field would not request a new layout.
                    layoutParams = params
                }
            }

            17 -> {
                val fragment = host as EligibleExpensesFragment
                // The refresh is queued through mainHandler.post rather than run inside onClick,
                // so it happens after this click handler returns.
                mainHandler.post { fragment.refresh() }
            }

            18 -> {
                val fragment = host as FaqFragment
                fragment.navigateUnlessCurrent(R.id.contact_us_fragment)
            }

            19 -> {
                val fragment = host as FundingCalculatorEditConditionFragment
                // There is no network check here; the submit receives the onboarding activity, and
                // a host outside one makes requireOnboardingActivity throw.
                fragment.viewModel().submit(fragment.requireOnboardingActivity())
            }

            20 -> {
                val fragment = host as GoodBuySavingCardFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    fragment.context?.let { c ->
                        fragment.requireMainActivity().showShopDialog(
                            "https://" + c.getString(R.string.goodbuyrxcard_site),
                            *arrayOf(c.getString(R.string.no), c.getString(R.string.yes))
                        )
                    }
                }
            }

            21 -> {
                val fragment = host as ProductsScanBarCodeFragment
                // The flag is set before navigating, so the scanned products are restored instead
                // of scanning again when the user comes back.
                fragment.restoreResults = true
                fragment.navigateUnlessCurrent(R.id.find_store_graph)
            }

            22 -> {
                val fragment = host as ImpersonationFragment
                fragment.viewModel.run {
                    // The search runs only once a search type is chosen, with the input field's
                    // current text as the query.
                    searchType.get()?.let {
                        fragment.viewModel.run {
                            fragment.binding?.searchInput?.text.toString().let { query ->
                                search(it, query)
                            }
                        }
                    }
                }
            }

            23 -> {
                val fragment = host as FeedbackFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    fragment.viewModelLazy.value.run {
                        // A missing binding or input text sends an empty string as feedback rather
                        // than skipping the call.
                        val feedbackValue = fragment.binding?.feedbackInput?.text?.toString() ?: ""
                        sendFeedback(feedbackValue)
                    }
                }
            }

            24 -> {
                val fragment = host as LandingFragment
                // Landing goes straight to sign in, with no network check.
                fragment.navigateUnlessCurrent(R.id.sign_in_fragment)
            }

            25 -> {
                val fragment = host as AddPrescriptionFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    // With no edit mode set nothing is saved, and neither is a prescription with
                    // no drug.
                    when (fragment.prescriptionViewModel().placeholder.mode) {
                        // Add and modify take the same path and both call modifyParticipant, so
                        // the mode only decides whether anything is saved at all.
                        EditMode.ADD -> (fragment.prescriptionViewModel().run {
                            placeholder.drug.get()?.let { modifyParticipant() }
                        })

                        EditMode.MODIFY -> {
                            fragment.prescriptionViewModel().run {
                                placeholder.drug.get()?.let { modifyParticipant() }
                            }
                        }

                        else -> {}
                    }
                }
            }

            26 -> {
                val fragment = host as PharmacyNameSearchFragment
                // The radius choices come from a string array resource. The view model's current
                // radius is passed as the preselected value, and a non-String value there makes
                // the cast throw.
                val distances = fragment.resources.getStringArray(R.array.distance_list_find_store).toList()
                Checks.createRadiusDialog(
                    fragment,
                    R.string.medicine_cabinet_radius,
                    R.string.medicine_cabinet_radius_template,
                    distances,
                    fragment.viewModel().selectedRadius.get() as String?
                ).build().observe(fragment.viewLifecycleOwner) { distance ->
                    fragment.onDistanceSelected(distance)
                }
            }

            27 -> {
                val fragment = host as MessageSettingsFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    // When online, message settings are submitted with the onboarding activity;
                    // offline, the click does nothing.
                    fragment.viewModel.submit(fragment.requireOnboardingActivity())
                }
            }

            28 -> {
                val fragment = host as AlmostDoneDialogFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    (fragment.onBoardingViewModel.value as OnBoardingViewModel).run {
                        completeStep(fragment.requireOnboardingActivity())
                    }
                    fragment.dismiss()
                }
            }

            else -> {
                // Every id not matched above lands here, including negative ids and any above 28.
                // The host must then be an OnBoardingDialogFragment, and the step completion and
                // dismiss match branch 28.
                val fragment = host as OnBoardingDialogFragment
                if (ensureNetworkAvailable(fragment.requireContext())) {
                    (fragment.onBoardingViewModel.value as OnBoardingViewModel).run {
                        completeStep(fragment.requireOnboardingActivity())
                    }
                    fragment.dismiss()
                }
            }
        }
    }
}
