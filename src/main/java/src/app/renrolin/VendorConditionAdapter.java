/*
 * Shows a fixed list of vendor conditions as checkbox rows and keeps the chosen ones in the view
 * model's selectedConditions holder. The constructor seeds that holder from the selectedConditions
 * argument. Each bound row installs a case-0 CheckedChangeListener that rewrites the holder, then
 * ticks its checkbox according to whether the holder contains the row's condition. The holder is
 * the only selection state; rows keep none of their own.
 */
package app.renrolin;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewConditionItemBinding;
import app.jalletec.FundingCalculatorEditConditionsViewModel;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.igoe.fismobile.R;

import java.util.List;
import java.util.Set;

import jf.u_2;

import uf.j_2;

public final class VendorConditionAdapter extends RecyclerView.Adapter {
    public final List<VendorCondition> conditions;
    public final FundingCalculatorEditConditionsViewModel viewModel;

    public VendorConditionAdapter(List<VendorCondition> conditions, List<VendorCondition> selectedConditions, FundingCalculatorEditConditionsViewModel viewModel) {
        super();
        j_2.f(viewModel, "viewModel");
        this.conditions = conditions;
        this.viewModel = viewModel;
        // Replaces whatever the view model already held, so building a new adapter resets the
        // selection to the list passed in.
        viewModel.selectedConditions.set(u_2.M0((Iterable) selectedConditions));
    }

    @Override
    public final int getItemCount() {
        // The list is kept by reference, not copied, so the count follows changes its owner makes
        // to it.
        return conditions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConditionViewHolder conditionHolder = (ConditionViewHolder) holder;
        VendorCondition condition = conditions.get(position);
        FundingCalculatorEditConditionsViewModel viewModel = this.viewModel;

        j_2.f(condition, "condition");
        j_2.f(viewModel, "viewModel");

        ViewConditionItemBinding binding = conditionHolder.binding;
        binding.setCondition(condition);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // A new listener replaces the previous one before setChecked runs. Otherwise a recycled
        // row's old listener would receive this row's state change and update the wrong condition.
        CheckedChangeListener listener = new CheckedChangeListener(conditionHolder, 0, condition);
        binding.checkBox.setOnCheckedChangeListener(listener);

        Set<VendorCondition> set = conditionHolder.adapter.viewModel.selectedConditions.get();
        // A null holder value counts as nothing selected, so the box is unticked.
        binding.checkBox.setChecked(set != null ? set.contains(condition) : false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        ViewConditionItemBinding binding = (ViewConditionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_condition_item, parent, false, null);
        j_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ConditionViewHolder(binding, this);
    }
}
