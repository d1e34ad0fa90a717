/*
 * Feeds a spinner from a list of strings and uses the first entry as a grey hint. Both the closed
 * view and the dropdown rows recolour the caption text, and the hint row is reported as not
 * enabled.
 */
package app.impersonation;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImpersonationSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Every row inflates impersonation_items, which must contain a view with id caption.
     */
    public ImpersonationSpinnerAdapter(@NonNull FragmentActivity context,
                                       @NonNull ArrayList<String> items) {
        super(context, R.layout.impersonation_items, items);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View dropDownView = super.getDropDownView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(dropDownView, "super.getDropDownView(po\u2026ion, convertView, parent)");
        // Colour is set in both branches because recycled views keep their old colour; a row
        // reused from position 0 would otherwise stay grey.
        TextView textView = dropDownView.findViewById(R.id.caption);

        // первый пункт — подсказка, он серый
        if (position == 0)
            textView.setTextColor(Color.GRAY);
        else
            textView.setTextColor(Color.BLACK);
        return dropDownView;
    }

    @Override
    public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The closed spinner repeats the rule, so the hint shows grey while it is the current
        // item.
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "super.getView(position, convertView, parent)");

        TextView textView = view.findViewById(R.id.caption);

        if (position == 0)
            textView.setTextColor(Color.GRAY);
        else
            textView.setTextColor(Color.BLACK);

        return view;
    }

    // первый пункт нельзя выбрать
    @Override
    public final boolean isEnabled(int position) {
        // Every other index reports true, including indexes past the end of the list.
        return position != 0;
    }
}
