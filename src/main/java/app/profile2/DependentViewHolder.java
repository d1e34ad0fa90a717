/*
 * Holds one dependent row's data binding so the adapter can set its Dependent when the row is
 * bound.
 */
package app.profile2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewDependentItemBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {
   public final ViewDependentItemBinding binding;

   public DependentViewHolder(ViewDependentItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
