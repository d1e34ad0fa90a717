/*
 * Shows a median cost chart as the only row of a list, and only while the provider search's sort
 * order is PROCEDURE_ITEM. On bind it reads the cost estimate and the selected location from
 * QuanoTixViewModel. It fills a localized label by putting the location's name part in place of a
 * placeholder. It then sets the chart's low, median and high values from the estimate.
 */
package app.quanotix.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MedianCostChartItemBinding;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;
import app.viewmodel.user.ProviderSearchViewModel;
import quanotix.QuanoTixViewModel;

import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate;
import com.zenrador.fismobile.view.quanoTix.MedianCostChart;
import com.igoe.fismobile.R;

import kotlin.Pair;

import ii.k_2;

public final class MedianCostAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final QuanoTixViewModel quanoTixViewModel;
    public final ProviderSearchViewModel providerViewModel;

    public MedianCostAdapter(ProviderSearchViewModel providerViewModel2, QuanoTixViewModel quanoTixViewModel2, Context context2) {
        this.providerViewModel = providerViewModel2;
        this.quanoTixViewModel = quanoTixViewModel2;
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        // Gives 1 row when sortOrder is PROCEDURE_ITEM and 0 otherwise, so with any other order
        // the chart is not shown.
        return this.providerViewModel.sortOrder != ItemType.PROCEDURE_ITEM ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder medianCostViewHolder, int i) {
        MedianCostViewHolder medianCostViewHolder2 = (MedianCostViewHolder) medianCostViewHolder;
        CareServiceCostEstimate data = this.quanoTixViewModel.getCostEstimate().get();
        Context context2 = this.context;
        String languageStringValue = UiHelpers.getLanguageStringValue("median_cost_label_cost");
        String valueOf = String.valueOf(context2 != null ? context2.getString(R.string.label_first_dynamic_string) : null);
        Pair data2 = this.quanoTixViewModel.getSelectedLocation().get();
        // The placeholder is the text of label_first_dynamic_string, and the second value of the
        // selected-location pair replaces it; with no location selected, String.valueOf turns the
        // null into the text "null".
        String replaceText = ViewExtensionsKt.replaceText(languageStringValue, valueOf, String.valueOf(data2 != null ? (String) data2.getSecond() : null));
        MedianCostChartItemBinding binding = medianCostViewHolder2.binding;
        TextView textView = (TextView) binding.medianCostText;
        boolean z = !k_2.b0(replaceText);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label takes no space.
        textView.setVisibility(z ? 0 : 8);
        textView.setText(replaceText);
        // With no estimate the chart setters are skipped, so the chart keeps whatever values it
        // already had.
        if (data != null) {
            double minimum = data.getMinimum();
            MedianCostChart medianCostChart = (MedianCostChart) binding.medianCostChart;
            medianCostChart.setCostLow(minimum);
            medianCostChart.setCostMedian(data.getMedian());
            medianCostChart.setCostHigh(data.getMaximum());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // Only one layout exists here, so the view type argument is not consulted.
        MedianCostChartItemBinding inflate = (MedianCostChartItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.median_cost_chart_item, viewGroup, false, null);
        return new MedianCostViewHolder(inflate);
    }
}
