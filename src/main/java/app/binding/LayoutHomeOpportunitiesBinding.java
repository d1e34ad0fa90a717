/*
 * Binds the home opportunities block, which has no bound expressions, so executeBindings() only clears the
 * pending bits. The constructor hands the root FrameLayout and eight views found by id to
 * HomeContentBinding: notification count, empty container, list, title container, view-all row and
 * texts. It then clears the root's tag and attaches the binding to the root view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.igoe.fismobile.R;

public final class LayoutHomeOpportunitiesBinding extends HomeContentBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexes = sparseintarray;
        // Every view except the root is located by id, at slots 1 to 8. The constructor's casts
        // follow these slots; for example home_notifications_number at 2 is the
        // MinHeightEqualWidthTextView.
        sparseintarray.put(R.id.home_opportunities_title_container, 1);
        sparseintarray.put(R.id.home_notifications_number, 2);
        sparseintarray.put(R.id.opportunities_text, 3);
        sparseintarray.put(R.id.home_opportunities_empty_container, 4);
        sparseintarray.put(R.id.home_opportunities_list, 5);
        sparseintarray.put(R.id.home_opportunities_view_all, 6);
        sparseintarray.put(R.id.home_view_all, 7);
        sparseintarray.put(R.id.view_all_right_arrow, 8);
    }

    public long dirtyFlags;

    public LayoutHomeOpportunitiesBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 9 requested slots cover the root at 0 and the eight mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdIndexes));
    }

    private LayoutHomeOpportunitiesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(dataBindingComponent, view,
                (MinHeightEqualWidthTextView) objs[2],
                (LinearLayout) objs[4],
                (RecyclerView) objs[5],
                (LinearLayout) objs[1],
                (LinearLayout) objs[6],
                (FrameLayout) objs[0],
                (TextView) objs[7],
                (TextView) objs[3]);
        ImageView rightArrow = (ImageView) objs[8];
        // Every bit starts set; invalidateAll() below replaces this with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
