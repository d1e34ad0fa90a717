/*
 * Holds the views of the goodbuy_saving_card_fragment layout: phoneNumber, the included
 * pharmacyCard and savingsCard, and nextButton. The concrete binding that the mapper builds for the layout extends it.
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
    public final PharmacyItemBinding pharmacyCard;
    public final DrugOrderSavingsTemplateBinding savingsCard;
    public final View nextButton;

    protected GoodbuyRxCardBinding(Object bindingComponent, View root, int localFieldCount, View phoneNumber, PharmacyItemBinding pharmacyCard, DrugOrderSavingsTemplateBinding savingsCard, View nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.phoneNumber = phoneNumber;
        this.pharmacyCard = pharmacyCard;
        this.savingsCard = savingsCard;
        this.nextButton = nextButton;
    }

    public static GoodbuyRxCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot);
    }
}
