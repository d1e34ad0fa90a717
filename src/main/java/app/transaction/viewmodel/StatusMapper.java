/*
 * Two-argument mapper from a list position and its transaction to a TransactionStatusUi, built
 * from the transaction's status and FX claim status.
 */
package app.transaction.viewmodel;

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;

import app.welrovo.TransactionStatusUi;

import tf.p_2;

import uf.j_2;
import uf.k_2;
import uf.w_2;

public final class StatusMapper extends k_2 implements p_2 {
    public final w_2 indexHolder;

    public StatusMapper(w_2 indexHolder) {
        super(2);
        this.indexHolder = indexHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = ((Number) obj).intValue();
        Transaction transaction = (Transaction) obj2;
        j_2.f(transaction, "it");
        // Writing the index into the shared holder is a side effect that TransactionItemMapper
        // depends on: it reads the same element field to choose the transaction that labels a status, so
        // each label belongs to the item this mapper saw last.
        this.indexHolder.element = index;
        TransactionStatusUi.Companion companion = TransactionStatusUi.Companion;
        TransactionStatus status = transaction.getStatus();
        FXClaimStatusEnum fxClaimStatus = transaction.getFxClaimStatusEnum();
        companion.getClass();
        return TransactionStatusUi.Companion.fromStatus(status, fxClaimStatus);
    }
}
