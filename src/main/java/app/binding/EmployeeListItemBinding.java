/*
 * Binds one employee search-result card. Eight mapped slots supply a CardView root, a TextView and
 * the impersonate Button to the base class, four DetailsRow views kept here, and an employee_id
 * TextView found by id. setResponse stores an ApiEmployeeSearchResponse and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock. If
 * either bit is set, it reads five strings from the response and writes them into the button text
 * and the four rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public final class EmployeeListItemBinding extends EmployeeBindingBase {
  /**
   * employee_id goes to slot 6 and impersonateButton to slot 7. Slots 0 to 5 hold the card, a text
   * view and the four rows.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.employee_id, 6);
    sViewsWithIds.put(R.id.impersonateButton, 7);
  }

  /**
   * Bit 0x1 means the response changed and bit 0x2 means a full refresh; the mask 0x3 below tests
   * for either.
   */
  public long dirtyFlags = -1;

  public final DetailsRow firstNameRow;

  public final DetailsRow lastNameRow;

  public final DetailsRow employerRow;

  public final DetailsRow employerIdRow;

  public EmployeeListItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base class and reused here.
  private EmployeeListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, ((androidx.cardview.widget.CardView) bindings[0]), ((android.widget.TextView) bindings[1]), ((android.widget.Button) bindings[7]));
    // Slot 6 is only cast, so a non-TextView there throws ClassCastException during construction.
    TextView employeeIdView = (TextView) bindings[6];
    this.employeeView.setTag(null);
    this.impersonateButton.setTag(null);
    this.firstNameRow = ((com.zenrador.fismobile.view.common.DetailsRow) bindings[2]);
    this.firstNameRow.setTag(null);
    this.lastNameRow = ((com.zenrador.fismobile.view.common.DetailsRow) bindings[3]);
    this.lastNameRow.setTag(null);
    this.employerRow = ((com.zenrador.fismobile.view.common.DetailsRow) bindings[4]);
    this.employerRow.setTag(null);
    this.employerIdRow = ((com.zenrador.fismobile.view.common.DetailsRow) bindings[5]);
    this.employerIdRow.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public final void setResponse(ApiEmployeeSearchResponse Response) {
    this.searchResponse = Response;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so a response set before the first pass
      // still gets a full refresh.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means that bits set by another thread during
    // this pass wait for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String searchResponseEmprId = null;
    java.lang.String searchResponseFirstName = null;
    java.lang.String searchResponseEmployerName = null;
    java.lang.String searchResponseLastName = null;
    java.lang.String searchResponseEmpeId = null;
    com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse searchResponse = this.searchResponse;

    // Either bit leads here. A pass after setResponse has 0x1 & 0x3 = 1, and a pass after
    // invalidateAll has 0x2 & 0x3 = 2, so every non-empty pass refreshes all five values together.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null response all five strings stay null. Those nulls are still passed to setText
        // and setValue below, so the card does not keep the previous item's values.
        if (searchResponse != null) {
          // read searchResponse.emprId
          searchResponseEmprId = searchResponse.getEmprId();
          // read searchResponse.firstName
          searchResponseFirstName = searchResponse.getFirstName();
          // read searchResponse.employerName
          searchResponseEmployerName = searchResponse.getEmployerName();
          // read searchResponse.lastName
          searchResponseLastName = searchResponse.getLastName();
          // read searchResponse.empeId
          searchResponseEmpeId = searchResponse.getEmpeId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The button text comes from empeId, while the employee-id row shows emprId. They are two
      // separate getters on the response.
      BindingAdapters.setText(this.impersonateButton, searchResponseEmpeId);
      this.firstNameRow.setValue(searchResponseFirstName);
      this.lastNameRow.setValue(searchResponseLastName);
      this.employerRow.setValue(searchResponseEmployerName);
      this.employerIdRow.setValue(searchResponseEmprId);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.response == variableId) {
            setResponse((ApiEmployeeSearchResponse) variable);
            return true;
        }
        return false;
    }
}
