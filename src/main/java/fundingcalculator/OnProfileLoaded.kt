/*
 * Handler for the profile that the funding calculator reloads on a refresh: hands the loaded
 * profile to the calculator screen, which shows the user's row and reloads its state.
 */
package fundingcalculator

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment
import com.zenrador.fismobile.repository.model.profile.ProfileUser

class OnProfileLoaded(private val fragment: FundingCalculatorFragment) : (ProfileUser) -> Unit {
    override fun invoke(profile: ProfileUser) {
        fragment.onProfileLoaded(profile)
    }
}
