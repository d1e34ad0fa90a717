/*
 * Holds the views of the layout_sign_in_footer layout: contactUsView, footerLayout,
 * loginProblemsView, privacyView and termsAndConditionsView. LayoutSignInFooterBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FooterBindingBase extends ViewDataBinding {
    /**
     * These five typed views are supplied by the subclass, which maps them; the views from header
     * down are looked up here from the root instead.
     */
    public final TextView contactUsView;
    public final LinearLayout footerLayout;
    public final TextView loginProblemsView;
    public final TextView privacyView;
    public final TextView termsAndConditionsView;
    // Optional footer views some screens use; null where the included layout lacks them.
    public final View header;
    public final View primaryButton;
    public final View secondaryButton;
    public final View tertiaryButton;
    public final View quaternaryButton;
    public final View backButton;
    public final View footerLinkOne;
    public final View footerButtonOne;
    public final View footerLinkTwo;
    public final View footerButtonTwo;

    protected FooterBindingBase(Object bindingComponent, View root, TextView contactUsView, LinearLayout footerLayout, TextView loginProblemsView, TextView privacyView, TextView termsAndConditionsView) {
        // Passes 0 observable fields to ViewDataBinding, so no field changes are tracked for this
        // layout.
        super(bindingComponent, root, 0);
        this.contactUsView = contactUsView;
        this.footerLayout = footerLayout;
        this.loginProblemsView = loginProblemsView;
        this.privacyView = privacyView;
        this.termsAndConditionsView = termsAndConditionsView;
        // findViewById searches root and all its descendants and returns the first view with that
        // id, so each of these lookups walks the tree once at construction.
        this.header = root.findViewById(R.id.header);
        this.primaryButton = root.findViewById(R.id.primary_button);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.tertiaryButton = root.findViewById(R.id.tertiary_button);
        this.quaternaryButton = root.findViewById(R.id.quaternary_button);
        this.backButton = root.findViewById(R.id.back_button);
        this.footerLinkOne = root.findViewById(R.id.footer_link_one);
        this.footerButtonOne = root.findViewById(R.id.footer_button_one);
        this.footerLinkTwo = root.findViewById(R.id.footer_link_two);
        // The fields are final and filled only here, so views added to the tree after construction
        // are never picked up.
        this.footerButtonTwo = root.findViewById(R.id.footer_button_two);
    }
}
