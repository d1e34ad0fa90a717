/*
 * Keeps a filtered list of transactions for a RecyclerView and binds each row to its transaction,
 * its account and a date flag. createItems filters the base class's items first by the free-text
 * query and then by the filter groups, and onItemBind reads the result from currentItems. The
 * mutable fields accounts, groups and query are shared state that SetAccounts, SetGroups and
 * SetQuery overwrite. A change to them only shows in rows after createItems runs again and rows
 * are rebound.
 */
package app.welrovo;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.google.gson.internal.a_2;
import com.igoe.fismobile.R;

import app.binding.TransactionItemBinding;
import app.coroutines.DateFormats;
import app.util2.BaseListAdapter;

import collections.CollectionsEmptyList;
import collections.ListsKt;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

import filter.FilterGroup;
import filter.FilterOption;

import functions.Callback2;
import functions.TwoArgFunction;

import runtime.Checks;
import runtime.LambdaBase;

import sequences.SequenceUtils;

import text.StringsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionAdapter extends BaseListAdapter<String, Transaction, RecyclerView.ViewHolder> {

  /**
   * Called from each row's click listener with the tapped transaction and its matched account,
   * which may be null.
   */
  public final TwoArgFunction<Transaction, Account, Unit> onTransactionClick;
  /**
   * Starts empty, so until accounts are set every row binds a null account.
   */
  public List<Account> accounts = CollectionsEmptyList.INSTANCE;
  /**
   * An empty list makes FilterByGroup accept every transaction, because its loop never runs and
   * allMatch stays true.
   */
  public List<FilterGroup> groups = CollectionsEmptyList.INSTANCE;
  /**
   * An empty query turns off text filtering, since FilterByQuery returns true at once.
   */
  public String query = "";

  public TransactionAdapter(TwoArgFunction<Transaction, Account, Unit> onTransactionClick) {
    this.onTransactionClick = onTransactionClick;
  }

  @Override
  public final List<Transaction> createItems() {
    // Groups combine with AND and a group's items combine with OR. Items whose value is null are
    // ignored. A group made only of such items leaves list empty and anyMatch false, so it rejects
    // every transaction.
    final class FilterByGroup extends LambdaBase implements Callback2 {
      FilterByGroup() {
        super(1);
      }

      @Override
      public final Object invoke(Object p1) {
        final Transaction tx = (Transaction) p1;
        Checks.checkNotNullParameter(tx, "tx");
        // every group needs at least one item with a value whose condition matches
        boolean allMatch = true;
        for (FilterGroup group : TransactionAdapter.this.groups) {
          List<FilterOption<?>> list = new ArrayList<>();
          for (FilterOption<?> item : group.getOptions()) {
            if (item.value != null) {
              list.add(item);
            }
          }
          boolean anyMatch = false;
          if (!list.isEmpty()) {
            for (FilterOption<?> item : list) {
              Object value = item.value;
              // This check cannot fail, because list holds only items whose value was non-null.
              Checks.checkNotNull(value);
              if (item.matches(tx)) {
                anyMatch = true;
                break;
              }
            }
          }
          if (!anyMatch) {
            allMatch = false;
            break;
          }
        }
        return allMatch;
      }
    }

    // The claim id must equal the query exactly and with case kept. The other fields match on a
    // case-insensitive substring. The amount is tested as its String.valueOf text, so the query
    // "5" matches any amount whose text contains a 5.
    final class FilterByQuery extends LambdaBase implements Callback2 {
      FilterByQuery() {
        super(1);
      }

      @Override
      public final Object invoke(Object p1) {
        final Transaction tx = (Transaction) p1;
        Checks.checkNotNullParameter(tx, "tx");
        return TransactionAdapter.this.query.length() == 0 || Checks.areEqual(tx.getClaimId(), TransactionAdapter.this.query) || StringsKt.contains(tx.getDescription(), TransactionAdapter.this.query, true) || StringsKt.contains(tx.getType(), TransactionAdapter.this.query, true) || StringsKt.contains(tx.getStatusText(), TransactionAdapter.this.query, true) || StringsKt.contains(tx.getClaimant(), TransactionAdapter.this.query, true) || StringsKt.contains(String.valueOf(tx.getAmount()), TransactionAdapter.this.query, true);
      }
    }

    // Both filters must pass, so their order changes only how much work is done. Items keep their
    // order from the base class's list.
    return a_2.G(SequenceUtils.toList(SequenceUtils.filter(SequenceUtils.filter(ListsKt.asSequence((Iterable) items), new FilterByQuery()), new FilterByGroup())));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    Checks.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because the RecyclerView attaches the row view itself.
    TransactionItemBinding binding = (TransactionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.transaction_item, parent, false, null);
    Checks.checkNotNullExpressionValue(binding, "binding");
    return new TransactionViewHolder(binding);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
    Transaction transaction = currentItems.get(position);

    Account account = null;
    // Uses the first account whose flex key equals the transaction's with ==, and leaves null when
    // none match.
    for (Account candidate : accounts) {
      if (candidate.getFlexKey() == transaction.getAccountFlexKey()) {
        account = candidate;
        break;
      }
    }

    Date date = transaction.getDate();
    final LocalDate localDate = date != null ? DateFormats.INSTANCE.toLocalDate(date) : null;
    // getOrNull returns null at position 0, so a dated first row always shows its date. If both
    // dates are null, they compare equal and no date is shown.
    Transaction prevTx = (Transaction) ListsKt.getOrNull(position - 1, currentItems);
    Date date2 = prevTx != null ? prevTx.getDate() : null;
    // the date is shown only when the day differs from the previous item's day
    boolean showDate = !Checks.areEqual(localDate, date2 != null ? DateFormats.INSTANCE.toLocalDate(date2) : null);
    TransactionItemBinding binding = holder.binding;
    binding.setTransaction(transaction);
    binding.setAccount(account);
    binding.setShowDate(showDate);
    // Applies the new values right away, so a recycled row never shows the data of its earlier
    // item.
    binding.executePendingBindings();

    // A new listener is set on every bind and replaces the one left from the holder's earlier
    // item.
    holder.itemView.setOnClickListener(new TransactionClickListener(holder, this, transaction, account));
  }
}
