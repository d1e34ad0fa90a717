/*
 * Orders OldViewBeneficiaries entries by the result of a_2.k applied to their two beneficiary type
 * codes; any other element type throws ClassCastException.
 */
package accounts;

import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;

import java.util.Comparator;

public final class BeneficiaryTypeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.gson.internal.a_2.k(((OldViewBeneficiaries) obj).getBeneficiaryTypeCde(), ((OldViewBeneficiaries) obj2).getBeneficiaryTypeCde());
    }
}
