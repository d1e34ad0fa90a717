/*
 * Holds the views of one receipt row and the item click callback. The constructor looks up the day
 * text, year text and receipt row once, so the adapter can bind each receipt without searching the
 * layout again.
 */
package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.igoe.fismobile.R;

import runtime.Checks;

import functions.Callback2;

import kotlin.Unit;

import views.ReceiptItemView;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    /**
     * ClickDispatcher kind 0 invokes this with the clicked receipt, but only when its network
     * check passes.
     */
    public final Callback2<ReceiptItem, Unit> clickListener;
    public final TextView dayText;
    public final LinearLayout receiptRow;
    public final View root;
    public final TextView yearText;

    public ReceiptViewHolder(ReceiptItemView root, Callback2 itemClickListener) {
        super(root);
        Checks.checkParameter(itemClickListener, "itemClickListener");
        this.root = root;
        this.clickListener = itemClickListener;
        // Each lookup result goes through Checks.checkValue before its cast, and the cast throws
        // ClassCastException if an id resolves to a view of another type.
        View findViewById = root.findViewById(R.id.day_text);
        Checks.checkValue(findViewById, "view.findViewById(R.id.day_text)");
        this.dayText = (TextView) findViewById;
        View findViewById2 = root.findViewById(R.id.year_text);
        Checks.checkValue(findViewById2, "view.findViewById(R.id.year_text)");
        this.yearText = (TextView) findViewById2;
        View findViewById3 = root.findViewById(R.id.receipt);
        Checks.checkValue(findViewById3, "view.findViewById(R.id.receipt)");
        this.receiptRow = (LinearLayout) findViewById3;
    }
}
