/*
 * One-argument callback on the funding calculator screen that first logs the add-dependent
 * analytics event through the base activity's analytics, then requests navigation to the
 * add_family_member_dependent destination. The argument is cast to ProfileUser, so any other type
 * throws ClassCastException before anything is logged.
 */
package app.renrolin;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsEvents;

import app.util2.ViewExtensionsKt;

public final class AddFamilyMemberLambda extends k_2 implements l_2 {
    public final FundingCalculatorFragment fragment;

    public AddFamilyMemberLambda(FundingCalculatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1) {
        ProfileUser profileUser = (ProfileUser) o1;
        FundingCalculatorFragment fragment = this.fragment;
        AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel(), AnalyticsEvents.FUNDING_CALCULATOR_ADD_DEPENDENT);
        ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.add_family_member_dependent, null, null);
        return b0_2.a;
    }
}
