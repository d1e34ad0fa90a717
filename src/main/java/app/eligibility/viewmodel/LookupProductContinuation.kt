/*
 * Looks up a product for the user and turns the service's free-text reply into an eligibility
 * result. The first digit anywhere in the reply picks the product code. For a recognised code, the
 * text after the first four characters becomes the item description, and a leading stipulation
 * code, when found, is split off so the remainder becomes a generic group description.
 */
package app.eligibility.viewmodel

import androidx.biometric.y_2
import app.eligibility.StipulationCodes
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import java.util.regex.Pattern

class LookupProductContinuation (private val viewModel: EligibilityViewModel, private val query: String?) {
    suspend operator fun invoke(userInfo: UserInfo?): CheckEligibilityResult {
        val response = viewModel.provider.productService.lookup(
                RequestIdGenerator.getLanguageCode(),
                userInfo!!.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                query)
        y_2.k(userInfo,"Lookup result: $response")

        var status = ProductCode.UNKNOWN

        if (response != null && response.trim().isNotEmpty()) {
            // The first digit of the response selects the product code
            var code = 0
            try {
                // Non-digits are removed and the first remaining digit is parsed. A reply with no
                // digits throws inside the try and leaves code 0, so the status stays UNKNOWN.
                // Example: "3   COLD RELIEF" yields code 3 and DUAL_ELIGIBLE, and below the item
                // text becomes "COLD RELIEF".
                code = Pattern.compile("[^0-9]+").matcher(response).replaceAll("").substring(0, 1).toInt()
            } catch (ex: Exception) {
            }
            status = when (code) {
                1 -> ProductCode.ELIGIBLE
                2 -> ProductCode.ELIGIBLE_OCT_DRUG
                3 -> ProductCode.DUAL_ELIGIBLE
                4 -> ProductCode.PRIVATE_LABEL_ITEM
                5 -> ProductCode.FOUND_NOT_ELIGIBLE
                6 -> ProductCode.NOT_FOUND_NOT_ELIGIBLE
                else -> ProductCode.UNKNOWN
            }

        }
        // A null or empty reply keeps status UNKNOWN and carries no description.
        if (response.isNullOrEmpty())
            return CheckEligibilityResult(status, null, null)

        // Replies under five characters are returned whole, since the substring below needs text
        // past the first four.
        if (response.length < 5)
            return CheckEligibilityResult(status, response, null)

        var itemDescription = response
        var genericGroupDescription: String? = null

        if (status != ProductCode.UNKNOWN) {
            itemDescription = response.substring(4, response.length).trim()

            // Only the first 27 codes are tried, in list order, so an earlier code that prefixes a
            // later one wins.
            val stipulationCode = StipulationCodes.CODES.take(27).firstOrNull { itemDescription.startsWith(it) }
            if (stipulationCode != null) {
                val stipulationDescription =
                        Pattern.compile("[^A-Za-z0-9 ]").matcher(stipulationCode).replaceAll("")
                genericGroupDescription = itemDescription.substring(stipulationCode.length, itemDescription.length)

                genericGroupDescription =
                        Pattern.compile("[^A-Za-z0-9 ]").matcher(genericGroupDescription).replaceAll("")
                if (genericGroupDescription.length > 1
                        && Character.isLowerCase(genericGroupDescription[0])) {
                    genericGroupDescription =
                            genericGroupDescription[0].titlecase(Locale.getDefault()) +
                                    genericGroupDescription.substring(1)
                }

                // The item description becomes the code itself, stripped of everything but
                // letters, digits and spaces.
                itemDescription = stipulationDescription

            }
        }
        return CheckEligibilityResult(status, itemDescription, genericGroupDescription)
    }
}
