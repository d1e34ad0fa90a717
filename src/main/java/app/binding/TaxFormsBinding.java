/*
 * Holds the views of the fragment_tax_forms layout: accountSpinner, agreeLayout, checkIcon,
 * continueButton, deliveryTypeText, detailsDescription, detailsLayout, detailsSection, emptyText,
 * messageText, paperOptionButton, reassociationIcon, submitButton, taxFormDeliveryPreferenceLayout,
 * taxFormsList and viewPdfButton. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * It has no variables and no inflate helper; it only keeps the views its subclass passes in.
 */
public abstract class TaxFormsBinding extends ViewDataBinding {
    public final Spinner accountSpinner;
    public final LinearLayout agreeLayout;
    public final ImageView checkIcon;
    public final Button continueButton;
    public final TextView deliveryTypeText;
    public final TextView detailsDescription;
    /**
     * detailsLayout, detailsSection, reassociationIcon, taxFormDeliveryPreferenceLayout and
     * viewPdfButton are held as plain View, so callers must cast to reach anything beyond View
     * methods.
     */
    public final View detailsLayout;
    public final View detailsSection;
    public final TextView emptyText;
    public final TextView messageText;
    /**
     * paperOptionButton is typed TextView while electronicOptionButton is a Button, so only
     * TextView methods are available on the paper option through this field.
     */
    public final TextView paperOptionButton;
    public final View reassociationIcon;
    public final Button submitButton;
    public final View taxFormDeliveryPreferenceLayout;
    public final RecyclerView taxFormsList;
    public final View viewPdfButton;
    /**
     * These three come last in the constructor, after viewPdfButton, outside the sorted order of
     * the parameters before them.
     */
    public final Button electronicOptionButton;
    public final Button firstActionButton;
    public final Button secondActionButton;

    /**
     * Every parameter is positional and stored as given: the first sixteen views run from
     * accountSpinner to viewPdfButton, then electronicOptionButton, firstActionButton and
     * secondActionButton. A subclass that passes two views of the same type out of order, such as
     * continueButton and submitButton, still compiles and binds the wrong view.
     */
    protected TaxFormsBinding(Object bindingComponent, View root, int localFieldCount, Spinner accountSpinner, LinearLayout agreeLayout, ImageView checkIcon, Button continueButton, TextView deliveryTypeText, TextView detailsDescription, View detailsLayout, View detailsSection, TextView emptyText, TextView messageText, TextView paperOptionButton, View reassociationIcon, Button submitButton, View taxFormDeliveryPreferenceLayout, RecyclerView taxFormsList, View viewPdfButton, Button electronicOptionButton, Button firstActionButton, Button secondActionButton) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.accountSpinner = accountSpinner;
        this.agreeLayout = agreeLayout;
        this.checkIcon = checkIcon;
        this.continueButton = continueButton;
        this.deliveryTypeText = deliveryTypeText;
        this.detailsDescription = detailsDescription;
        this.detailsLayout = detailsLayout;
        this.detailsSection = detailsSection;
        this.emptyText = emptyText;
        this.messageText = messageText;
        this.paperOptionButton = paperOptionButton;
        this.reassociationIcon = reassociationIcon;
        this.submitButton = submitButton;
        this.taxFormDeliveryPreferenceLayout = taxFormDeliveryPreferenceLayout;
        this.taxFormsList = taxFormsList;
        this.viewPdfButton = viewPdfButton;
        this.electronicOptionButton = electronicOptionButton;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
    }
}
