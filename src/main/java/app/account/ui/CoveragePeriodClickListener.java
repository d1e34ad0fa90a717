/*
 * Opens a CoveragePeriodDialog when a view is clicked. The dialog gets the list, index and amount
 * captured at construction and is shown through the hosting activity's support fragment manager,
 * tagged with the dialog's simple class name.
 */
package app.account.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import accounts.CoveragePeriodDialog;

import uf.j_2;

public final class CoveragePeriodClickListener implements View.OnClickListener {
    public final List cpiList;
    public final Context context;
    public final int index;
    public final double value;

    public CoveragePeriodClickListener(List list, int i, double d, Context context2) {
        this.cpiList = list;
        this.index = i;
        this.value = d;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        List list = this.cpiList;
        j_2.f(list, "$cpiList");
        Context context2 = this.context;
        j_2.f(context2, "$context");
        // The stored context must be an AppCompatActivity, because any other context makes this
        // cast throw a ClassCastException on click.
        new CoveragePeriodDialog(list, this.index, this.value).show(((AppCompatActivity) context2).getSupportFragmentManager(), CoveragePeriodDialog.class.getSimpleName());
    }
}
