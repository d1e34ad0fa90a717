/*
 * View binding of the item_insurance_provider layout, one row of the insurance plan and carrier
 * list: the row itself and its name text. The layout has no data-binding variables, so the
 * binding only finds the views (it is not built through the data-binding mapper).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.igoe.fismobile.R;

public final class ItemInsuranceProviderBinding implements ViewBinding {
    private final View rootView;
    public final TextView providerName;

    private ItemInsuranceProviderBinding(View rootView, TextView providerName) {
        this.rootView = rootView;
        this.providerName = providerName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_insurance_provider, parent, false));
    }

    public static ItemInsuranceProviderBinding bind(View view) {
        return new ItemInsuranceProviderBinding(view, view.findViewById(R.id.provider_name));
    }
}
