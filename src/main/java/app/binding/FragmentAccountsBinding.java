/*
 * Holds the views of the fragment_accounts layout: the included fab menu's binding, fabOverlay,
 * tabLayout and viewPager.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.igoe.fismobile.R;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
    public final FabMenuBinding fabMenu;
    public final View fabOverlay;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected FragmentAccountsBinding(Object bindingComponent, View root, int localFieldCount, FabMenuBinding fabMenu, View fabOverlay, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.fabMenu = fabMenu;
        this.fabOverlay = fabOverlay;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentAccountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, root, attachToRoot);
    }
}
