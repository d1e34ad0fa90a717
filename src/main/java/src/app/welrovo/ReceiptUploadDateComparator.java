/*
 * Orders ReceiptInfo objects by passing both upload dates to com.google.gson.internal.a_2.k; any
 * argument that is not a ReceiptInfo throws ClassCastException.
 */
package app.welrovo;

import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo;

import java.util.Comparator;

public final class ReceiptUploadDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return com.google.gson.internal.a_2.k(((ReceiptInfo) left).getUploadDate(), ((ReceiptInfo) right).getUploadDate());
    }
}
