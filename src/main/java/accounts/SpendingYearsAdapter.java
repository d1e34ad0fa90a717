/*
 * Lists the plan years of the first interval tracker entry as rows and reports the tapped row's
 * position to a year listener. Both the row count and each row's text come from
 * trackerInfos.get(0).getPlanYears(), so the two stay in step. A null list, a null first entry or
 * a null plan year list gives zero rows. Clicks go through DispatchClickListener type 0, which
 * calls listener.onYearSelected with the row position.
 */
package accounts;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import app.binding.AccountItemSpendingInfoBinding;
import runtime.Checks;

public final class SpendingYearsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the first element is read. A non-null list must hold at least one element, because
     * get(0) is called before any size check.
     */
    public final List<ApiIntervalTrackerInfo> trackerInfos;
    public final YearClickListener listener;
    public List<Integer> planYears;


    public interface YearClickListener {
        void onYearSelected(int position);
    }

    /**
     * The details fragment itself serves as the year listener.
     */
    public SpendingYearsAdapter(List<ApiIntervalTrackerInfo> trackerInfos, AccountDetailsFragment listener, Account account) {
        this.trackerInfos = trackerInfos;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        int len = 0;
        List<ApiIntervalTrackerInfo> trackerInfos = this.trackerInfos;
        if (trackerInfos != null) {
            ApiIntervalTrackerInfo trackerInfo = (ApiIntervalTrackerInfo) trackerInfos.get(0);
            if (trackerInfo != null) {
                List<Integer> planYears = trackerInfo.getPlanYears();
                if (planYears != null) {
                    // Example: a first entry with three plan years gives three rows.
                    len = planYears.size();
                }
            }
        }
        return len;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Integer planYear = null;
        List<ApiIntervalTrackerInfo> trackerInfos = this.trackerInfos;
        if (!(trackerInfos == null || (trackerInfos.get(0)) == null)) {
            List<Integer> planYears = trackerInfos.get(0).getPlanYears();
            // The position is within range, because getItemCount counted this same plan year list.
            planYear = planYears != null ? (Integer) planYears.get(position) : null;
        }
        // Only IntervalViewHolder rows are filled, and that is the only holder type
        // onCreateViewHolder creates.
        if (holder instanceof AccountDetailsFragment.IntervalViewHolder) {
            AccountItemSpendingInfoBinding binding = ((AccountDetailsFragment.IntervalViewHolder) holder).getBinding();
            binding.planYearText.setText(String.valueOf(planYear));
            View view = binding.accountItemActionLabelPeriod;
            Checks.checkNotNullExpressionValue(view, "holder.binding.accountItemActionLabelPeriod");
            // 8 is View.GONE, so the period label is hidden and takes no space in the row.
            view.setVisibility(8);
            // A new listener is made on each bind and captures the current position, so a recycled
            // row reports its new index.
            holder.itemView.setOnClickListener(new DispatchClickListener(position, 0, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        AccountItemSpendingInfoBinding inflate = AccountItemSpendingInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Checks.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new AccountDetailsFragment.IntervalViewHolder(inflate);
    }

}
