/*
 * Draws a divider drawable as a vertical strip along the right edge of each RecyclerView child
 * except the last. The drawable is loaded once in the constructor; when it is null, nothing is
 * drawn.
 */
package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds = new Rect();

    public DividerItemDecoration(Context context) {
        this.divider = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        uf.j_2.f(canvas, "c");
        uf.j_2.f(recyclerView, "parent");
        uf.j_2.f(state, "state");
        Drawable drawable = this.divider;
        if (drawable != null) {
            int i;
            // Saving the canvas keeps the padding clip out of later drawing; restore undoes it.
            canvas.save();
            int i2 = 0;
            int height;
            // With clipToPadding, each strip runs from the top padding to the height minus the
            // bottom padding, matching the clip.
            if (recyclerView.getClipToPadding()) {
                i = recyclerView.getPaddingTop();
                height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), i, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
            } else {
                height = recyclerView.getHeight();
                i = 0;
            }
            // No divider after the last child
            int childCount = recyclerView.getChildCount() - 1;
            // With three children, only children 0 and 1 get dividers; with none, the count is −1
            // and the loop is skipped.
            for (; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                uf.j_2.c(recyclerView.getLayoutManager());
                recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                // The strip's right edge follows the child's horizontal translation, and its width
                // is the drawable's intrinsic width.
                int right = this.bounds.right + com.google.gson.internal.a_2.M(childAt.getTranslationX());
                int intrinsicWidth = right - drawable.getIntrinsicWidth();
                drawable.setBounds(intrinsicWidth, i, right, height);
                drawable.draw(canvas);
            }
            canvas.restore();
        }
    }
}
