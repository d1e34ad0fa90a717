/*
 * Keeps a list row's generated binding so the adapter can reach the row's views; the view given to
 * RecyclerView comes from that binding.
 */
package accountactivity.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityItemBinding;

public final class ActivityItemHolder extends RecyclerView.ViewHolder {
    public final ActivityItemBinding binding;

    public ActivityItemHolder(ActivityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
