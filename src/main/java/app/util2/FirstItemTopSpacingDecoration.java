/*
 * Sets per-item offsets: every item gets spacing below and no left or right inset. Only the item
 * whose holder reports 0 from getAbsoluteAdapterPosition() also gets spacing above.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstItemTopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public FirstItemTopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        uf.j_2.f(outRect, "outRect");
        uf.j_2.f(view, "view");
        uf.j_2.f(parent, "parent");
        uf.j_2.f(state, "state");
        outRect.bottom = this.spacing;
        outRect.left = 0;
        outRect.right = 0;
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        // A view with no holder maps to -1 and gets no top offset. With spacing 16, the item
        // reporting 0 gets 16 above and 16 below, and every other item gets 0 above and 16 below.
        if ((childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1) == 0) {
            outRect.top = this.spacing;
        } else {
            outRect.top = 0;
        }
    }
}
