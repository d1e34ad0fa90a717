/*
 * Carries the callback that takes the HSA contribution account a row tap selects; ClickRouter
 * hands the tapped account to it.
 */
package contributionaccounts

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

class AccountSelectListener(@JvmField val onAccountSelected: (HsaContributionAccount) -> Unit)
