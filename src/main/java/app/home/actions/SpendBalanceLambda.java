/*
 * Reacts to a numeric index chosen among items. Only the final index records a SPEND_FSA_BALANCE
 * opportunity and then opens a link. That link is built by formatting urlFormat with values from
 * the current opportunity summary, and it opens through the base activity.
 */
package app.home.actions;

import app.util2.LinkUtils;
import app.util2.ViewExtensionsKt;
import app.clicklistener.BaseFragment;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;

import kotlin.Unit;

import java.util.Arrays;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class SpendBalanceLambda extends LambdaBase implements Callback2<Number, Unit> {
    public final String[] items;
    public final HomeFragment fragment;
    public final String urlFormat;

    public SpendBalanceLambda(HomeFragment fragment, String str, String[] strArr) {
        super(1);
        // Only the array's length is used, to find the last index.
        this.items = strArr;
        this.fragment = fragment;
        // This is formatted with two arguments in order: the summary's getXTpaAid, then
        // getXTpaUtmSource.
        this.urlFormat = str;
    }

    @Override // functions.Callback2
    public final Unit invoke(Number num) {
        // Only the last item opens the spend-balance link.
        if (num.intValue() == this.items.length - 1) {
            int i = HomeFragment.selectedMenuItem;
            HomeFragment fragment = this.fragment;
            // Tracking runs before the summary is read, so it happens even when no summary is
            // loaded.
            fragment.getCommunicationsViewModel().hideOpportunity(OpportunityType.SPEND_FSA_BALANCE);
            OpportunitySummary opportunitySummary = (OpportunitySummary) fragment.getCommunicationsViewModel().opportunitySummary.getValue();
            BaseFragment requireBaseActivity = ViewExtensionsKt.requireBaseActivity(fragment);
            // With no summary loaded, both arguments are null and the link is still formatted and
            // opened; a %s specifier renders null as the text "null".
            String format = String.format(this.urlFormat, Arrays.copyOf(new Object[]{opportunitySummary != null ? opportunitySummary.getXTpaAid() : null, opportunitySummary != null ? opportunitySummary.getXTpaUtmSource() : null}, 2));
            Checks.checkExpressionNotNull(format, "format(this, *args)");
            LinkUtils.openLink(requireBaseActivity, format);
        }
        return Unit.INSTANCE;
    }
}
