/*
 * Holds the views of the mail_order_provider_item layout: nextButton and savingsCard. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class MailOrderProviderBinding extends ViewDataBinding {
    public final View nextButton;
    public final DrugOrderSavingsTemplateBinding savingsCard;

    protected MailOrderProviderBinding(Object bindingComponent, View root, int localFieldCount, View nextButton, DrugOrderSavingsTemplateBinding savingsCard) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.savingsCard = savingsCard;
    }

    public static MailOrderProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mail_order_provider_item, root, attachToRoot);
    }
}
