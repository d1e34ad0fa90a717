/*
 * Holds the views of the fragment_tax_forms_statements_delivery_preference layout: agreeLayout,
 * checkIcon, deliveryTypeText, detailsText, messageText, paperButton, submitButton, viewPdfButton,
 * currentDeliveryText, descriptionText, electronicAndMailButton, electronicDocumentsLink,
 * subtitleText, cancelButton, changeDeliveryButton, detailsLayout, electronicOnlyButton,
 * emailButton and paperDeliveryButton. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Abstract holder of the delivery-preference screen's views, each a public final field set once in
 * the constructor. It declares no variables, no setter and no binding logic.
 */
public abstract class ElectronicReadBinding extends ViewDataBinding {
    public final LinearLayout agreeLayout;
    public final ImageView checkIcon;
    public final TextView deliveryTypeText;
    public final TextView detailsText;
    public final TextView messageText;
    /**
     * paperButton and electronicAndMailButton are typed TextView rather than Button, so only
     * TextView members are reachable through them, unlike electronicOnlyButton or
     * paperDeliveryButton.
     */
    public final TextView paperButton;
    public final Button submitButton;
    /**
     * viewPdfButton, electronicDocumentsLink and detailsLayout are held as plain View, so a cast
     * is needed to use anything beyond View's own methods.
     */
    public final View viewPdfButton;
    public final TextView currentDeliveryText;
    public final TextView descriptionText;
    public final TextView electronicAndMailButton;
    public final View electronicDocumentsLink;
    public final TextView subtitleText;
    public final Button cancelButton;
    public final Button changeDeliveryButton;
    public final View detailsLayout;
    public final Button electronicOnlyButton;
    public final Button emailButton;
    public final Button paperDeliveryButton;

    /**
     * Several parameters share a type (TextView, Button or View). A subclass that passes them out
     * of the declared order still compiles but binds the wrong widget to a field.
     */
    protected ElectronicReadBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout agreeLayout, ImageView checkIcon, TextView deliveryTypeText, TextView detailsText, TextView messageText, TextView paperButton, Button submitButton, View viewPdfButton, TextView currentDeliveryText, TextView descriptionText, TextView electronicAndMailButton, View electronicDocumentsLink, TextView subtitleText, Button cancelButton, Button changeDeliveryButton, View detailsLayout, Button electronicOnlyButton, Button emailButton, Button paperDeliveryButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreeLayout = agreeLayout;
        this.checkIcon = checkIcon;
        this.deliveryTypeText = deliveryTypeText;
        this.detailsText = detailsText;
        this.messageText = messageText;
        this.paperButton = paperButton;
        this.submitButton = submitButton;
        this.viewPdfButton = viewPdfButton;
        this.currentDeliveryText = currentDeliveryText;
        this.descriptionText = descriptionText;
        this.electronicAndMailButton = electronicAndMailButton;
        this.electronicDocumentsLink = electronicDocumentsLink;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.changeDeliveryButton = changeDeliveryButton;
        this.detailsLayout = detailsLayout;
        this.electronicOnlyButton = electronicOnlyButton;
        this.emailButton = emailButton;
        this.paperDeliveryButton = paperDeliveryButton;
    }

    /**
     * Inflates with a null parent and attachToRoot false. The returned root view belongs to no
     * parent, and the caller must add it to a window or container itself. The generic result is
     * cast to ElectronicReadBinding here.
     */
    public static ElectronicReadBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_forms_statements_delivery_preference, null, false);
    }
}
