/*
 * Binds the faq_item layout: it finds the contactText, faqList, infoWebView, toolbar,
 * answerContainer, expandIcon and expandButton views and hands them to ItemFaqBinding. Setting item marks the
 * binding dirty; executeBindings shows the item's question and, unless it is collapsed, its answer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.HomeToolbarBinding;
import binding.ItemFaqBinding;

import com.zenrador.fismobile.fragment.faq.FaqFragment;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FaqItemBinding extends ItemFaqBinding {

    /**
     * sIncludes and sViewsWithIds together tell mapBindings which of the 8 slots each view lands
     * in.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized 8 to match the slot count passed to mapBindings. The include at
        // index 0 places the toolbar's own binding in slot 4 rather than a View.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_home_toolbar_with_greeting"}, new int[] {4}, new int[] {R.layout.layout_home_toolbar_with_greeting});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 3 and 5 to 7. Slot 0 is the root and slot 4 the included
        // toolbar, so no id may be mapped to 0 or 4.
        sViewsWithIds.put(R.id.contact_text, 1);
        sViewsWithIds.put(R.id.faq_list, 2);
        sViewsWithIds.put(R.id.info_web_view, 3);
        sViewsWithIds.put(R.id.answer_container, 5);
        sViewsWithIds.put(R.id.expand_icon, 6);
        sViewsWithIds.put(R.id.expand_button, 7);
    }

    /**
     * All bits set at start, so the binding reads as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FaqItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FaqItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts must follow the superclass parameter order. Slot 4 is a HomeToolbarBinding, so
        // treating it as a View would throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (WebView) bindings[3], (HomeToolbarBinding) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding so it follows this binding's lifecycle owner
        // and rebind scheduling.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) stands for a full invalidate and bit 0 for item. For example,
            // invalidateAll gives 2, a later setItem makes it 3, and executeBindings resets it to
            // 0 without reading the bits.
            mDirtyFlags = 2L;
        }
        // The included toolbar is invalidated too, so its views are rebound alongside this
        // layout's.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as pending while either its own flags or the toolbar's bindings are
        // outstanding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and its value is passed on as any Object; every other id
        // returns false.
        if (BR.item == variableId) {
            setItem((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(Object item) {
        // The item is stored before the flag is raised, so a rebind triggered by the flag always
        // reads the new value.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of the item property before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row shows the item's question; its answer shows while the item is not collapsed.
        if (mItem instanceof FaqFragment.CollapsibleFaqItem) {
            // Any other mItem, null included, skips both updates, so contactText and
            // answerContainer keep what they showed before.
            FaqFragment.CollapsibleFaqItem faq = (FaqFragment.CollapsibleFaqItem) mItem;
            contactText.setText(faq.getFaqItem().getInfoName());
            // GONE removes the answer from layout entirely, so the row shrinks when collapsed
            // instead of leaving blank space.
            answerContainer.setVisibility(faq.getCollapsed() ? View.GONE : View.VISIBLE);
        }
        // Runs the toolbar's pending bindings after this layout's own, within the same pass.
        executeBindingsOn(toolbar);
    }
}
