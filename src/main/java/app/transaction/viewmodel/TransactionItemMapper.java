/*
 * Turns a TransactionStatusUi into a FilterOption whose label is the translated status of the
 * transaction at the position last stored in the shared index holder, and whose filter is a
 * ProviderNameFilter for that status.
 */
package app.transaction.viewmodel;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import filter.FilterOption;

import java.util.List;

import app.welrovo.TransactionStatusUi;

import viewmodel.accountactivity.ProviderNameFilter;

import tf.l_2;

import uf.j_2;
import uf.k_2;
import uf.w_2;

public final class TransactionItemMapper extends k_2 implements l_2 {
    public final List<Transaction> list;
    public final w_2 indexHolder;

    public TransactionItemMapper(List<Transaction> list, w_2 indexHolder) {
        super(1);
        this.list = list;
        this.indexHolder = indexHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        TransactionStatusUi status = (TransactionStatusUi) obj;
        j_2.f(status, "it");
        // The index is read at call time, not captured, and an index outside the list throws
        // IndexOutOfBoundsException.
        return new FilterOption<>(String.valueOf(this.list.get(this.indexHolder.element).getTranslatedTransactionStatus()), new ProviderNameFilter(status));
    }
}
