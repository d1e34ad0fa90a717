/*
 * Holds the views of the activity_main layout: blurView, chatHintView, contentContainer,
 * removeTargetView, blurRoot, bottomBar, drawerLayout, floatingButton, floatingButtonContainer,
 * navHeader, sideMenu and topBar. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.sidemenu.SideMenuView;
import com.zenrador.fismobile.view.NavHeaderView;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import eightbitlab.com.blurview.BlurView;

/**
 * Declares no data variables, setters or factory methods, so it only carries view references. A
 * caller gets an instance from the concrete binding the mapper builds.
 */
public abstract class MainBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final View chatHintView;
    public final FragmentContainerView contentContainer;
    public final View removeTargetView;
    public final ViewGroup blurRoot;
    /**
     * Typed as BottomMenuView rather than View, so callers can use that class's own methods
     * without a cast.
     */
    public final BottomMenuView bottomBar;
    public final DrawerLayout drawerLayout;
    public final View floatingButton;
    public final View floatingButtonContainer;
    public final NavHeaderView navHeader;
    public final SideMenuView sideMenu;
    public final View topBar;

    /**
     * The twelve views arrive in the same order as the fields and are stored one to one.
     * chatHintView, removeTargetView, floatingButton, floatingButtonContainer and topBar are all
     * typed View, so swapping two of them compiles and assigns the wrong view without any error.
     * Swapping typed ones such as drawerLayout and bottomBar would fail to compile instead.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, BlurView blurView, View chatHintView, FragmentContainerView contentContainer, View removeTargetView, ViewGroup blurRoot, BottomMenuView bottomBar, DrawerLayout drawerLayout, View floatingButton, View floatingButtonContainer, NavHeaderView navHeader, SideMenuView sideMenu, View topBar) {
        super(bindingComponent, root, localFieldCount);
        this.blurView = blurView;
        this.chatHintView = chatHintView;
        this.contentContainer = contentContainer;
        this.removeTargetView = removeTargetView;
        this.blurRoot = blurRoot;
        this.bottomBar = bottomBar;
        this.drawerLayout = drawerLayout;
        this.floatingButton = floatingButton;
        this.floatingButtonContainer = floatingButtonContainer;
        this.navHeader = navHeader;
        this.sideMenu = sideMenu;
        this.topBar = topBar;
    }
}
