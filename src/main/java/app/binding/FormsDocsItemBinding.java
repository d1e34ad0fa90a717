/*
 * Binds the view_formsdocs_item layout: its one text (binding_1) shows the document's name.
 * Setting document or fileFormat marks the binding dirty, and executeBindings writes the name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Shows a document's name in the layout's one text view; only the document and a full rebind
 * change what is shown.
 */
public class FormsDocsItemBinding extends FormsDocumentItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 1 marks document, 2 fileFormat and 4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    private final TextView nameText;

    public FormsDocsItemBinding(View root, DataBindingComponent bindingComponent) {
        // Array size 2: slot 0 the root and slot 1 the text view, which sits at a slot past the
        // empty id map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FormsDocsItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        // The view's own tag is cleared once mapping has used it, as with the root.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // document and fileFormat take any object; the check on type happens only when the name is
        // read.
        if (BR.document == variableId) {
            setDocument((Object) variable);
            return true;
        }
        if (BR.fileFormat == variableId) {
            setFileFormat((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDocument(Object document) {
        this.mDocument = document;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that document changed before the rebind is scheduled.
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }

    @Override
    public void setFileFormat(Object fileFormat) {
        this.mFileFormat = fileFormat;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.fileFormat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 5 is bits 1 and 4, so setting only fileFormat (flags 2, 2 & 5 = 0) leaves the name
        // as it is.
        if ((dirtyFlags & 5L) != 0L) {
            Object document = mDocument;
            // A null document or one that is not FormsDocuments both write null, and the name is
            // taken from the document object only when it is a FormsDocuments.
            BindingAdapters.setText(nameText, document instanceof FormsDocuments ? ((FormsDocuments) document).getDocumentName() : null);
        }
    }
}
