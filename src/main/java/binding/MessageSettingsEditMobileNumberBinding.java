/*
 * Holds the views of the fragment_message_settings_edit_mobile_number layout: consentStatusText,
 * mobileNumberText, statusInfoText and removeNumberButton. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageSettingsEditMobileNumberBinding extends ViewDataBinding {
    public final TextView consentStatusText;
    public final TextView mobileNumberText;
    public final TextView statusInfoText;
    public final Button removeNumberButton;

    protected MessageSettingsEditMobileNumberBinding(Object bindingComponent, View root, int localFieldCount, TextView consentStatusText, TextView mobileNumberText, TextView statusInfoText, Button removeNumberButton) {
        super(bindingComponent, root, localFieldCount);
        this.consentStatusText = consentStatusText;
        this.mobileNumberText = mobileNumberText;
        this.statusInfoText = statusInfoText;
        this.removeNumberButton = removeNumberButton;
    }
}
