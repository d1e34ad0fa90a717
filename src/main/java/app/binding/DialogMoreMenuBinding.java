/*
 * Connects a bottom-sheet menu layout to a MoreMenuSheet. executeBindings() copies the sheet's source text into
 * one view, sets localized cancel and dismiss labels and attaches three click handlers, and
 * onClick turns each tap into calls on the sheet. State flows through mDirtyFlags: invalidateAll() and
 * setMoreMenuSheet set bits under the object lock, and executeBindings() takes and clears them before writing
 * views, so only the parts whose inputs changed are redrawn. With no sheet set, taps do nothing
 * and the source text is cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.util.UiHelpers;
import app.adapters.BindingAdapters;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt;
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest;
import com.google.android.material.textview.MaterialTextView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import notifications.menu.MoreMenuSheet;

public final class DialogMoreMenuBinding extends OpportunityBottomSheetBindingBase implements ClickHandler.ClickListener {

    /**
     * Layout view ids registered with the index each takes in the bindings array the private
     * constructor receives.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCloseListener;
    public final ClickHandler mActiveListener;
    public final ClickHandler mDismissListener;

    /**
     * Starts at -1, so every bit is set, until invalidateAll() in the constructor replaces it with 0x2; bit
     * 0x1 records a newly set sheet.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_constraint, 4);
        sViewsWithIds.put(R.id.mark_as_read_view, 5);
    }

    /**
     * The count 6 matches indices 0 to 3 read by the private constructor plus 4 and 5 from
     * sViewsWithIds.
     */
    public DialogMoreMenuBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    // The layout's views are mapped first so they can be handed to the base class
    private DialogMoreMenuBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);

        cancelButton.setTag(null);
        sourceView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        dismissButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The number given to each handler is the case onClick switches on: 3 for cancel, 1 for
        // the source view, 2 for dismiss.
        mCloseListener = new ClickHandler(this, 3);
        mActiveListener = new ClickHandler(this, 1);
        mDismissListener = new ClickHandler(this, 2);
        // Setting the full-rebind bit here makes the first executeBindings() fill labels and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int position) {
        switch(position) {
            case 3:
                if(moreMenuSheet != null)
                    moreMenuSheet.dismiss();
                break;
            case 1:
                if(moreMenuSheet != null) {
                    moreMenuSheet.dismiss();
                    moreMenuSheet.viewModel.updateReadStatus(moreMenuSheet.opportunityId,
                            new ReadUnreadRequest(moreMenuSheet.showActions,
                            OpportunityStatusExt.Active.getCode()));
                }
                break;
            case 2:
                if(moreMenuSheet != null) {
                    moreMenuSheet.dismiss();
                    moreMenuSheet.viewModel.updateReadStatus(moreMenuSheet.opportunityId,
                            new ReadUnreadRequest(moreMenuSheet.showActions,
                            OpportunityStatusExt.Dismiss.getCode()));
                }
                break;

        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interaction, int fieldId) {
        return false;
    }

    @Override
    public final void setMoreMenuSheet(MoreMenuSheet switchProvided) {
        this.moreMenuSheet = switchProvided;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set by setMoreMenuSheet during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This local shadows the field of the same name, which is why the views below are reached
        // through this.sourceView.
        String sourceView = null;
        // Trace: after the constructor the flags are 0x2, and setMoreMenuSheet makes them 0x3, so
        // the next pass writes labels, listeners and source text. A later setMoreMenuSheet alone
        // gives 0x1, and only the source text is rewritten.
        MoreMenuSheet observableField = moreMenuSheet;
        if((dirtyFlags & 0x3) != 0) {
            if(observableField != null) {
                sourceView = observableField.source;
            }
        }
        // Bit 0x2 marks a full rebind: static texts and click listeners
        if((dirtyFlags & 0x2) != 0) {
            BindingAdapters.setText(this.cancelButton, UiHelpers.getLanguageStringValue("cancel"));
            this.cancelButton.setOnClickListener(mCloseListener);
            this.sourceView.setOnClickListener(mActiveListener);
            BindingAdapters.setText(this.dismissButton, UiHelpers.getLanguageStringValue("dismiss"));
            this.dismissButton.setOnClickListener(mDismissListener);
        }
        if((dirtyFlags & 0x3) != 0) {
            // Runs on either bit; with a null sheet it passes null text, clearing the view.
            BindingAdapters.setText(this.sourceView, sourceView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.moreMenuSheet == variableId) {
            setMoreMenuSheet((MoreMenuSheet) variable);
            return true;
        }
        return false;
    }
}
