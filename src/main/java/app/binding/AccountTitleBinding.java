/*
 * Holds the views of the widget_account_header layout: title and expandCheckbox. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AccountTitleBinding extends ViewDataBinding {
    public final TextView title;
    public final CheckBox expandCheckbox;

    protected AccountTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView title, CheckBox expandCheckbox) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.expandCheckbox = expandCheckbox;
    }

    public static AccountTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_account_header, root, attachToRoot);
    }
}
