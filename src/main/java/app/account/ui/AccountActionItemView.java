/*
 * A single tappable action row with a label and an optional icon, inflated into a frame layout.
 * The label starts from a styled attribute read at construction. It is pushed to the text view
 * after XML inflation and replaced by setLabel, which also decides whether the icon shows.
 */
package app.account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.IconLabelBinding;

import com.igoe.fismobile.R;

import uf.j_2;

public final class AccountActionItemView extends FrameLayout {
    public final TextView labelView;
    public final ImageView iconView;
    public String label;

    public AccountActionItemView(Context context) {
        super(context, (AttributeSet) null, 0, 0);
        LayoutInflater from = LayoutInflater.from(context);
        IconLabelBinding iconLabelBinding = (IconLabelBinding) DataBindingUtil.inflate(from, R.layout.account_item_action, this, true, null);
        j_2.e(iconLabelBinding, "inflate(LayoutInflater.from(context), this, true)");
        TextView textView = iconLabelBinding.accountItemActionLabel;
        j_2.e(textView, "binding.accountItemActionLabel");
        this.labelView = textView;
        ImageView imageView = iconLabelBinding.accountItemActionImageLabel;
        j_2.e(imageView, "binding.accountItemActionImageLabel");
        this.iconView = imageView;
        // The attribute set is null, so only theme or default styles can supply index 1; a missing
        // value becomes an empty string.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((AttributeSet) null, new int[]{android.R.attr.src, android.R.attr.text});
        String string = obtainStyledAttributes.getString(1);
        this.label = string == null ? "" : string;
        // A TypedArray must be recycled once read, and it is not touched afterwards.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for XML inflation; rows created with new, as in addActionItem,
        // get their text from setLabel instead.
        this.labelView.setText(this.label);
    }

    public final void setLabel(int i) {
        String string = getResources().getString(i);
        j_2.e(string, "resources.getString(valueRes)");
        this.label = string;
        this.labelView.setText(string);
        // The icon is shown only for the interest options action
        this.iconView.setVisibility(j_2.a(this.label, getContext().getString(R.string.interest_options)) ^ true ? 8 : 0);
    }
}
