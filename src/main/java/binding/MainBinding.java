/*
 * Holds the views of the activity_main layout: blurView, chatHintView, contentContainer,
 * removeTargetView, blurRoot, bottomBar, drawerLayout, floatingButton, floatingButtonContainer,
 * navHeader, sideMenu and topBar. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainBinding extends ViewDataBinding {
    public final View blurView;
    public final View chatHintView;
    public final FragmentContainerView contentContainer;
    public final View removeTargetView;
    public final View blurRoot;
    public final View bottomBar;
    public final DrawerLayout drawerLayout;
    public final View floatingButton;
    public final View floatingButtonContainer;
    public final View navHeader;
    public final View sideMenu;
    public final View topBar;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount, View blurView, View chatHintView, FragmentContainerView contentContainer, View removeTargetView, View blurRoot, View bottomBar, DrawerLayout drawerLayout, View floatingButton, View floatingButtonContainer, View navHeader, View sideMenu, View topBar) {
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
