/*
 * Gives every RecyclerView item the same fixed insets on all four sides, whatever its position.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments run top, right, bottom, left, clockwise from the top.
     */
    public SpacingItemDecoration(int i, int i2, int i3, int i4) {
        this.top = i;
        this.right = i2;
        this.bottom = i3;
        this.left = i4;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        uf.j_2.f(rect, "outRect");
        uf.j_2.f(view, "view");
        uf.j_2.f(recyclerView, "parent");
        uf.j_2.f(state, "state");
        // Neighbouring items each add their own inset, so the gap between two rows is bottom plus
        // top.
        rect.top = this.top;
        rect.bottom = this.bottom;
        rect.left = this.left;
        rect.right = this.right;
    }
}
