/*
 * Receives the ZIP code of the device's location for the find care view model: a ZIP code found
 * becomes the view model's known ZIP code, which the search form then starts from.
 */
package quanotix

class QuanoTixViewModelCallback(private val viewModel: QuanoTixViewModel) : (String?) -> Unit {

    override fun invoke(zip: String?) {
        if (!zip.isNullOrBlank()) {
            viewModel.zipCode.set(zip)
        }
    }
}
