/*
 * View model that starts an eligibility check from the main activity and holds the result holder
 * and a source created by the base class.
 */
package app.eligibility.viewmodel;

import androidx.camera.lifecycle.d_2;
import androidx.lifecycle.a0_2;

import app.repository.ProductServiceHolder;
import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.ServiceLiveData;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult;

import d.v_2;

import uf.j_2;

public final class EligibilityViewModel extends KoinBaseViewModel {

    public final ProductServiceHolder provider;

    public final a0_2<d_2> resultLiveData;
    /**
     * result is the same object as resultLiveData, not a copy, so anything posted to one is seen
     * through the other.
     */
    public final a0_2<d_2> result;

    public final ServiceLiveData<CheckEligibilityResult> eligibilityFlow;

    public EligibilityViewModel(ProductServiceHolder provider) {
        j_2.f(provider, "provider");
        this.provider = provider;
        a0_2<d_2> liveData = new a0_2<>();
        this.resultLiveData = liveData;
        this.result = liveData;
        this.eligibilityFlow = createSource();
    }

    public final void checkEligibility(ActivityMain activity) {
        j_2.f(activity, "context");
        // The check starts only while resultLiveData.d() returns null, so repeated calls do
        // nothing once a value is present.
        if (resultLiveData.d() == null) {
            x.d_2 future = d_2.b(activity);
            v_2 listener = new v_2(this, 14, future);
            Object lock = t0.a_2.a;
            // The listener, built from this view model and the future, is registered on the future
            // along with a value obtained from the activity.
            future.b(listener, t0.a_2.f_2.a(activity));
        }
    }
}
