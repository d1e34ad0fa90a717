/*
 * View model that starts an eligibility check from the main activity and holds the result holder
 * and a source created by the base class.
 */
package app.eligibility.viewmodel;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.repository.ProductServiceHolder;
import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.EventFlow;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult;

import uf.j_2;

public final class EligibilityViewModel extends KoinBaseViewModel {

    public final ProductServiceHolder provider;

    public final MutableLiveData<ProcessCameraProvider> resultLiveData;
    /**
     * result is the same object as resultLiveData, not a copy, so anything posted to one is seen
     * through the other.
     */
    public final MutableLiveData<ProcessCameraProvider> result;

    public final EventFlow<CheckEligibilityResult> eligibilityFlow;

    public EligibilityViewModel(ProductServiceHolder provider) {
        j_2.f(provider, "provider");
        this.provider = provider;
        MutableLiveData<ProcessCameraProvider> liveData = new MutableLiveData<>();
        this.resultLiveData = liveData;
        this.result = liveData;
        this.eligibilityFlow = createSource();
    }

    public final void checkEligibility(ActivityMain activity) {
        j_2.f(activity, "context");
        // The check starts only while resultLiveData.getValue() returns null, so repeated calls do
        // nothing once a value is present.
        if (resultLiveData.getValue() == null) {
            com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
            Runnable listener = () -> {
                try {
                    resultLiveData.setValue(future.get());
                } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                    // No provider: nothing is posted, and the next call asks again.
                }
            };
            // The listener stores the provider once the future completes, on the activity's main
            // executor.
            future.addListener(listener, ContextCompat.getMainExecutor(activity));
        }
    }
}
