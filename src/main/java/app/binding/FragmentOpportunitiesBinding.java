/*
 * Binds an opportunities list screen with a title layout, a list and an empty state of two text
 * lines. The base TitledListBinding receives the empty container, the list and the title layout,
 * while the two text views are kept here. invalidateAll() in the constructor raises bit 1. executeBindings() then takes and
 * clears the flags under the lock and sets both empty-state strings from localized keys.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;
import app.util.UiHelpers;

public final class FragmentOpportunitiesBinding extends TitledListBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexes = sparseintarray;
        // Only the empty container at slot 3 and the list at slot 4 are mapped by id; slots 0 to 2
        // are the title layout and the two empty-state texts.
        sparseintarray.put(R.id.opportunities_empty_container, 3);
        sparseintarray.put(R.id.opportunities_list, 4);
    }

    public final TextView emptyTitleText;
    public final TextView emptySubtitleText;
    public long dirtyFlags;

    public FragmentOpportunitiesBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdIndexes));
    }

    private FragmentOpportunitiesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(dataBindingComponent, view,
                (LinearLayout) objs[3],
                (RecyclerView) objs[4],
                (TitledLinearLayout) objs[0]);
        // Every bit starts set; invalidateAll() replaces this with 1 before the first pass.
        this.dirtyFlags = -1L;
        TextView emptyTitle = (TextView) objs[1];
        this.emptyTitleText = emptyTitle;
        emptyTitle.setTag(null);
        TextView emptySubtitle = (TextView) objs[2];
        this.emptySubtitleText = emptySubtitle;
        emptySubtitle.setTag(null);

        this.sectionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            TextView emptyTitleText = this.emptyTitleText;
            String languageStringValue = UiHelpers.getLanguageStringValue("opportunities_empty_one");
            BindingAdapters.setText(emptyTitleText, languageStringValue);
            TextView emptySubtitleText = this.emptySubtitleText;
            String languageStringValue2 = UiHelpers.getLanguageStringValue("opportunities_empty_two");
            BindingAdapters.setText(emptySubtitleText, languageStringValue2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
