/*
 * Backs a RecyclerView list of accounts the user can tick, each wrapped in a Selectable that
 * carries a selected flag. The owner replaces the public accounts list as a whole. Binding a row
 * wires a ClickRouter and a CheckedChangeListener to that row's Selectable and holder, and every
 * holder gets selectionChangedListener. getSelectedAccounts later collects the ticked accounts in
 * list order.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;
import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import accounts.ClickRouter;
import app.binding.ViewAddDependentAccountItemBinding;
import app.renrolin.CheckedChangeListener;
import app.util2.Selectable;

public final class SelectableAccountAdapter extends RecyclerView.Adapter {
   public final tf.a_2<kotlin.Unit> selectionChangedListener;
   public List<Selectable<Account>> accounts;

   public SelectableAccountAdapter(tf.a_2<kotlin.Unit> selectionChangedListener) {
      super();
      this.selectionChangedListener = selectionChangedListener;
      this.accounts = (List)jf.w_2.j;
   }

   @Override
   public int getItemCount() {
      // The row count always follows the current accounts list, so replacing the list alone does
      // not redraw rows.
      return this.accounts.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AccountViewHolder accountHolder = (AccountViewHolder)holder;
      Selectable<Account> account = this.accounts.get(position);
      ViewAddDependentAccountItemBinding binding = accountHolder.binding;
      // Listeners are created on every bind, so a recycled holder always acts on the Selectable at
      // its new position.
      binding.itemLayout.setOnClickListener(new ClickRouter(account, 20, accountHolder));
      CompoundButton checkbox = binding.checkbox;
      // The checkbox state is taken from the Selectable before the new change listener is
      // attached.
      checkbox.setOnCheckedChangeListener(null);
      checkbox.setChecked(account.selected);
      checkbox.setOnCheckedChangeListener(new CheckedChangeListener(account, 2, accountHolder));
      binding.setAccount(account);
      binding.executePendingBindings();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Rows are inflated without attaching to the parent, because RecyclerView adds them itself.
      ViewAddDependentAccountItemBinding binding = (ViewAddDependentAccountItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_add_dependent_account_item, parent, false, null);
      return new AccountViewHolder(binding, this.selectionChangedListener);
   }

   /**
    * Works in two passes: it keeps the selected wrappers and then unwraps their Account items. For
    * example, three rows with only the second ticked give a one-element list.
    */
   public final ArrayList getSelectedAccounts() {
      ArrayList<Selectable<Account>> selected = new ArrayList<>();
      for (Selectable<Account> account : this.accounts) {
         if (account.selected) {
            selected.add(account);
         }
      }

      ArrayList<Account> result = new ArrayList<>(jf.o_2.V(selected, 10));
      for (Selectable<Account> account : selected) {
         result.add((Account)account.item);
      }

      return result;
   }
}
