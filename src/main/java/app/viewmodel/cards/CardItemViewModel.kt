/*
 * One card of the cards list: the card, its details once loaded, whether they have been, and
 * whether its details side is showing. It travels in fragment arguments under its class name.
 */
package app.viewmodel.cards

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class CardItemViewModel(
    @JvmField var card: Card,
    @JvmField var cardDetails: CardDetails?,
    var detailsLoaded: Boolean,
) : Parcelable {
    @JvmField
    var detailsShown: Boolean = false

    // The PIN shown on the card, or the mask once it is hidden again; not parcelled.
    @IgnoredOnParcel
    val pin = MutableLiveData<String>()
}
