/*
 * Binds the fragment_account_investments layout (its sw600dp copy): it finds the scrollView,
 * congratulationsLayout, customTextWebView, devenirApplyInvestmentAccountBtn, devenirSso,
 * devenirSsoBtn, devenirTransferInvestmentBtn, hsaAccountMinBalReq, hsaAccountMinBalToInvest,
 * investmentAccountLayout, investmentBalanceLayout, investmentsChart, investmentsChartContainer,
 * investmentsLoading, investmentsPendingTransferList, investmentsPortfolioBreakdown,
 * investmentsTotal, minBalToInvest, pendingTransferLayout, successTextWebView, totalHsaBalance,
 * transferInvestmentLayout, container, investmentsPendingTransfer and investmentRuleTitle views and
 * hands them to DocumentRowViews. It has no variables, so executeBindings only clears the pending
 * flags.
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

import com.github.mikephil.charting.charts.PieChart;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;

import com.igoe.fismobile.R;

/**
 * Fills DocumentRowViews with 22 views from slots 1 to 22 and keeps three more, from slots 23 to
 * 25, as its own fields because the base constructor does not take them.
 */
public class FragmentAccountInvestmentsSw600dpBinding extends DocumentRowViews {

    /**
     * Unlike the alphabetical tables in the other bindings, slots 1 to 22 follow the order of the
     * super call's arguments, and the last three ids come after them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.congratulations_layout, 2);
        sViewsWithIds.put(R.id.custom_text_web_view, 3);
        sViewsWithIds.put(R.id.devenir_apply_investment_account_btn, 4);
        sViewsWithIds.put(R.id.devenir_sso, 5);
        sViewsWithIds.put(R.id.devenir_sso_btn, 6);
        sViewsWithIds.put(R.id.devenir_transfer_investment_btn, 7);
        sViewsWithIds.put(R.id.hsa_account_min_bal_req, 8);
        sViewsWithIds.put(R.id.hsa_account_min_bal_to_invest, 9);
        sViewsWithIds.put(R.id.investment_account_layout, 10);
        sViewsWithIds.put(R.id.investment_balance_layout, 11);
        sViewsWithIds.put(R.id.investments_chart, 12);
        sViewsWithIds.put(R.id.investments_chart_container, 13);
        sViewsWithIds.put(R.id.investments_loading, 14);
        sViewsWithIds.put(R.id.investments_pending_transfer_list, 15);
        sViewsWithIds.put(R.id.investments_portfolio_breakdown, 16);
        sViewsWithIds.put(R.id.investments_total, 17);
        sViewsWithIds.put(R.id.min_bal_to_invest, 18);
        sViewsWithIds.put(R.id.pending_transfer_layout, 19);
        sViewsWithIds.put(R.id.success_text_web_view, 20);
        sViewsWithIds.put(R.id.total_hsa_balance, 21);
        sViewsWithIds.put(R.id.transfer_investment_layout, 22);
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.investments_pending_transfer, 24);
        sViewsWithIds.put(R.id.investment_rule_title, 25);
    }

    /**
     * Found by id at slot 23; it is typed as plain View, so callers that need a narrower type must
     * cast.
     */
    public final View container;
    /**
     * Slot 24, also a plain View.
     */
    public final View investmentsPendingTransfer;
    /**
     * Slot 25; like the two fields above, it is final and set once in the constructor.
     */
    public final View investmentRuleTitle;

    /**
     * Starts as -1L, with every bit set, so a pending rebind is reported at once.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountInvestmentsSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        // 26 slots: the root plus 25 mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentAccountInvestmentsSw600dpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike the other bindings here, no observed-field count is passed. The types must match
        // the layout: for example, slot 12 must be a PieChart and slots 3 and 20 must be WebViews.
        super(bindingComponent, root, (NestedScrollView) bindings[1], (LinearLayout) bindings[2], (WebView) bindings[3], (Button) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6], (Button) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (PieChart) bindings[12], (FrameLayout) bindings[13], (AnimatedLoadingIndicator) bindings[14], (RecyclerView) bindings[15], (TitledSectionView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (LinearLayout) bindings[19], (WebView) bindings[20], (TextView) bindings[21], (LinearLayout) bindings[22]);
        // Assigned after super because Java allows no field assignment before the super call.
        this.container = (View) bindings[23];
        this.investmentsPendingTransfer = (View) bindings[24];
        this.investmentRuleTitle = (View) bindings[25];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind sees all three extra fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flag with 1L.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                // Nonzero means pending, and the start value -1L counts.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so nothing is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; none of the 25 views is updated here.
            mDirtyFlags = 0L;
        }
    }
}
