/*
 * Binds the tax-form delivery screen: a root LinearLayout, a GridSelectableView handed to the base
 * class, and a submit button whose clicks go through a ClickHandler back to _internalCallbackOnClick. Dirty
 * bits record what changed. invalidateAll sets 0x4 and setViewModel sets 0x1, and executeBindings
 * reacts only to 0x4, by attaching the click listener. The view model is never pushed into a view.
 * It is read when the button is pressed, and the press either fires the no-selection event or
 * starts loading the selected form through the view model's request runner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.viewmodel.opportunity.TaxFormViewModel;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.view.GridSelectableView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;


public final class FragmentTaxFormDeliveryBinding extends SelectableGridBindingBase implements ClickHandler.ClickListener {
  /**
   * Makes mapBindings put the view with id tax_form_grid in slot 2 of the three-slot bindings
   * array; slots 0 and 1 hold the root layout and the submit button.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tax_form_grid, 2);
  }

  public final Button submitButton;

  public final ClickHandler clickHandler;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  public long dirtyFlags = -1;

  public FragmentTaxFormDeliveryBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base class and reused here.
  private FragmentTaxFormDeliveryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, ((GridSelectableView) bindings[2]));
    ((LinearLayout) bindings[0]).setTag(null);
    this.submitButton = ((android.widget.Button) bindings[1]);
    this.submitButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    clickHandler = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(TaxFormViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener. A pass started by setViewModel alone carries
    // 0x1, and 0x1 & 0x4 = 0, so the button is left as it was.
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(clickHandler);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int view) {
    TaxFormViewModel viewModel = this.viewModel;
    // With no view model set, a click does nothing.
    if ((viewModel) != null) {
      // With no form selected the view model fires noSelectionEvent and loads nothing; otherwise
      // it sends the chosen delivery for the account the tax forms screen shows.
      viewModel.requestTaxForm(TaxFormsFragment.selectedAccount);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TaxFormViewModel) variable);
            return true;
        }
        return false;
    }
}
