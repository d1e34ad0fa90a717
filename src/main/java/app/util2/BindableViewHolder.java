/*
 * Base RecyclerView holder for Identifiable items with key type K; each subclass implements bind to copy
 * one item's data into its views.
 */
package app.util2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.Identifiable;

public abstract class BindableViewHolder<K, T extends Identifiable<K>> extends RecyclerView.ViewHolder {
    /**
     * Binds this View holder with the given keyed item.
     *
     * @param item the item storing the information to be put in this View holder.
     */
    public abstract void bind(T item);

    protected BindableViewHolder(View itemView) {
        super(itemView);
    }
}
