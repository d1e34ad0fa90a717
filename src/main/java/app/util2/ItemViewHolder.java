/*
 * RecyclerView holder whose whole item view is one TextView, kept in a field so binding code can
 * set text on it directly.
 */
package app.util2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    public final TextView textView;
}
