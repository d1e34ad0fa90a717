/*
 * Binds a forms category row. setCatagory stores the category and sets dirty bit 0x1, and executeBindings later
 * reads the stored category and writes its name into the title view. The constructor calls invalidateAll,
 * which sets bit 0x2, so the first executeBindings always writes the title, even before any category is set. The
 * dirty word is read and changed only while holding the instance lock, so a setter and executeBindings cannot
 * interleave halfway through an update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.zenrador.fismobile.repository.model.resources.FormsCatagory;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public final class FormsCategoryItemBinding extends FormsDocumentsBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final void setCatagory(FormsCatagory catagory) {
        this.catagory = catagory;
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = flags | 0x1;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormsCatagory c = this.catagory;
        // Either bit triggers a rewrite. After construction flags is 2, and 2 & 3 = 2; after
        // setCatagory it holds at least 1. A null category writes null text.
        long flgs = flags & 0x3;
        String s = null;
        if (flgs != 0 && c != null) {
            s = c.getCatagoryName();
        }
        if (flgs != 0) {
            BindingAdapters.setText(this.title, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Only the list's id is mapped, to slot 2; the constructor also casts slot 0 to the root
        // and slot 1 to the title.
        FormsCategoryItemBinding.IDS.put(R.id.formsdocuments_list, 2);
    }

    public FormsCategoryItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, IDS));
    }

    private FormsCategoryItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) ((Object[]) bindings)[1], (RecyclerView) ((Object[]) bindings)[2]);
        title.setTag(null);
        ConstraintLayout layoutPadded = (ConstraintLayout) ((Object[]) bindings)[0];
        layoutPadded.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.catagory == variableId) {
            setCatagory((FormsCatagory) variable);
            return true;
        }
        return false;
    }
}
