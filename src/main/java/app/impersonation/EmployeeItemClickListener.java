/*
 * Handles a tap on one employee row. If the network check passes and a listener is set, it reads
 * four fields of the employee at the row's position and passes them on. The adapter builds one of
 * these for each bound row.
 */
package app.impersonation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeItemClickListener implements View.OnClickListener {

    public final EmployeeViewHolder holder;
    public final EmployeeListAdapter adapter;
    public final int position;

    public EmployeeItemClickListener(EmployeeViewHolder holder, EmployeeListAdapter adapter, int position) {
        this.holder = holder; this.adapter = adapter; this.position = position;
    }

    @Override
    public final void onClick(View v) {

        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        EmployeeListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");

        // With no network, the tap is dropped and the listener is never called.
        if (!ViewExtensionsKt.ensureNetworkAvailable(context)) {
            return;
        }

        EmployeeListAdapter.OnEmployeeClickListener listener = adapter.listener;
        if (listener != null) {
            List<ApiEmployeeSearchResponse> employees = adapter.employees;

            // This is the position captured when the row was bound, not one looked up at tap time.
            int position = EmployeeItemClickListener.this.position;

            ApiEmployeeSearchResponse employee1 = employees.get(position);
            // String.valueOf turns a missing first name into the text "null". In contrast, str2
            // below stays a real null when the employee is null.
            String str1 = String.valueOf(employee1 != null ? employee1.getFirstName() : null);
            ApiEmployeeSearchResponse employee2 = adapter.employees.get(position);
            String str2 = employee2 != null ? employee2.getEmpeId() : null;
            ApiEmployeeSearchResponse employee3 = adapter.employees.get(position);
            String str3 = String.valueOf(employee3 != null ? employee3.getEmprId() : null);
            ApiEmployeeSearchResponse employee4 = adapter.employees.get(position);
            String str4 = String.valueOf(employee4 != null ? employee4.getTpaId() : null);


            // Argument order maps firstName to name, empeId to id, emprId to empId, and tpaId to
            // tpaId.
            listener.onEmployeeClick(str1, str2, str3, str4);
        }
    }
}
