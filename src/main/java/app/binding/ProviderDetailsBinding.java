/*
 * Holds the views of the fragment_provider_details layout: scrollView and its contentView, the
 * provider's name and details, the location's address and phone, and the locations, insurances and
 * home buttons. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProviderDetailsBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final View contentView;
    public final TextView nameText;
    public final TextView detailsText;
    public final TextView addressText;
    public final TextView phoneText;
    public final View locationsButton;
    public final View insurancesButton;
    public final View homeButton;

    protected ProviderDetailsBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, View contentView, TextView nameText, TextView detailsText, TextView addressText, TextView phoneText, View locationsButton, View insurancesButton, View homeButton) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.contentView = contentView;
        this.nameText = nameText;
        this.detailsText = detailsText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.locationsButton = locationsButton;
        this.insurancesButton = insurancesButton;
        this.homeButton = homeButton;
    }
}
