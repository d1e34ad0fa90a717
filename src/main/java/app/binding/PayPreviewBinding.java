/*
 * Holds the views of the fragment_online_repayment_pay_preview layout: amountView, payButton and
 * webView. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class PayPreviewBinding extends ViewDataBinding {
    public final TextView amountView;
    public final View payButton;
    public final View webView;

    protected PayPreviewBinding(Object bindingComponent, View root, int localFieldCount, TextView amountView, View payButton, View webView) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.payButton = payButton;
        this.webView = webView;
    }

    public static PayPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay_preview, root, attachToRoot);
    }
}
