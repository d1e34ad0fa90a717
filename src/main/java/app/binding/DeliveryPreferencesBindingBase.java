/*
 * Holds the views of the fragment_investment_account_create layout: agreementCheckBox,
 * agreementLayout, cancelButton, longDescWebView, pdfFileText, confirmButton and
 * termsAndConditionsLayout. FragmentInvestmentAccountCreateBinding extends it.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Seven final view references set once by the constructor; the base tracks no observable fields
 * and declares no variables.
 */
public abstract class DeliveryPreferencesBindingBase extends ViewDataBinding {
    public final CheckBox agreementCheckBox;
    public final LinearLayout agreementLayout;
    public final Button cancelButton;
    /**
     * Nothing is loaded into the WebView here.
     */
    public final WebView longDescWebView;
    public final TextView pdfFileText;
    public final Button confirmButton;
    public final LinearLayout termsAndConditionsLayout;

    /**
     * Both buttons are typed Button and both layouts LinearLayout, so the parameter order, which
     * follows the field order, is the only thing that keeps cancelButton and confirmButton, or the
     * two layouts, apart.
     */
    protected DeliveryPreferencesBindingBase(Object bindingComponent, View root, CheckBox agreementCheckBox, LinearLayout agreementLayout, Button cancelButton, WebView longDescWebView, TextView pdfFileText, Button confirmButton, LinearLayout termsAndConditionsLayout) {
        super(bindingComponent, root, 0);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementLayout = agreementLayout;
        this.cancelButton = cancelButton;
        this.longDescWebView = longDescWebView;
        this.pdfFileText = pdfFileText;
        this.confirmButton = confirmButton;
        this.termsAndConditionsLayout = termsAndConditionsLayout;
    }
}
