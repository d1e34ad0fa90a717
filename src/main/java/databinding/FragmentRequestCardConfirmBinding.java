/*
 * Holds the views of the fragment_request_card_confirm layout: optionGrid. The concrete binding
 * that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentRequestCardConfirmBinding extends ViewDataBinding {
    public final View optionGrid;

    protected FragmentRequestCardConfirmBinding(Object bindingComponent, View root, int localFieldCount, View optionGrid) {
        super(bindingComponent, root, localFieldCount);
        this.optionGrid = optionGrid;
    }

    public static FragmentRequestCardConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card_confirm, root, attachToRoot);
    }
}
