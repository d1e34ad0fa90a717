package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;
import app.util.UiHelpers;
import app.adapters.BindingAdapters;

public final class CheckEligibilityBinding extends CheckEligibilityBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final TitledLinearLayout mHeaderLayout;
    public final TextView mCopyrightView;

    public long mDirtyFlags = -1L;

    static {
        // Indices 3 to 8 cover the preview and the result views, each cast at that index by the
        // constructor, for example previewView at 3 to PreviewView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.check_eligibility_result_container, 4);
        sViewsWithIds.put(R.id.check_eligibility_result_icon, 5);
        sViewsWithIds.put(R.id.check_eligibility_result_header, 6);
        sViewsWithIds.put(R.id.check_eligibility_result_description, 7);
        sViewsWithIds.put(R.id.check_eligibility_copyright_disclaimer, 8);
    }

    public CheckEligibilityBinding(View root, DataBindingComponent bindingComponent) {
        // The count 9 covers indices 0 to 2 handled here plus 3 to 8 from the map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The layout's views are mapped first so they can be handed to the base class
    private CheckEligibilityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views at indices 3 to 8 go to the base class without their tags cleared, while the views
        // at indices 0, 1 and 2 have their tags cleared.
        super(bindingComponent, root, (TextView) bindings[8], (LinearLayout) bindings[4], (TextView)
                bindings[7], (TextView) bindings[6], (ImageView) bindings[5], (Button) bindings[1], (PreviewView) bindings[3]);

        this.scanAnotherButton.setTag(null);

        this.mHeaderLayout = (TitledLinearLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mCopyrightView = (TextView) bindings[2];
        this.mCopyrightView.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs once after each invalidateAll(), since no other code here sets bit 0x1.
        if((dirtyFlags & 0x1) != 0) {
            BindingAdapters.setText(this.scanAnotherButton, UiHelpers.getLanguageStringValue("check_item_eligibility_scan_another"));
            this.mHeaderLayout.setSubtitle(UiHelpers.getLanguageStringValue("check_item_eligibility_subtitle"));
            this.mHeaderLayout.setTitle(UiHelpers.getLanguageStringValue("menu_check_item_eligibility"));
            BindingAdapters.setText(this.mCopyrightView, UiHelpers.getLanguageStringValue("check_item_eligibility_copyright"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
