/*
 * Abstract binding base for a communication item layout. It holds the title and subtitle texts, a
 * web view, a labeled container and a zoomable layout, and requires subclasses to implement
 * setItem for a CommunicationItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.util.ZoomLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class CommunicationItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final HorizontalLabeledContainerView labeledContainer;
    /**
     * The current item. It is not assigned here, so it stays null until a subclass stores one.
     */
    public CommunicationItem mItem;
    public final TextView subtitleText;
    public final TextView titleView;
    public final LollipopFixedWebView webView;
    public final ZoomLinearLayout zoomLayout;

    public abstract void setItem(CommunicationItem communicationItem);

    public CommunicationItemBinding(Object _bindingComponent, View _root, TextView titleView, LollipopFixedWebView webView, TextView subtitleText, HorizontalLabeledContainerView labeledContainer, ZoomLinearLayout zoomLayout) {
        // NO_ID (zero) is passed along with the root view and binding component. The remaining
        // views are stored exactly as the caller provides them.
        super(_bindingComponent, _root, NO_ID);
        this.titleView = titleView;
        this.webView = webView;
        this.subtitleText = subtitleText;
        this.labeledContainer = labeledContainer;
        this.zoomLayout = zoomLayout;
    }
}
