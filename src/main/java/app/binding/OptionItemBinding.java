/*
 * Holds the view of one option row: the simple_dialog_bottom_sheet_item layout, whose root is the
 * label TextView itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igoe.fismobile.R;

public final class OptionItemBinding {
    public final TextView label;

    private OptionItemBinding(TextView label) {
        this.label = label;
    }

    public TextView getRoot() {
        return label;
    }

    public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new OptionItemBinding(
                (TextView) inflater.inflate(R.layout.simple_dialog_bottom_sheet_item, parent, false));
    }
}
