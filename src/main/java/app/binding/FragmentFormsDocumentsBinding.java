/*
 * Binds a titled forms and documents list screen whose only bound content is two localized
 * strings: the empty-list message and the title. The constructor stores the views and raises the
 * initial bit through invalidateAll(). executeBindings() takes and clears the flags under the lock and sets both strings
 * when it sees that bit.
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

public final class FragmentFormsDocumentsBinding extends RecyclerListBinding {

    /**
     * Maps formscatagoryList to slot 3, the RecyclerView handed to the base class.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexes = sparseintarray;
        sparseintarray.put(R.id.formscatagoryList, 3);
    }

    public final TitledLinearLayout titledLayout;
    public long dirtyFlags;

    public FragmentFormsDocumentsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdIndexes));
    }

    private FragmentFormsDocumentsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(dataBindingComponent, view, (LinearLayout) objs[0], (TextView) objs[2], (RecyclerView) objs[3]);
        // Every bit starts set; invalidateAll() below replaces this with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        TitledLinearLayout titledLayout = (TitledLinearLayout) objs[1];
        this.titledLayout = titledLayout;
        titledLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            String languageStringValue = UiHelpers.getLanguageStringValue("no_forms_documents");
            BindingAdapters.setText(this.titleView, languageStringValue);
            this.titledLayout.setTitle(UiHelpers.getLanguageStringValue("forms_documents"));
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
