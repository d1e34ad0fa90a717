/*
 * Holds one option row of a choice list, through the row's binding.
 */
package options;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionItemBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionItemBinding binding;

    public OptionViewHolder(OptionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
