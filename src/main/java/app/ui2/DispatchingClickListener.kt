/*
 * Click listener shared by several screens; kind selects what a click does for its target.
 * 2: a row of AccountPreferencesFragment opens the screen of its preference type as a child.
 * 6: the interval toggle of AccountDetailsFragment shows or hides the list of intervals.
 * 15: the remove button of MessageSettingsEditMobileNumberFragment removes the shown number.
 * 16: a row of MessageSettingsFragment lets the user pick the delivery method of its notification.
 * 20: the next button of OpportunitySelectCodeDeliveryFragment sends a code to the checked option.
 * 21: an opportunity card of the notification center opens its opportunity.
 */
package app.ui2

import android.view.View
import androidx.appcompat.app.AlertDialog
import accounts.AccountDetailsFragment
import accounts.AccountPreferencesFragment
import app.account.toChannelLabelRes
import app.opportunities.ui.OpportunityViewHolder
import app.signup.VerificationState
import app.util2.setVisible
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.opportunity.Opportunity

class DispatchingClickListener private constructor(
    val kind: Int,
    val target: Any,
    val extra: Any?
) : View.OnClickListener {

    constructor(kind: Int, fragment: AccountDetailsFragment) : this(kind, fragment, null)

    constructor(fragment: AccountPreferencesFragment, kind: Int, type: AccountPreferencesFragment.PreferenceType) :
        this(kind, fragment, type)

    constructor(fragment: MessageSettingsEditMobileNumberFragment, kind: Int, phone: MobilePhone) :
        this(kind, fragment, phone)

    constructor(item: NotificationMethod, kind: Int, adapter: MessageSettingsFragment.MessageSettingsAdapter) :
        this(kind, item, adapter)

    constructor(fragment: OpportunitySelectCodeDeliveryFragment, kind: Int, state: VerificationState) :
        this(kind, fragment, state)

    constructor(holder: OpportunityViewHolder, kind: Int, opportunity: Opportunity) :
        this(kind, holder, opportunity)

    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as AccountPreferencesFragment)
                .addChildFragment(extra as AccountPreferencesFragment.PreferenceType)
            6 -> (target as AccountDetailsFragment).binding?.intervalList?.let { intervalList ->
                intervalList.setVisible(intervalList.visibility != View.VISIBLE)
            }
            15 -> (target as MessageSettingsEditMobileNumberFragment).removeNumber(extra as MobilePhone)
            16 -> {
                val item = target as NotificationMethod
                val adapter = extra as MessageSettingsFragment.MessageSettingsAdapter
                // Only the methods that can be chosen now are offered; the selected one is checked.
                val methods = item.deliveryMethods.filter { it.enabled }
                val labels = methods.map { view.context.getString(it.type.toChannelLabelRes()) }
                AlertDialog.Builder(view.context)
                    .setTitle(item.name)
                    .setSingleChoiceItems(labels.toTypedArray(), methods.indexOfFirst { it.isSelected }) { dialog, which ->
                        adapter.viewModel.saveNotificationMethod(item, methods[which].type)
                        dialog.dismiss()
                    }
                    .show()
            }
            20 -> {
                val fragment = target as OpportunitySelectCodeDeliveryFragment
                val state = extra as VerificationState
                // The checked option's index is in validationTrigger: 0 is the email address (the
                // one the user info put in emailCode), any other index a phone number, which the
                // check listener copied into errorMessage.
                if (state.validationTrigger.get() == OpportunitySelectCodeDeliveryFragment.DEFAULT_INDEX) {
                    fragment.viewModel.generateOtpCode(state.emailCode.get().orEmpty())
                } else {
                    fragment.viewModel.generateSmsCode(state.errorMessage.get().orEmpty())
                }
            }
            21 -> (target as OpportunityViewHolder).viewModel.navigateToOpportunity(extra as Opportunity)
        }
    }
}
