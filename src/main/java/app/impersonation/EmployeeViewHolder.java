/*
 * Wraps one inflated employee row binding in a recycler view holder, so the list adapter can fill
 * it with data and attach a click handler to it.
 */
package app.impersonation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmployeeBindingBase;

public final class EmployeeViewHolder extends RecyclerView.ViewHolder {

    public final EmployeeBindingBase binding;

    public EmployeeViewHolder(@NonNull EmployeeBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
