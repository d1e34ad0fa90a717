/*
 * Holds the views of the layout_sign_in_footer layout: contactUsView, footerLayout,
 * loginProblemsView, privacyView and termsAndConditionsView. LayoutSignInFooterBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBindingBase extends ViewDataBinding {
    public final TextView contactUsView;
    public final LinearLayout footerLayout;
    public final TextView loginProblemsView;
    public final TextView privacyView;
    public final TextView termsAndConditionsView;

    protected FooterBindingBase(Object bindingComponent, View root, TextView contactUsView, LinearLayout footerLayout, TextView loginProblemsView, TextView privacyView, TextView termsAndConditionsView) {
        super(bindingComponent, root, 0);
        this.contactUsView = contactUsView;
        this.footerLayout = footerLayout;
        this.loginProblemsView = loginProblemsView;
        this.privacyView = privacyView;
        this.termsAndConditionsView = termsAndConditionsView;
    }
}
