/*
 * Holds the views of the view_remembered_user layout: footer, lastUserCheckMark, username and
 * usersList. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.FooterBindingBase;

import com.igoe.fismobile.R;

/**
 * Views are final and fixed at construction.
 */
public abstract class ViewRememberedUserBinding extends ViewDataBinding {
    public final FooterBindingBase footer;
    public final View lastUserCheckMark;
    public final TextView username;
    /**
     * Declared as a plain View, so callers need a cast to use anything more specific.
     */
    public final View usersList;

    /**
     * A subclass passes footer, check mark, username and list in this order; localFieldCount goes
     * on to ViewDataBinding.
     */
    protected ViewRememberedUserBinding(Object bindingComponent, View root, int localFieldCount, FooterBindingBase footer, View lastUserCheckMark, TextView username, View usersList) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.lastUserCheckMark = lastUserCheckMark;
        this.username = username;
        this.usersList = usersList;
    }

    /**
     * Inflates view_remembered_user through DataBindingUtil, which returns the concrete binding
     * registered for it; attachToRoot decides whether the view is added to root.
     */
    public static ViewRememberedUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_remembered_user, root, attachToRoot);
    }
}
