/*
 * Builds one label and value row for account info by inflating a row layout into itself and
 * copying the field's label and value into two text views. An optional drawable, tinted when a
 * tint is given, sits at the start of the label. A row with an icon but no label lets the value
 * shrink to its content. On the spent row of a coverage period, an icon opens the coverage period
 * dialog for the given position and amount.
 */
package app.account.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.ImageTextBinding;
import app.util.UiHelpers;

import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;
import com.zenrador.fismobile.repository.model.account.DisplayableField;
import com.igoe.fismobile.R;

import java.util.List;

import jf.w_2;
import uf.j_2;

public final class DisplayableFieldView extends LinearLayout {
    public final ImageTextBinding binding;

    /**
     * cpiList must not be null even when it goes unused; position and coveragePeriodAmount are
     * only forwarded to the icon's click listener.
     */
    public DisplayableFieldView(Context context, DisplayableField displayableField, boolean showTimespentLabel, List<CoveragePeriodInfo> cpiList, int position, double coveragePeriodAmount) {
        super(context, (AttributeSet) null, 0, 0);
        j_2.f(displayableField, "fieldInfo");
        j_2.f(cpiList, "cpiList");
        LayoutInflater from = LayoutInflater.from(context);
        ImageTextBinding imageTextBinding = (ImageTextBinding) DataBindingUtil.inflate(from, R.layout.account_info_row, this, true, null);
        j_2.e(imageTextBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = imageTextBinding;
        setFieldInfo(displayableField);
        Drawable drawable = null;
        if (displayableField.getDrawableLabelId() != null) {
            Integer drawableLabelId = displayableField.getDrawableLabelId();
            j_2.c(drawableLabelId);
            drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableLabelId.intValue());
            if (drawable != null && displayableField.getDrawableTint() != null) {
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                drawable = drawable.mutate();
                Integer drawableTint = displayableField.getDrawableTint();
                j_2.c(drawableTint);
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, drawableTint.intValue());
            }
        }
        // With no drawable id, or an id that resolves to null, the label gets no icon and the
        // value layout is left as inflated.
        if (drawable != null) {
            imageTextBinding.infoField.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            if (displayableField.getLabel().length() == 0) {
                // Icon only: let the value take its own width next to the icon
                TextView textView = imageTextBinding.infoValue;
                // -2 is WRAP_CONTENT, and a weight sum of 0 keeps weights from stretching the
                // value; alignment 2 is text start, and a half margin of left padding separates
                // the value from the icon.
                textView.getLayoutParams().width = -2;
                setWeightSum(0.0f);
                textView.setTextAlignment(2);
                textView.setPadding(textView.getResources().getDimensionPixelSize(R.dimen.half_margin), 0, 0, 0);
            }
        }
        boolean spentRow = false;
        if (showTimespentLabel && displayableField.getLabel().length() > 0) {
            spentRow = j_2.a(displayableField.getLabel(), UiHelpers.getLanguageStringValue("account_spent"));
        }
        ImageView imageView = imageTextBinding.iconView;
        // 0 is View.VISIBLE and 8 is View.GONE: only the spent row shows the icon, whose listener
        // opens the coverage period dialog.
        imageView.setVisibility(spentRow ? 0 : 8);
        imageView.setOnClickListener(new CoveragePeriodClickListener(cpiList, position, coveragePeriodAmount, context));
    }

    private final DisplayableField getFieldInfo() {
        ImageTextBinding imageTextBinding = this.binding;
        CharSequence label = imageTextBinding.infoField.getText();
        j_2.e(label, "binding.infoField.text");
        CharSequence text = imageTextBinding.infoValue.getText();
        j_2.e(text, "binding.infoValue.text");
        return new DisplayableField(label.toString(), text.toString(), null, null, null);
    }

    private final void setFieldInfo(DisplayableField displayableField) {
        ImageTextBinding imageTextBinding = this.binding;
        imageTextBinding.infoField.setText(displayableField.getLabel());
        imageTextBinding.infoValue.setText(displayableField.getValue());
    }

    public DisplayableFieldView(Context context, DisplayableField displayableField) {
        // Rows built this way get no spent label, position 0 and amount 0.0, so the icon's
        // listener carries no coverage data of its own.
        this(context, displayableField, false, w_2.j, 0, 0.0d);
    }
}
