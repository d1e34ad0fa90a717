/*
 * Binds the account menu screen's layout and sets only one view itself: a label filled with the
 * localized "menu" string. Its single dirty bit 0x1 is set by invalidateAll() in the constructor, and executeBindings()
 * takes and clears it, so the label is written once per invalidateAll() call. The other views are handed to
 * the base class without further setup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;
import com.igoe.fismobile.R;
import app.util.UiHelpers;
import app.adapters.BindingAdapters;

public final class FragmentAccountMenuBinding extends AccountMenuBindingBase {

    /**
     * Indices 2 to 7 cover the title, subtitle, wrapper, screen title, pager and expanded
     * container, each cast at that index by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView mMenuLabel;

    /**
     * -1 until the constructor's invalidateAll() sets just 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.top_wrapper, 4);
        sViewsWithIds.put(R.id.current_screen_title, 5);
        sViewsWithIds.put(R.id.account_menu_pager, 6);
        sViewsWithIds.put(R.id.expanded_menu_contanier, 7);
    }

    public FragmentAccountMenuBinding(final View root, final DataBindingComponent bindingComponent) {
        // The count 8 covers indices 0 and 1 read directly plus 2 to 7 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    // The layout's views are mapped first so they can be handed to the base class
    private FragmentAccountMenuBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[6], (TextView) bindings[5],
                (FragmentContainerView) bindings[7], (TextView) bindings[3], (AccountTitleView) bindings[2], (LinearLayout) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Index 1 is the only view this class writes; the root layout at index 0 only has its tag
        // cleared.
        this.mMenuLabel = (TextView) bindings[1];
        this.mMenuLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interaction, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x1 is ever set here, so this runs on the pass after each invalidateAll() call.
        if((dirtyFlags & 0x1) != 0) {
            BindingAdapters.setText(this.mMenuLabel, UiHelpers.getLanguageStringValue("menu"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
