/*
 * Binds the fragment_funding_calculator layout (its sw720dp copy): it finds the titleView, calculatorView,
 * leftPanel, rightPanel and resultView views and hands them to FundingCalculatorBinding. Setting
 * fundingViewModel marks the binding dirty; the screen fills the views itself, so executeBindings
 * only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FundingCalculatorBinding;
import app.jalletec.FundingViewModel;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.chart.FundingCalculatorManual;

/**
 * Same structure as the other funding calculator bindings here: five views, one variable and a
 * two-bit dirty mask.
 */
public class FragmentFundingCalculatorBindingSw720dpImpl extends FundingCalculatorBinding {

    /**
     * Slots 1 to 5 here must stay in the order of the view parameters passed to
     * FundingCalculatorBinding.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.calculator_view, 2);
        sViewsWithIds.put(R.id.left_panel, 3);
        sViewsWithIds.put(R.id.right_panel, 4);
        sViewsWithIds.put(R.id.result_view, 5);
    }

    /**
     * Bit 1 means the view model was set, and bit 2 means a full rebind is wanted. Starting at -1
     * leaves hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentFundingCalculatorBindingSw720dpImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 for the root, then 1 to 5 for the IDs in sViewsWithIds. Adding an ID means
        // raising this count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentFundingCalculatorBindingSw720dpImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No localFieldCount is passed in this super call. The casts must agree with the view
        // classes in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (FundingCalculatorManual) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // It is the final step, so the requested rebind finds the views already stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2, so the view-model bit stays clear. Setting fundingViewModel next would
            // make the value 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.fundingViewModel returns false, marking it unknown to this layout.
        if (BR.fundingViewModel == variableId) {
            // Throws ClassCastException for a value of another type, because no instanceof check
            // comes first.
            setFundingViewModel((FundingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFundingViewModel(FundingViewModel fundingViewModel) {
        // Stored first, so the notification and the rebind both see it.
        this.fundingViewModel = fundingViewModel;
        synchronized (this) {
            // Bit 1 is OR-ed in without touching bit 2. For example, 2 becomes 3 and 0 becomes 1.
            mDirtyFlags |= 1L;
        }
        // Notifies the BaseObservable callbacks registered on this binding for fundingViewModel.
        notifyPropertyChanged(BR.fundingViewModel);
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets both bits under the lock; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
