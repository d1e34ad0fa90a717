/*
 * Binds the fragment_account_contributions layout: it finds the bankAccountsButton, bankLinkButton,
 * bankLinkPrompt, scrollView and summarySection views, binds the included contribution sections
 * (found by their layout tag) and hands them to FragmentAccountContributionsBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Extends the layout's base binding type and passes every found view up through the super
 * constructor; this subclass keeps only the pending-rebind flag.
 */
public class FragmentAccountContributionsBinding extends databinding.FragmentAccountContributionsBinding {

    /**
     * Maps a layout id to the slot mapBindings fills for it; slot 0 holds the root, and slot 4
     * stays empty because the included sections are located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_accounts_button, 1);
        sViewsWithIds.put(R.id.bank_link_button, 2);
        sViewsWithIds.put(R.id.bank_link_prompt, 3);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.summary_section, 6);
    }

    /**
     * Starts at -1L, with all 64 bits set, so hasPendingBindings is true even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountContributionsBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0, the mapped ids at 1 to 3 and 5 to 6, and slot 4, which
        // nothing here fills.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAccountContributionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // findViewWithTag gives null when no view under root carries the include tag, and that
        // null is what the nested binding receives in its view array.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3],
                new LayoutAccountContributionsSectionsBinding(bindingComponent, new View[]{root.findViewWithTag("layout/layout_account_contributions_sections_0")}),
                (NestedScrollView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1L rather than OR-ing replaces any earlier bits with the single
            // full-rebind bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every setVariable call is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no expression here reads a variable.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
