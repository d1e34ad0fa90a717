/*
 * Abstract binding base that keeps an image view and a recycler view from the layout. Concrete
 * bindings implement setViewModel to bind an EmployeeSearchViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.employee.EmployeeSearchViewModel;

public abstract class ImageListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public abstract void setViewModel(EmployeeSearchViewModel employeeSearchViewModel);

    public ImageListBinding(Object obj, View root, RecyclerView recyclerView, ImageView imageView) {
        // NO_ID (zero) is passed along with the root view and the binding component object to the
        // ViewDataBinding constructor.
        super(obj, root, NO_ID);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }
}
