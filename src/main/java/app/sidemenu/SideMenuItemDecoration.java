/*
 * Spacing for the nested entries of a side-menu group: each entry is indented by one margin and
 * entries after the first get a thin divider line above them.
 */
package app.sidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public final class SideMenuItemDecoration extends RecyclerView.ItemDecoration {
    private final int indent;
    /**
     * Used both as the top gap and as the drawn rectangle's height, so each line exactly fills the
     * gap reserved for it.
     */
    private final int dividerHeight;
    private final Paint paint = new Paint();

    public SideMenuItemDecoration(Context context) {
        this.indent = context.getResources().getDimensionPixelSize(R.dimen.views_margin);
        this.dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.views_divider_height);
        this.paint.setColor(context.getColor(R.color.views_divider));
    }

    /**
     * A row at position 0 gets no top gap. A view with no adapter position (-1, such as one being
     * removed) also gets none.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(indent, position > 0 ? dividerHeight : 0, 0, 0);
    }

    /**
     * Paints a line in the reserved gap above every row after the first, from the row's indented
     * left edge to the parent's right padding. For example, with dividerHeight 2 and a row top of
     * 100, the rectangle spans y 98 to 100.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so rows off screen draw nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                float top = child.getTop() - dividerHeight;
                canvas.drawRect(child.getLeft(), top, parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
            }
        }
    }
}
