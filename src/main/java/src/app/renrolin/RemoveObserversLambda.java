/*
 * Callback that hides the base activity's spinner, then removes the observers that the loading
 * LiveData inside the profile view model's profileState holds for this fragment's view lifecycle
 * owner.
 */
package app.renrolin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.profile.ProfileViewModel;
import app.util2.LoadableRequest;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import if_.b0_2;

import tf.a_2;

import uf.j_2;
import uf.k_2;

public final class RemoveObserversLambda extends k_2 implements a_2 {
    public final FundingCalculatorFragment fragment;

    public RemoveObserversLambda(FundingCalculatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FundingCalculatorFragment fragment = this.fragment;
        ViewExtensionsKt.requireBaseActivity(fragment).hideSpinner();
        LoadableRequest loadableRequest = ((ProfileViewModel) fragment.profileViewModel.getValue()).getProfileState();
        // Fragment.getViewLifecycleOwner throws while the fragment has no view, so this callback
        // must run between view creation and view destruction.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        j_2.e(viewLifecycleOwner, "viewLifecycleOwner");
        loadableRequest.getClass();
        LiveData liveData = loadableRequest.getLoading();
        liveData.getClass();
        liveData.removeObservers(viewLifecycleOwner);
        return b0_2.a;
    }
}
