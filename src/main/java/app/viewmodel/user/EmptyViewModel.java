package app.viewmodel.user;

import androidx.lifecycle.ViewModel;

/**
 * Adds no state to ViewModel. loadPharmaciesContact is called by the GoodBuy Rx card, which shows a
 * fixed sample pharmacy, so there is nothing to load.
 */
public final class EmptyViewModel extends ViewModel {
    public void loadPharmaciesContact() {
    }
}
