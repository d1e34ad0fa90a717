/*
 * Binds the fragment_faq layout: it finds the contactText, faqList, infoWebView, toolbar and contactLayout views
 * and hands them to FragmentFaqBinding. Setting item marks the binding dirty; nothing in the layout
 * reads it yet, so executeBindings only clears the flags.
 */
package binding;

import androidx.appcompat.widget.Toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentFaqBinding extends databinding.FragmentFaqBinding {

    /**
     * Stays null because the layout includes no other layouts; mapBindings then has no include
     * slots to fill.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5, in the order the parent constructor takes its views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_text, 1);
        sViewsWithIds.put(R.id.faq_list, 2);
        sViewsWithIds.put(R.id.info_web_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.contact_layout, 5);
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentFaqBinding(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root and the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFaqBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent is databinding.FragmentFaqBinding, which must be named with its package
        // because it shares this class's simple name; casts follow slot order, so the toolbar must
        // be an androidx.appcompat Toolbar and the list a RecyclerView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (WebView) bindings[3], (Toolbar) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass so the flags are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and setItem adds bit 1; executeBindings clears both
            // without reading either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                // Read under the lock so flags set on another thread are seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // item is the only variable accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(Object item) {
        // Stored in the parent's mItem even though executeBindings never reads it.
        this.mItem = item;
        synchronized (this) {
            // Flagged so the scheduled pass runs, though that pass only clears the flags.
            mDirtyFlags |= 1L;
        }
        // Tells this binding's own observers that item changed, then schedules a pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads item or any other value, so the pass ends after clearing
            // the flags.
            mDirtyFlags = 0L;
        }
    }
}
