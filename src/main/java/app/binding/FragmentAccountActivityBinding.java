/*
 * Binds the fragment_account_activity layout: it finds the title, the list part and the receipt
 * preview part and hands them to databinding.FragmentAccountActivityBinding. Setting isEmpty
 * marks the binding dirty, and executeBindings shows the empty text only when isEmpty is true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.igoe.fismobile.R;

/**
 * Bit 1 marks a new isEmpty value and bit 2 a full rebind; executeBindings reacts to either one in
 * the same way.
 */
public class FragmentAccountActivityBinding extends databinding.FragmentAccountActivityBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are passed to the parent in this order; slot 12 is kept in this class as
        // emptyText.
        sViewsWithIds.put(R.id.activity_list, 1);
        sViewsWithIds.put(R.id.mark_as_paid_button, 2);
        sViewsWithIds.put(R.id.menu_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.preview_container, 6);
        sViewsWithIds.put(R.id.image_preview, 7);
        sViewsWithIds.put(R.id.pdf_preview, 8);
        sViewsWithIds.put(R.id.rotate_image_button, 9);
        sViewsWithIds.put(R.id.close_preview_button, 10);
        sViewsWithIds.put(R.id.upload_button, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
    }

    /**
     * Read only by executeBindings, which sets its visibility from mIsEmpty.
     */
    public final TextView emptyText;

    public long mDirtyFlags = -1L;

    public FragmentAccountActivityBinding(View root, DataBindingComponent bindingComponent) {
        // Array size 13: the root plus the twelve ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentAccountActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the parent constructor's parameter order; slot 1 must be a
        // RecyclerView, 3 a HorizontalMenuView, 7 an ImageView and 8 a PDFView, or the cast fails.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2], (HorizontalMenuView) bindings[3],
                (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (ImageView) bindings[7], (PDFView) bindings[8],
                (View) bindings[9], (View) bindings[10], (View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        this.emptyText = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsEmpty(Boolean isEmpty) {
        // Stored in the parent's field and read on the next rebind.
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setVariable accepts no id, so isEmpty reaches this binding only through setIsEmpty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Any nonzero flags rewrite the visibility, so a full rebind also reapplies the current
        // value.
        if (flags != 0L) {
            // Boolean.TRUE.equals treats null as false: null or false give GONE and only true
            // gives VISIBLE.
            emptyText.setVisibility(Boolean.TRUE.equals(mIsEmpty) ? View.VISIBLE : View.GONE);
        }
    }
}
