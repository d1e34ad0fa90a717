/*
 * Holds the views of the fragment_request_card_confirm layout: optionGrid and subtitleLayout. The concrete binding
 * that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.R;

/**
 * The fields are final and set once by the constructor, so they stay fixed for the binding's
 * lifetime.
 */
public abstract class FragmentRequestCardConfirmBinding extends ViewDataBinding {
    public final GridSelectableView optionGrid;
    public final TitledLinearLayout subtitleLayout;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass chooses it and hands in
     * both views, in the order the parameters list them.
     */
    protected FragmentRequestCardConfirmBinding(Object bindingComponent, View root, int localFieldCount, GridSelectableView optionGrid, TitledLinearLayout subtitleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.optionGrid = optionGrid;
        this.subtitleLayout = subtitleLayout;
    }

    /**
     * DataBindingUtil.inflate builds the concrete binding registered for
     * fragment_request_card_confirm. With attachToRoot true, the inflated view is added to root;
     * with false, root only supplies the layout parameters.
     */
    public static FragmentRequestCardConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card_confirm, root, attachToRoot);
    }
}
