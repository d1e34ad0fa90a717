/*
 * Callback that hides the base activity's spinner, then walks the observer entries of the loading
 * LiveData inside the profile view model's profileState. It detaches those whose wrapper matches
 * this fragment's view lifecycle owner, giving the same effect as LiveData.removeObservers for
 * that owner.
 */
package app.renrolin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import app.profile.ProfileViewModel;
import app.util2.LoadableRequest;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import if_.b0_2;

import java.util.Iterator;
import java.util.Map;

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
        int n = FundingCalculatorFragment.STATIC_INIT;
        LoadableRequest loadableRequest = ((ProfileViewModel) fragment.profileViewModel.getValue()).profileState;
        // Fragment.getViewLifecycleOwner throws while the fragment has no view, so this callback
        // must run between view creation and view destruction.
        u_2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
        j_2.e(viewLifecycleOwner, "viewLifecycleOwner");
        loadableRequest.getClass();
        LiveData liveData = loadableRequest.delegate.loading;
        liveData.getClass();
        LiveData.a("removeObservers");
        // The iterator is cast to k.b_2.e_2 and driven directly, so the loop depends on liveData.b
        // yielding that iterator type.
        Iterator it = liveData.b.iterator();
        // Removes every observer bound to this fragment's view lifecycle
        while (true) {
            k.b_2.e_2 entries = (k.b_2.e_2) it;
            if (!entries.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            // Only entries whose value answers d(viewLifecycleOwner) with true are passed by key
            // to liveData.i, and the rest stay registered.
            if (((LiveData.c_2) entry.getValue()).d(viewLifecycleOwner)) {
                liveData.i((androidx.lifecycle.b0_2) entry.getKey());
            }
        }
        return b0_2.a;
    }
}
