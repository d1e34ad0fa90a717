/*
 * Holds the views of the fragment_landing layout: the pager of landing images, the title and the
 * sign-in and sign-up buttons. The concrete binding that the mapper builds for the layout extends
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.igoe.fismobile.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {
    public final ViewPager landingPager;
    public final TextView landingTitle;
    public final Button signInButton;
    public final Button signUpButton;

    protected FragmentLandingBinding(Object bindingComponent, View root, int localFieldCount, ViewPager landingPager,
            TextView landingTitle, Button signInButton, Button signUpButton) {
        super(bindingComponent, root, localFieldCount);
        this.landingPager = landingPager;
        this.landingTitle = landingTitle;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }

    public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing, root, attachToRoot);
    }
}
