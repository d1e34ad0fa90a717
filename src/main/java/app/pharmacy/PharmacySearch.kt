/*
 * The pharmacy search of PharmacyViewModel: the pharmacies within the chosen radius of the ZIP code
 * typed in the form, nearest first, as the provider search results list them. A ZIP code the
 * validators refuse starts no search; the field then shows its error.
 */
package app.pharmacy

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.login.AccountService
import app.viewmodel.user.LocationItem
import org.koin.core.context.KoinContextHandler
import quanotix.QuanoTixViewModel

fun PharmacyViewModel.search(context: Context) {
    zipCode.markDirty()
    val zip = zipCode.validationText
    if (!zipCode.isValid() || zip == null) {
        return
    }
    val miles = radius.get()?.toIntOrNull() ?: 10
    // The partner knows the user's administrator as its client.
    val clientId = KoinContextHandler.get().get<AccountService>().userInfo?.tpaId.orEmpty()
    val name = query.get()?.takeIf { it.isNotBlank() }
    distanceResult.loadInScope(viewModelScope) {
        val pharmacies = pharmacyProvider.searchPharmacies(clientId, zip, miles, name, 1)
        QuanoTixViewModel.DistanceResult(
            miles, miles, zip,
            pharmacies.map { LocationItem.SearchResultFactory.fromPharmacy(context, it) }
        )
    }
}
