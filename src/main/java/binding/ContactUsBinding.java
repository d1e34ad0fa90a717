/*
 * Holds the views of the fragment_contact_us layout: addressContainer, addressText, emailContainer,
 * notesContainer, notesText, phoneText, urlContainer and urlText. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding {
    public final View addressContainer;
    public final TextView addressText;
    public final View emailContainer;
    public final View notesContainer;
    public final TextView notesText;
    public final TextView phoneText;
    public final View urlContainer;
    public final TextView urlText;

    protected ContactUsBinding(Object bindingComponent, View root, int localFieldCount, View addressContainer, TextView addressText, View emailContainer, View notesContainer, TextView notesText, TextView phoneText, View urlContainer, TextView urlText) {
        super(bindingComponent, root, localFieldCount);
        this.addressContainer = addressContainer;
        this.addressText = addressText;
        this.emailContainer = emailContainer;
        this.notesContainer = notesContainer;
        this.notesText = notesText;
        this.phoneText = phoneText;
        this.urlContainer = urlContainer;
        this.urlText = urlText;
    }
}
