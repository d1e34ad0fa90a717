/*
 * Holds the two views of a titled selectable grid, the title layout and the GridSelectableView,
 * for a concrete subclass; the constructor stores them and passes 0, the root view and obj to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class GridSelectableBinding extends ViewDataBinding {

    public static final int ROOT_ID;

    public final TitledLinearLayout titleLayout;
    public final GridSelectableView gridView;

    public GridSelectableBinding(View view, GridSelectableView gridSelectableView,
                                 TitledLinearLayout titledLinearLayout, Object obj) {
        super(obj, view, 0);
        this.titleLayout = titledLinearLayout;
        this.gridView = gridSelectableView;
    }

    static {
        ROOT_ID = 0;
    }
}
