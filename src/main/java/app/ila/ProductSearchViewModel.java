/*
 * Search state for products: a search-result event source, a products field, and a camera provider
 * held in LiveData. bindCamera asks for the ProcessCameraProvider only while none is stored and
 * listens for it on the main executor. getProductFromIla launches a GetProductsContinuation
 * through searchResults, in the scope that y_2.g returns for this view model.
 */
package app.ila;

import androidx.biometric.y_2;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import compat.ThemeResources;
import com.google.common.util.concurrent.ListenableFuture;
import app.repository.ProductSearchServiceHolder;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinBaseViewModel;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.api.model.ApiProductSearchResponse;
import com.zenrador.fismobile.api.model.ApiProducts;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

public final class ProductSearchViewModel extends KoinBaseViewModel {
    public final ProductSearchServiceHolder productSearchProvider;
    public final EventFlow<ApiProductSearchResponse> searchResults;
    public final ObservableField<List<ApiProducts>> products;
    public final MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;
    public final MutableLiveData<ProcessCameraProvider> cameraProviderState;
    public ProductSearchViewModel(ProductSearchServiceHolder productSearchProvider) {
        super();
        Checks.checkNotNullParameter(productSearchProvider, "productSearchProvider");
        this.productSearchProvider =  productSearchProvider;
        this.searchResults = createSource();
        this.products = new ObservableField<>();
        // cameraProviderState is the same MutableLiveData object as cameraProviderLiveData, so a
        // write through either field is seen through both.
        MutableLiveData<ProcessCameraProvider> liveData = new MutableLiveData<>();
        this.cameraProviderLiveData = liveData;
        this.cameraProviderState = liveData;
    }

    public final void bindCamera(ActivityMain context) {
        Checks.checkNotNullParameter(context, "context");
        // Requests a provider only while no value is stored, so once one arrives later calls do
        // nothing; calls made before that each register another listener.
        if (this.cameraProviderLiveData.getValue() == null) {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
            Runnable callback = () -> {
                try {
                    cameraProviderLiveData.setValue(future.get());
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    // No provider: the camera stays unbound, and the next call asks again.
                }
            };
            // The callback gets this view model and the future, and runs on the main executor of
            // the given activity.
            future.addListener(callback, ThemeResources.ExecutorHelper.mainExecutor(context));
        }
    }

    public final void getProductFromIla(String scanCode, List list) {
        CoroutineScope scope = y_2.g(this);
        // The continuation is given this view model, the list and the scan code;
        // searchResults.launch then runs it in the scope.
        GetProductsContinuation getProductsContinuation = new GetProductsContinuation(this, list, scanCode);
        this.searchResults.loadInScopeWithUser(scope, (userInfo, coroutineScope, continuation) -> getProductsContinuation.invoke(userInfo, continuation));
    }
}
