/*
 * Holds one account row for SelectableAccountAdapter. It keeps the row's data binding, which the
 * adapter uses to reach its views, and the selectionChangedListener the adapter hands in.
 */
package app.profile2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewAddDependentAccountItemBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
   public static final int $stable = 0;
   public final ViewAddDependentAccountItemBinding binding;
   public final tf.a_2<kotlin.Unit> selectionChangedListener;

   public AccountViewHolder(ViewAddDependentAccountItemBinding binding, tf.a_2<kotlin.Unit> selectionChangedListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.selectionChangedListener = selectionChangedListener;
   }
}
