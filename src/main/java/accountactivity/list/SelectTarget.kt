/*
 * The actions offered in the account activity menus, each with its title and icon. A chosen menu
 * entry is matched against these values by identity.
 */
package accountactivity.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.igoe.fismobile.R

enum class SelectTarget(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    /**
     * values() and ordinal follow the declaration order below, so FILTER_ACTIVITY is ordinal 0 and
     * HISTORICAL_ACTIVITY is ordinal 9.
     */
    FILTER_ACTIVITY(R.string.account_activity_menu_filter_activity, R.drawable.ic_account_activity_filter_activity),
    SCHEDULED_PAYMENTS(R.string.account_activity_menu_scheduled_payments, R.drawable.ic_account_activity_scheduled_payments),
    ADD_EXPENSE(R.string.account_activity_menu_add_expense, R.drawable.ic_account_activity_add_expense),
    PAY_CLAIM(R.string.account_activity_menu_pay_claim, R.drawable.ic_account_activity_pay_claim),
    ADD_RECEIPT(R.string.account_activity_menu_add_receipt, R.drawable.ic_account_activity_add_receipt),
    MARK_AS_INELIGIBLE(R.string.account_activity_menu_mark_as_ineligible, R.drawable.ic_account_activity_mark_as_ineligible),
    PAY_NOW(R.string.account_activity_menu_pay_now, R.drawable.ic_account_activity_pay_now),
    /**
     * MARK_AS_PAID and UNMARK_AS_PAID are separate constants with their own title and icon, not
     * one toggled entry.
     */
    MARK_AS_PAID(R.string.account_activity_menu_mark_as_paid, R.drawable.ic_account_activity_mark_as_paid),
    UNMARK_AS_PAID(R.string.account_activity_menu_unmark_as_paid, R.drawable.ic_account_activity_unmark_as_paid),
    HISTORICAL_ACTIVITY(R.string.account_activity_menu_historical_activity, R.drawable.ic_account_activity_historical_activity)
}
