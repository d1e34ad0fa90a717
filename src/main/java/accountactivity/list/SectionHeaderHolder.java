/*
 * Wraps a plain TextView as a list item holder and keeps it typed, so a header's text can be set
 * directly.
 */
package accountactivity.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SectionHeaderHolder(TextView view) {
        super(view);
        this.textView = view;
    }
}
