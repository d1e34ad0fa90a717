package app.viewmodel.user;

import androidx.lifecycle.ViewModel;

/**
 * Adds no state to ViewModel. loadDrugOrder is called by the savings screens, which show a fixed
 * sample order list, so there is nothing to load.
 */
public final class PlaceholderViewModel extends ViewModel {
    public void loadDrugOrder() {
    }
}
