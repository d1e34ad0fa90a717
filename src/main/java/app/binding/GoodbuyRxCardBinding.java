/*
 * Holds the views of the goodbuy_saving_card_fragment layout: phoneNumber, pharmacyCard and
 * savingsCard. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class GoodbuyRxCardBinding extends ViewDataBinding {
    public final View phoneNumber;
    public final View pharmacyCard;
    public final View savingsCard;

    protected GoodbuyRxCardBinding(Object bindingComponent, View root, int localFieldCount, View phoneNumber, View pharmacyCard, View savingsCard) {
        super(bindingComponent, root, localFieldCount);
        this.phoneNumber = phoneNumber;
        this.pharmacyCard = pharmacyCard;
        this.savingsCard = savingsCard;
    }

    public static GoodbuyRxCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot);
    }
}
