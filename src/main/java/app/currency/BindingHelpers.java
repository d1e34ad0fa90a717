/*
 * Binding adapters for the amount of a CurrencyEditTextView: the bound amount is written only when
 * it differs from what the field holds, so typing is not interrupted, and every text change
 * notifies the inverse-binding listener.
 */
package app.currency;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.view.CurrencyEditTextView;

public final class BindingHelpers {
    private BindingHelpers() {
    }

    public static void setAmountValue(CurrencyEditTextView view, Double value) {
        if (value != null && value.doubleValue() != view.getValue()) {
            view.setValue(value.doubleValue());
        }
    }

    public static void bindValueCallback(CurrencyEditTextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }
}
