/*
 * Holds the views of the view_formsdocs_item layout (it exposes none of them), and its document and
 * fileFormat variables. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormsDocumentItemBinding extends ViewDataBinding {
    protected Object mDocument;
    protected Object mFileFormat;

    protected FormsDocumentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDocument(Object document);

    public Object getDocument() {
        return mDocument;
    }

    public abstract void setFileFormat(Object fileFormat);

    public Object getFileFormat() {
        return mFileFormat;
    }
}
