/*
 * Handler for the end of the funding calculator's profile reload (observe's onLoadingFinished): it
 * hides the spinner and drops the loading observers of the profile request (RemoveObserversLambda),
 * so the next reload registers fresh ones.
 */
package fundingcalculator

import app.renrolin.RemoveObserversLambda
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment

class OnProfileLoading(private val fragment: FundingCalculatorFragment) : () -> Unit {
    override fun invoke() {
        RemoveObserversLambda(fragment).invoke()
    }
}
