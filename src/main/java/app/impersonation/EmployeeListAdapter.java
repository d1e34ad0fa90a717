/*
 * Shows employee search results in a RecyclerView. Each row is an inflated data-binding layout
 * with its employee set on it. Every bind attaches an EmployeeItemClickListener holding this
 * adapter and the row position, and that listener reads employees and listener back from the
 * adapter when tapped.
 */
package app.impersonation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmployeeBindingBase;

import com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse;
import com.igoe.fismobile.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the count is 0 until a list is assigned. Null items are allowed.
     */
    public List<ApiEmployeeSearchResponse> employees = EmptyList.INSTANCE;
    /**
     * May stay null; taps are then ignored after the network check.
     */
    public EmployeeListAdapter.OnEmployeeClickListener listener;

    @Override
    public final int getItemCount() {
        return employees.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EmployeeViewHolder viewHolder = (EmployeeViewHolder) holder;
        ApiEmployeeSearchResponse employee = employees.get(position);
        EmployeeBindingBase binding = viewHolder.binding;

        // A null item clears the row's employee, so no earlier data stays in that row.
        if (employee != null) {
            binding.setResponse(employee);
            binding.executePendingBindings();
        } else {
            binding.setResponse(null);
            binding.executePendingBindings();
        }
        // Reattached on every bind, so the listener always carries the position of the latest
        // bind.
        binding.employeeView.setOnClickListener(new EmployeeItemClickListener(viewHolder, this, position));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflates employee_list_item with attach set to false, because RecyclerView adds the row
        // to the parent itself.
        EmployeeBindingBase employeeBindingBase = (EmployeeBindingBase) DataBindingUtil.inflate(inflater, R.layout.employee_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(employeeBindingBase, "inflate(\n            Lay…          false\n        )");
        EmployeeViewHolder employeeViewHolder = new EmployeeViewHolder(employeeBindingBase);
        return employeeViewHolder;
    }

    /**
     * Receives the four string fields read from the tapped employee.
     */
    public interface  OnEmployeeClickListener{
        void onEmployeeClick(String name, String id, String empId, String tpaId);
    }


}
