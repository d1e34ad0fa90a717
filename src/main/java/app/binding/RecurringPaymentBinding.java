/*
 * Abstract base for a recurring-payment row that exposes label, value, icon and divider views plus
 * a FutureRecurringPayment variable, with no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

public abstract class RecurringPaymentBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;
    public final ImageView iconView;
    public final View dividerView;

    /**
     * Public and mutable. Nothing in this class assigns it; setPayment implementations are what
     * can set it.
     */
    public FutureRecurringPayment payment;

    public RecurringPaymentBinding(Object concreteBinding, View root, TextView labelView, TextView valueView, ImageView iconView, View dividerView) {
        super(concreteBinding, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

    public abstract void setPayment(FutureRecurringPayment payment);

}
