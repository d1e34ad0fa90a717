/*
 * Holds the views of the fragment_statements layout: accountSpinner, agreeLayout, checkIcon,
 * currentDeliveryText, deliveryDescriptionText, deliverySubtitleText, detailsLayout,
 * electronicDocumentsButton, electronicOnlyButton, electronicPaperButton, emptyStatementsText,
 * messageText, statementDeliveryPreferenceLayout, statementsList, submitButton, cancelButton, historyButton,
 * confirmationLayout and deliveryPreferenceButton. The concrete
 * binding that the mapper builds for the layout extends it.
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

public abstract class InvestmentAccountBinding extends ViewDataBinding {
    /**
     * Spinner for choosing the account; this class attaches no adapter or listener to it.
     */
    public final Spinner accountSpinner;
    public final LinearLayout agreeLayout;
    public final ImageView checkIcon;
    public final TextView currentDeliveryText;
    public final TextView deliveryDescriptionText;
    public final TextView deliverySubtitleText;
    /**
     * detailsLayout, electronicDocumentsButton, statementDeliveryPreferenceLayout and
     * confirmationLayout are held as plain View, so only View methods such as setVisibility work
     * without a cast.
     */
    public final View detailsLayout;
    public final View electronicDocumentsButton;
    public final Button electronicOnlyButton;
    /**
     * Held as a TextView, unlike the Button-typed fields around it.
     */
    public final TextView electronicPaperButton;
    public final TextView emptyStatementsText;
    public final TextView messageText;
    public final View statementDeliveryPreferenceLayout;
    /**
     * The statements RecyclerView; no adapter or layout manager is set here.
     */
    public final RecyclerView statementsList;
    public final Button submitButton;
    public final Button cancelButton;
    public final Button historyButton;
    /**
     * confirmationLayout and detailsLayout are separate View fields; nothing here switches between
     * them.
     */
    public final View confirmationLayout;
    public final Button deliveryPreferenceButton;

    /**
     * Stores each view exactly as handed in, with no null checks or lookups, so finding the views
     * is left to the caller; localFieldCount passes straight to ViewDataBinding and sets how many
     * observable fields it tracks.
     */
    protected InvestmentAccountBinding(Object bindingComponent, View root, int localFieldCount, Spinner accountSpinner, LinearLayout agreeLayout, ImageView checkIcon, TextView currentDeliveryText, TextView deliveryDescriptionText, TextView deliverySubtitleText, View detailsLayout, View electronicDocumentsButton, Button electronicOnlyButton, TextView electronicPaperButton, TextView emptyStatementsText, TextView messageText, View statementDeliveryPreferenceLayout, RecyclerView statementsList, Button submitButton, Button cancelButton, Button historyButton, View confirmationLayout, Button deliveryPreferenceButton) {
        super(bindingComponent, root, localFieldCount);
        this.accountSpinner = accountSpinner;
        this.agreeLayout = agreeLayout;
        this.checkIcon = checkIcon;
        this.currentDeliveryText = currentDeliveryText;
        this.deliveryDescriptionText = deliveryDescriptionText;
        this.deliverySubtitleText = deliverySubtitleText;
        this.detailsLayout = detailsLayout;
        this.electronicDocumentsButton = electronicDocumentsButton;
        this.electronicOnlyButton = electronicOnlyButton;
        this.electronicPaperButton = electronicPaperButton;
        this.emptyStatementsText = emptyStatementsText;
        this.messageText = messageText;
        this.statementDeliveryPreferenceLayout = statementDeliveryPreferenceLayout;
        this.statementsList = statementsList;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.historyButton = historyButton;
        this.confirmationLayout = confirmationLayout;
        // These assignments run after super(), so the fields are still unset while
        // ViewDataBinding's constructor runs.
        this.deliveryPreferenceButton = deliveryPreferenceButton;
    }

    /**
     * Null until setViewModel is called; protected so a subclass can read it.
     */
    protected Object mViewModel;

    // The statements screen's view model; nothing in the layout reads it.
    public void setViewModel(Object viewModel) {
        // Only stores the reference: there is no notifyPropertyChanged or requestRebind call, so
        // setting it does not mark the binding dirty.
        mViewModel = viewModel;
    }

    public Object getViewModel() {
        // Returns the last value passed to setViewModel, or null if none.
        return mViewModel;
    }
}
