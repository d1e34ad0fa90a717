/*
 * Holds the views of the fragment_sign_in_users layout: footer, lastUserCheckMark, username and
 * usersList. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import app.binding.FooterBindingBase;

/**
 * Each view is final and assigned once in the constructor, so callers can read the fields directly
 * without null checks after construction.
 */
public abstract class FragmentSignInUsersBinding extends ViewDataBinding {
    public final FooterBindingBase footer;
    public final View lastUserCheckMark;
    public final TextView username;
    public final RecyclerView usersList;

    /**
     * The concrete subclass must pass the four views in this parameter order: footer, check mark,
     * username, list. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentSignInUsersBinding(Object bindingComponent, View root, int localFieldCount, FooterBindingBase footer, View lastUserCheckMark, TextView username, RecyclerView usersList) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.lastUserCheckMark = lastUserCheckMark;
        this.username = username;
        this.usersList = usersList;
    }

    /**
     * Inflates fragment_sign_in_users through DataBindingUtil, which returns the concrete binding
     * for that layout. attachToRoot decides whether the view is added to root or root only lends
     * its layout parameters.
     */
    public static FragmentSignInUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_users, root, attachToRoot);
    }
}
