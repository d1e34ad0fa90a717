/*
 * Connects the account investments layout to typed view fields. One mapBindings pass over the view
 * tree collects 25 views, found by tag or by id. Each view is cast into the slot that the
 * DocumentRowViews constructor expects, and the binding is then registered on the root. No data
 * values are bound. The bit that invalidateAll sets only records that a pass is pending, and
 * executeBindings just clears it. As a result, hasPendingBindings is true from construction until
 * the first binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;
import com.igoe.fismobile.R;

/**
 * View binding internal.
 *
 */
public final class FragmentAccountInvestmentsBinding extends DocumentRowViews {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is not listed
     * and is filled from its view's binding tag, so ids start at 1. The largest index, 24, needs
     * an array of 25.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.container, 1);
        viewIdIndexes.put(R.id.transfer_investment_layout, 2);
        viewIdIndexes.put(R.id.investments_loading, 3);
        viewIdIndexes.put(R.id.investments_chart_container, 4);
        viewIdIndexes.put(R.id.investments_chart, 5);
        viewIdIndexes.put(R.id.investments_total, 6);
        viewIdIndexes.put(R.id.devenir_sso, 7);
        viewIdIndexes.put(R.id.devenir_sso_btn, 8);
        viewIdIndexes.put(R.id.devenir_transfer_investment_btn, 9);
        viewIdIndexes.put(R.id.investments_portfolio_breakdown, 10);
        viewIdIndexes.put(R.id.pending_transfer_layout, 11);
        viewIdIndexes.put(R.id.investments_pending_transfer, 12);
        viewIdIndexes.put(R.id.investments_pending_transfer_list, 13);
        viewIdIndexes.put(R.id.investment_account_layout, 14);
        viewIdIndexes.put(R.id.investment_rule_title, 15);
        viewIdIndexes.put(R.id.investment_balance_layout, 16);
        viewIdIndexes.put(R.id.hsa_account_min_bal_req, 17);
        viewIdIndexes.put(R.id.total_hsa_balance, 18);
        viewIdIndexes.put(R.id.hsa_account_min_bal_to_invest, 19);
        viewIdIndexes.put(R.id.min_bal_to_invest, 20);
        viewIdIndexes.put(R.id.congratulations_layout, 21);
        viewIdIndexes.put(R.id.custom_text_web_view, 22);
        viewIdIndexes.put(R.id.success_text_web_view, 23);
        viewIdIndexes.put(R.id.devenir_apply_investment_account_btn, 24);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's call to invalidateAll overwrites it with
     * 1. Any nonzero value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;

    /*
     * Constructor.
     */
    public FragmentAccountInvestmentsBinding(View root, DataBindingComponent component) {
        // The count of 25 must exceed the highest index in viewIdIndexes. Otherwise mapBindings
        // would have no slot for the last id.
        this(root, component, ViewDataBinding.mapBindings(component, root, 25, null, viewIdIndexes));
    }

    // Maps the view tree once and hands the found views to the base binding.
    private FragmentAccountInvestmentsBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The order of these casts must match the DocumentRowViews constructor's parameter order.
        // A layout view of another type fails here with a ClassCastException.
        super(component, root,
                ((NestedScrollView) bindings[0]),
                ((LinearLayout) bindings[21]),
                ((WebView) bindings[22]),
                ((Button) bindings[24]),
                ((LinearLayout) bindings[7]),
                ((Button) bindings[8]),
                ((Button) bindings[9]),
                ((TextView) bindings[17]),
                ((TextView) bindings[19]),
                ((LinearLayout) bindings[14]),
                ((LinearLayout) bindings[16]),
                ((PieChart) bindings[5]),
                ((FrameLayout) bindings[4]),
                ((AnimatedLoadingIndicator) bindings[3]),
                ((RecyclerView) bindings[13]),
                ((TitledSectionView) bindings[10]),
                ((TextView) bindings[6]),
                ((TextView) bindings[20]),
                ((LinearLayout) bindings[11]),
                ((WebView) bindings[23]),
                ((TextView) bindings[18]),
                ((LinearLayout) bindings[2]));
        // Clears the tag that marked this view for mapping, once the view has been captured.
        this.scrollView.setTag(null);
        // Lets the binding be looked up later from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the pending bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Only resets the flag; no view values are written in this pass.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so a flag set by invalidateAll on another thread
            // is seen here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Sets the flag under the lock before requestRebind schedules the pass, so the pass
            // always sees the pending bit.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as not handled.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
