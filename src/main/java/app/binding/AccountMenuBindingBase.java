/*
 * Holds the views of the fragment_account_menu layout: accountMenuPager, currentScreenTitle,
 * expandedMenuContanier, subtitle, title and topWrapper. FragmentAccountMenuBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;

/**
 * Only holds references; the concrete FragmentAccountMenuBinding supplies the views in parameter
 * order when it is constructed.
 */
public abstract class AccountMenuBindingBase extends ViewDataBinding {
    public final ViewPager2 accountMenuPager;
    public final TextView currentScreenTitle;
    public final FragmentContainerView expandedMenuContanier;
    public final TextView subtitle;
    public final AccountTitleView title;
    public final LinearLayout topWrapper;

    /**
     * Views are matched by position, so a subclass must pass them in the field order above;
     * subtitle and currentScreenTitle are both TextViews and would compile if swapped.
     */
    protected AccountMenuBindingBase(Object bindingComponent, View root, ViewPager2 accountMenuPager, TextView currentScreenTitle, FragmentContainerView expandedMenuContanier, TextView subtitle, AccountTitleView title, LinearLayout topWrapper) {
        // 0 observable fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.accountMenuPager = accountMenuPager;
        this.currentScreenTitle = currentScreenTitle;
        this.expandedMenuContanier = expandedMenuContanier;
        this.subtitle = subtitle;
        this.title = title;
        this.topWrapper = topWrapper;
    }
}
