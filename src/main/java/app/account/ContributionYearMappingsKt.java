/*
 * Maps the pending contribution year choice to the string resource for its label, either current
 * year or prior year.
 */
package app.account;

import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration;
import com.igoe.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionYearMappingsKt {

    public static final int toLabelRes(PendingContributionYearEnumeration pendingContributionYearEnumeration) {
        Intrinsics.checkNotNullParameter(pendingContributionYearEnumeration, "<this>");
        int labelRes;
        // Only the two listed values are handled. Any other constant throws NoWhenBranchMatchedException, and null fails
        // the parameter check first.
        switch (pendingContributionYearEnumeration) {
            case CURRENT_YEAR:
                labelRes = R.string.current_year;
                break;
            case PREVIOUS_YEAR:
                labelRes = R.string.prior_year;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return labelRes;
    }

}
