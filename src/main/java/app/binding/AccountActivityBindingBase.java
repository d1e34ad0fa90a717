/*
 * Holds the views of the fragment_account_activity_details layout: detailsContainer,
 * accountActivityDetailsFieldsContainer, horizontalMenu, accountActivityDetailsReceiptContainer,
 * accountActivityDetailsReceiptList, accountActivityDetailsSummary, seeAllView,
 * activityDetailsLayout, icClose, icRotate, imagePreview, imagePreviewLayout, pdfView,
 * statusDetails, submitButton and detailsTitle. The mItem variable is set through the abstract
 * setter. FragmentAccountActivityDetailsBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

/**
 * Subclasses pass each view reference into the constructor once, so these public final fields
 * never change afterwards and callers reach the layout's views through them instead of looking
 * views up by id.
 */
public abstract class AccountActivityBindingBase extends ViewDataBinding {
    public final LinearLayout detailsContainer;
    public final LinearLayout accountActivityDetailsFieldsContainer;
    public final HorizontalMenuView horizontalMenu;
    public final LinearLayout accountActivityDetailsReceiptContainer;
    public final RecyclerView accountActivityDetailsReceiptList;
    public final LinearLayout accountActivityDetailsSummary;
    public final TextView seeAllView;
    public final LinearLayout activityDetailsLayout;
    public final ImageView icClose;
    public final ImageView icRotate;
    public final ImageView imagePreview;
    public final LinearLayout imagePreviewLayout;
    /**
     * PDFView comes from the barteksc pdf viewer library, so the layout must declare that widget
     * type for the subclass's positional argument to match this field.
     */
    public final PDFView pdfView;
    public final TextView statusDetails;
    public final Button submitButton;
    public final TextView detailsTitle;

    /**
     * Holds the last item given to the concrete subclass's setItem; this class declares the slot
     * but never reads it, so whatever value it has depends entirely on that setter.
     */
    protected AccountActivityItem mItem;

    /**
     * The parameters follow the field order one for one; several share a type (six LinearLayouts,
     * three ImageViews, three TextViews), so a subclass that swaps two of them still compiles but
     * wires the wrong view into the field.
     */
    protected AccountActivityBindingBase(Object bindingComponent, View root, LinearLayout detailsContainer, LinearLayout accountActivityDetailsFieldsContainer, HorizontalMenuView horizontalMenu, LinearLayout accountActivityDetailsReceiptContainer, RecyclerView accountActivityDetailsReceiptList, LinearLayout accountActivityDetailsSummary, TextView seeAllView, LinearLayout activityDetailsLayout, ImageView icClose, ImageView icRotate, ImageView imagePreview, LinearLayout imagePreviewLayout, PDFView pdfView, TextView statusDetails, Button submitButton, TextView detailsTitle) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so no change
        // listeners are registered and the item reaches the views only through setItem.
        super(bindingComponent, root, 0);
        this.detailsContainer = detailsContainer;
        this.accountActivityDetailsFieldsContainer = accountActivityDetailsFieldsContainer;
        this.horizontalMenu = horizontalMenu;
        this.accountActivityDetailsReceiptContainer = accountActivityDetailsReceiptContainer;
        this.accountActivityDetailsReceiptList = accountActivityDetailsReceiptList;
        this.accountActivityDetailsSummary = accountActivityDetailsSummary;
        this.seeAllView = seeAllView;
        this.activityDetailsLayout = activityDetailsLayout;
        this.icClose = icClose;
        this.icRotate = icRotate;
        this.imagePreview = imagePreview;
        this.imagePreviewLayout = imagePreviewLayout;
        this.pdfView = pdfView;
        this.statusDetails = statusDetails;
        this.submitButton = submitButton;
        this.detailsTitle = detailsTitle;
    }

    /**
     * Left abstract so the concrete binding decides how the item's values are copied into the
     * views above; callers set the item through this method rather than touching mItem.
     */
    public abstract void setItem(AccountActivityItem item);
}
