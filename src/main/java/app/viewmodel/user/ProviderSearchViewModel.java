/*
 * Holds the bindable state of a provider search screen: the query and zip code, the selected item,
 * the latest distance result and per-filter counts. hasResults depends on searchResult, so bound
 * views re-read it whenever the result changes.
 */
package app.viewmodel.user;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.quanotix.list.FilterType;
import app.quanotix.list.ItemType;

import quanotix.QuanoTixViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProviderSearchViewModel extends ViewModel {
    /**
     * Inner and non-static so get can read the enclosing searchResult. The dependency array only
     * triggers change notifications and does not set the stored flag.
     */
    public final class HasResultsObservable extends ObservableBoolean {

        public HasResultsObservable(Observable[] dependencies) {
            super(dependencies);
        }

        @Override
        public final boolean get() {
            // The stored flag starts false, so get stays false until something calls set(true),
            // and even then it needs non-empty data.
            if (!super.get()) {
                return false;
            }
            QuanoTixViewModel.ProviderListItemForDistanceResult result = searchResult.get();
            List<LocationItem> data;
            return result != null && (data = result.getData()) != null && !data.isEmpty();
        }
    }

    public final ObservableField<String> searchQuery = new ObservableField<>();
    public final ObservableField<String> zipCode = new ObservableField<>();

    public final ObservableField<LocationItem> selectedProvider = new ObservableField<>();
    public final ObservableField<QuanoTixViewModel.ProviderListItemForDistanceResult> searchResult = new ObservableField<>();
    public final HasResultsObservable hasResults =
            new HasResultsObservable(new Observable[]{searchResult});
    public final ObservableArrayMap<FilterType, Integer> sortCriteriaCounts = new ObservableArrayMap<>();
    /**
     * The quality and cost values picked in the results screen's filter dialogs, by filter.
     */
    public final ObservableArrayMap<FilterType, String> filterSelection = new ObservableArrayMap<>();
    public View.OnClickListener clickListener;
    /**
     * When set, takes over a result row's click in the pharmacy name search.
     */
    public Function1<LocationItem, Unit> onItemClicked;
    /**
     * Defaults to PROVIDER_ITEM until a caller changes it.
     */
    public ItemType sortOrder = ItemType.PROVIDER_ITEM;
    /**
     * Whether the search was opened from the claims flow; the find care form passes it on.
     */
    public boolean isClaims;
}
