/*
 * Holds the views of the fragment_sign_in_users layout: footer, lastUserCheckMark, username and
 * usersList. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.FooterBindingBase;

public abstract class FragmentSignInUsersBinding extends ViewDataBinding {
    public final FooterBindingBase footer;
    public final View lastUserCheckMark;
    public final TextView username;
    public final View usersList;

    protected FragmentSignInUsersBinding(Object bindingComponent, View root, int localFieldCount, FooterBindingBase footer, View lastUserCheckMark, TextView username, View usersList) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.lastUserCheckMark = lastUserCheckMark;
        this.username = username;
        this.usersList = usersList;
    }
}
