/*
 * The pharmacy search of PharmacyViewModel: the pharmacies within the chosen radius of the ZIP code
 * typed in the form, nearest first, as the provider search results list them. The search button
 * first asks the distance; the search runs once that dialog closes, with the distance then chosen
 * (a reset one is the default 10 miles). A ZIP code the validators refuse starts no search; the
 * field then shows its error.
 */
package app.pharmacy

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.dialog.FilterListDialog
import app.login.AccountService
import app.viewmodel.user.LocationItem
import org.koin.core.context.KoinContextHandler
import quanotix.QuanoTixViewModel
import java.util.WeakHashMap

/** The distance dialogs whose closing already starts a search. */
private val waitingDialogs = WeakHashMap<FilterListDialog, Unit>()

fun PharmacyViewModel.search(fragment: Fragment) {
    val manager = fragment.requireActivity().supportFragmentManager
    val context = fragment.requireContext().applicationContext
    // The dialog was shown by a transaction that may still be pending when its first value comes,
    // so the lookup waits for the main thread's queued work.
    Handler(Looper.getMainLooper()).post {
        val dialog = manager.fragments
            .filterIsInstance<FilterListDialog>()
            .firstOrNull { it.isAdded && !it.isRemoving }
        if (dialog == null) {
            search(context)
        } else if (!waitingDialogs.containsKey(dialog)) {
            waitingDialogs[dialog] = Unit
            dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    waitingDialogs.remove(dialog)
                    search(context)
                }
            })
        }
    }
}

fun PharmacyViewModel.search(context: Context) {
    zipCode.markDirty()
    val zip = zipCode.validationText
    if (!zipCode.isValid() || zip == null) {
        return
    }
    val miles = radius.get()?.toIntOrNull()?.takeIf { it > 0 } ?: 10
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
