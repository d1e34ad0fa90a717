/*
 * A bottom menu entry as a LinearLayout. It inflates its own layout into itself and sets the icon
 * and title through the binding.
 */
package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.igoe.fismobile.R;

import app.binding.BottomMenuItemBinding;

public final class BottomMenuItemView extends LinearLayout {
    public final BottomMenuItemBinding binding;

    public BottomMenuItemView(Context context) {
        super(context, null, 0, 0);
        // attachToParent is true, so the layout's views become children of this LinearLayout, and
        // the binding is ready before any setter runs.
        BottomMenuItemBinding inflate = (BottomMenuItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_menu_item, this, true, null);
        this.binding = inflate;
    }

    public final void setImage(Drawable drawable) {
        this.binding.icon.setImageDrawable(drawable);
    }

    public final void setTitle(String str) {
        this.binding.title.setText(str);
    }
}
