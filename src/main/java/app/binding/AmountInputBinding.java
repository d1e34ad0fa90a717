/*
 * Abstract base for an amount input that exposes an ArrowedContainerView and an EditText and holds
 * an InputViewModel. Implementations set the model through setInputViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.input.InputViewModel;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class AmountInputBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final ArrowedContainerView arrowedContainerView;
    public final EditText inputView;

    public InputViewModel inputViewModel;

    public AmountInputBinding(Object concreteBinding, View root, ArrowedContainerView arrowedContainerView, EditText inputView) {
        // Reserves three local observable slots, so implementations can register up to three
        // observables from the model.
        super(concreteBinding, root, 3);
        this.arrowedContainerView = arrowedContainerView;
        this.inputView = inputView;
    }

    public abstract void setInputViewModel(InputViewModel inputViewModel);

}
