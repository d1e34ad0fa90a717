/*
 * State for searching stores. It holds a validated search query, a page size, the selected store
 * and category, the message shown above the store list, and two event sources made by
 * createSource, one for store results and one for ILA data. On construction it subscribes to the
 * ContributionStore, so every string that store emits replaces the query text, with null turned
 * into an empty string, until the view model is cleared. The two service holders are kept in
 * public fields, and no search runs here.
 */
package app.ila;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.login.ContributionStore;
import app.repository.ProductSearchServiceHolder;
import app.repository.ProductServiceHolder;
import app.util2.FieldValidators;
import app.util2.ValidatedField;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinApplicationViewModel;

import com.zenrador.fismobile.api.model.ApiFindStore;
import com.zenrador.fismobile.api.model.ApiShowILA;

import kotlin.Unit;

import java.util.ArrayList;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class FindStoreViewModel extends KoinApplicationViewModel {
    public final ProductSearchServiceHolder storeProvider;
    public final ProductServiceHolder productProvider;
    public final ObservableField<String> pageSize;
    public final EventFlow<ApiShowILA> showIla;
    public final ValidatedField<String> searchQuery;
    public final EventFlow<ApiFindStore> storeResults;
    public final ObservableField<ApiFindStore> selectedStore;
    public final ObservableField<String> selectedCategory;
    public final ObservableField<String> message;
    /**
     * The search radius in miles picked in the distance dialog, as text; the store search uses it.
     */
    public final ObservableField<String> distance = new ObservableField<>("10");
    private final ContributionStore locationProvider;
    private final Callback2 queryTextSetter;

    public FindStoreViewModel(Application application,  ProductSearchServiceHolder findStoreProvider,  ProductServiceHolder productProvider,  ContributionStore locationProvider) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(findStoreProvider, "findStoreProvider");
        Checks.checkNotNullParameter(productProvider, "productProvider");
        Checks.checkNotNullParameter(locationProvider, "locationProvider");
        this.storeProvider =  findStoreProvider;
        this.productProvider =  productProvider;
        this.message = new ObservableField<>();
        // The query's validators are not-blank and zip, in that order in the list.
        ArrayList list = new ArrayList<>();
        list.add(FieldValidators.notBlankValidator());
        list.add(FieldValidators.zipValidator());
        this.searchQuery = new ValidatedField<>(list, null);
        // The page size is kept as text and starts at "10".
        this.pageSize = new ObservableField<>("10");
        this.showIla = createSource();
        this.storeResults = createSource();
        this.selectedStore = new ObservableField<>();
        this.selectedCategory = new ObservableField<>();
       // Local callable that copies each emitted string into the query's value field and puts ""
       // in place of null, so this path never stores null there.
       class QueryTextSetter extends LambdaBase implements Callback2 {
            QueryTextSetter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String p0 = (String) obj;
                FindStoreViewModel.this.searchQuery.value.set(p0 != null ? p0 : "");
                return Unit.INSTANCE;
            }
        }
        // Subscribing last means every field is already set if subscribe delivers a value at once.
        this.locationProvider = locationProvider;
        this.queryTextSetter = new QueryTextSetter();
        locationProvider.subscribe(this.queryTextSetter);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The store outlives this view model, so it stops handing its ZIP codes here.
        locationProvider.unsubscribe(queryTextSetter);
    }
}
