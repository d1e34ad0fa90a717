/*
 * Wires a swipeable notification card to an Opportunity. It sets the dismiss label from a language
 * string and the description from the opportunity. Two dirty bits drive executeBindings: 0x1 when
 * setOpportunity replaces the variable, and 0x2 for a full invalidation, which the constructor
 * triggers. The field initializer of all ones runs before the constructor body, so invalidateAll
 * then narrows the flags to exactly 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.adapters.BindingAdapters;
import app.util.UiHelpers;

public final class NotificationsOpportunityItemBinding extends OpportunityItemBase  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 3 to 9. Slots 1 and 2 are the views with binding expressions, which
        // mapBindings finds through their binding tags rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.left_wrapper, 4);
        sViewsWithIds.put(R.id.left_button, 5);
        sViewsWithIds.put(R.id.bottom_delete_wrapper, 6);
        sViewsWithIds.put(R.id.opportunity_item_icon, 7);
        sViewsWithIds.put(R.id.opportunity_item_container, 8);
        sViewsWithIds.put(R.id.opportunity_more, 9);
    }
    // views
    public final TextView descriptionView;

    public NotificationsOpportunityItemBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: root 0, two expression views 1 and 2, and seven ids 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private NotificationsOpportunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.daimajia.swipe.SwipeLayout) bindings[3]
            );
        this.dismissLabel.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The description view is held only by this class, not by OpportunityItemBase, and
        // executeBindings is where its text is set.
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOpportunity(Opportunity opportunity) {
        // The field is written before the flag, so the pass this requests always reads the new
        // value.
        this.opportunity = opportunity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding under property id 62, then
        // schedules the rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask as well, so a full invalidation refreshes both the
                // dismiss label and the description.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copying and clearing under the lock means a setOpportunity that arrives during this pass
        // sets 0x1 afresh and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Opportunity opportunityItem = opportunity;
        // Example: after only setOpportunity the flags are 0x1, so 0x1 & 0x3 = 0x1 and the
        // description updates while the dismiss label is skipped.
        long descriptionDirtyFlags = dirtyFlags & 0x3L;
        // A null opportunity yields null here, and that null text is still written when the
        // description is dirty.
        String opportunityItemDescription = (descriptionDirtyFlags != 0 && opportunityItem != null) ? opportunityItem.getDescription() : null;

        // The label text depends on no variable, so it is refreshed only on full invalidation, not
        // on each setOpportunity.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setText(this.dismissLabel, UiHelpers.getLanguageStringValue("dismiss"));
        }
        if (descriptionDirtyFlags != 0) {
            BindingAdapters.setText(this.descriptionView, opportunityItemDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.opportunity == variableId) {
            setOpportunity((Opportunity) variable);
            return true;
        }
        return false;
    }
}
