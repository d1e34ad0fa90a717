/*
 * A one-argument callback for the actions on the dependent details screen. Value 0 logs an
 * edit-dependent analytics event and navigates to the edit screen, passing the details under the
 * "dependent" key. Value 1 opens a removal confirmation dialog whose answer is handled by
 * DependentCardLinkAction. Other values do nothing.
 */
package dependents;


import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.igoe.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.clicklistener.BaseFragment;
import app.util2.ViewExtensionsKt;

import dialogs.DialogHelpers;

import kotlin.Pair;
import kotlin.Unit;

import app.util.UiHelpers;

import bundles.BundleBuilder;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class DependentDetailsAction extends LambdaBase implements Callback2 {
    public final /* synthetic */ DependentDetailsFragment fragment;
    public final /* synthetic */ DependentDetails details;

    public DependentDetailsAction(DependentDetailsFragment dependentDetailsFragment, DependentDetails dependentDetails) {
        super(1);
        this.fragment = dependentDetailsFragment;
        this.details = dependentDetails;
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        DependentDetailsFragment this$0 = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                Object[] objArr = new Object[1];
                Dependent dependent = this$0.dependent;
                if (dependent == null) {
                    Checks.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                String firstName = dependent.getFirstName();
                Dependent dependent2 = this$0.dependent;
                if (dependent2 == null) {
                    Checks.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                // The confirmation text is the first and last name joined by one space, and both
                // reads require the fragment's dependent to be set.
                objArr[0] = firstName + " " + dependent2.getLastName();
                // Button labels are passed as cancel, then delete. The callback given here removes
                // the dependent only when it is invoked with 1.
                DialogHelpers.showDialog(this$0, this$0.getString(R.string.remove_dependent_confirmation, objArr),
                        this$0.getString(R.string.remove_dependent_title),
                        new String[]{UiHelpers.getLanguageStringValue("cancel"), UiHelpers.getLanguageStringValue("delete")}, false, new DependentCardLinkAction(this$0), 24);
            }
        } else {
            AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(this$0).getPermissionViewModel(), AnalyticsEvents.EDIT_DEPENDENT);
            // navigateIfNew receives the edit action and a bundle holding the details object.
            // Those details come from the constructor, not from the fragment's dependent field.
            BaseFragment.navigateIfNew(ViewExtensionsKt.requireBaseActivity(this$0), R.id.action_edit_dependent_fragment,
                    BundleBuilder.bundleOf(new Pair<>("dependent", this.details)), null, 12);
        }
        return Unit.INSTANCE;
    }
}
