/*
 * Orders ReimbursementDetails for the ordinal 0 payment list in detailSections by passing both
 * getClaimLine values to a_2.k.
 */
package app.account;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.google.gson.internal.a_2;

import java.util.Comparator;

public final class ClaimLineAscComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return a_2.k(((ReimbursementDetails) obj).getClaimLine(), ((ReimbursementDetails) obj2).getClaimLine());
    }
}
