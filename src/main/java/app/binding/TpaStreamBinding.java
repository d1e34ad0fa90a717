/*
 * Binds the tpa_stream layout, the claims stream screen (TpaStreamFragment): its one WebView. It
 * has no variables, so executeBindings only clears the pending flags. The layout is not in the
 * data-binding mapper, so inflate builds the binding directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class TpaStreamBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tpa_stream_web_view goes to slot 1, with the root in slot 0.
        sViewsWithIds.put(R.id.tpa_stream_web_view, 1);
    }

    /**
     * Assigned from the id map, so it is null when the layout lacks tpa_stream_web_view, and the
     * cast fails if that view is not a WebView.
     */
    public final WebView webView;

    public long mDirtyFlags = -1L;

    public TpaStreamBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TpaStreamBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With attachToRoot true, LayoutInflater.inflate returns the parent rather than the new view,
     * so the binding root is the parent's last child, the one just added; with false, the inflated
     * view itself is used. root must be non-null when attachToRoot is true, since its children are
     * read.
     */
    public static TpaStreamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.tpa_stream, root, attachToRoot);
        View bindingRoot = attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view;
        // DataBindingUtil's default component is passed, which is null unless the app has set one.
        return new TpaStreamBinding(bindingRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; this binding never writes to the WebView.
            mDirtyFlags = 0L;
        }
    }
}
