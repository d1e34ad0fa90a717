/*
 * RecyclerView adapter that shows pending transfers, one row per entry. r inflates a row binding
 * and wraps it in PendingTransferViewHolder. q fills that row's amount, date-requested and
 * date-available texts from the entry at the position. A null list is treated as empty.
 */
package accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewPendingTransferItemBinding;
import app.clicklistener.BaseFragment;
import app.coroutines.DateFormats;
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;
import com.igoe.fismobile.R;

import java.util.Date;
import java.util.List;

public final class PendingTransferAdapter
        extends RecyclerView.Adapter {
    public final List<ApiPendingTransferResponse> pendingTransfers;
    public final Context context;

    public PendingTransferAdapter(BaseFragment baseFragment, List list) {
        this.pendingTransfers = list;
        // The fragment itself serves as the Context for string lookups in q.
        this.context = baseFragment;
    }

    @Override
    public final int getItemCount() {
        List<ApiPendingTransferResponse> list = pendingTransfers;
        // A null list yields 0, so onBindViewHolder is not expected to be asked for any row.
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is returned as its own view type.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against parent without attaching, so RecyclerView attaches the row later.
        ViewPendingTransferItemBinding binding = (ViewPendingTransferItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_pending_transfer_item, parent, false, null);
        return new PendingTransferViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PendingTransferViewHolder pendingTransferViewHolder = (PendingTransferViewHolder) holder;
        Date date = null;
        List<ApiPendingTransferResponse> list = this.pendingTransfers;
        ApiPendingTransferResponse response = list != null ? list.get(position) : null;
        ViewPendingTransferItemBinding binding = pendingTransferViewHolder.binding;
        TextView textView = binding.amountText;
        Double totalDepositAmount;
        // The amount is formatted with formatCurrency only when both the response and its total are
        // non-null.
        String amount = response != null && (totalDepositAmount = response.getTotalDepositAmount()) != null
                ? format.AmountFormatsKt.formatCurrency(totalDepositAmount) : null;
        textView.setText(String.valueOf(amount));
        Context context = this.context;
        String requestedFormat = context.getString(R.string.accounts_info_date_requested);
        // The localized template takes a single argument, the requested date formatted by
        // DateFormats, or null when there is no response.
        String dateRequested = androidx.activity.result.d_2.a(new Object[]{DateFormats.format(response != null
                ? response.getDateRequested() : null)}, 1, requestedFormat, "format(format, *args)");
        binding.dateRequestedText.setText(dateRequested);
        String availableFormat = context.getString(R.string.accounts_info_date_available_investment);
        String dateAvailable = androidx.activity.result.d_2.a(new Object[]{DateFormats.format(response != null
                ? response.getDateAvailableInInvestmentAccount() : date)}, 1, availableFormat, "format(format, *args)");
        binding.dateAvailableText.setText(dateAvailable);
    }
}
