/*
 * The bill-pay withdrawal account screen's state: what the participant may do with it.
 */
package payments

import androidx.lifecycle.ViewModel
import app.login.FeatureChecker

class WithdrawalViewModel(val permissions: FeatureChecker) : ViewModel()
