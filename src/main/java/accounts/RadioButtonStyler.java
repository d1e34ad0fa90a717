/*
 * Restyles a RadioGroup's buttons whenever its checked item changes. The checked RadioButton gets
 * the primary color and a bold face. Every other RadioButton gets the gray text color and a normal
 * face. Children that are not RadioButtons are left as they are.
 */
package accounts;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.igoe.fismobile.R;

import compat.ThemeResources;

public final class RadioButtonStyler implements RadioGroup.OnCheckedChangeListener {
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int childCount = radioGroup.getChildCount();
        // Every child is visited on each change, so the button that was checked before is also put
        // back to gray and normal.
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = radioGroup.getChildAt(i3);
            if (childAt instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) childAt;
                // The style follows each button's own isChecked state rather than the checked id
                // passed to this callback.
                if (radioButton.isChecked()) {
                    Context context = radioGroup.getContext();
                    Object obj = ThemeResources.lock;
                    radioButton.setTextColor(ThemeResources.ColorResolver.getColor(context, R.color.primary));
                    // 1 is Typeface.BOLD; the style is applied on top of the button's current
                    // typeface.
                    radioButton.setTypeface(radioButton.getTypeface(), 1);
                } else {
                    Context context2 = radioGroup.getContext();
                    Object obj2 = ThemeResources.lock;
                    radioButton.setTextColor(ThemeResources.ColorResolver.getColor(context2, R.color.text_gray));
                    // 0 is Typeface.NORMAL, which undoes the bold style set when this button was
                    // checked.
                    radioButton.setTypeface(radioButton.getTypeface(), 0);
                }
            }
        }
    }
}
