/*
 * Binds an opportunity card. setOpportunity stores the model and sets dirty bit 0x1, and executeBindings then
 * copies the model's description into the description text view. The constructor's call to invalidateAll sets
 * bit 0x2, so the first executeBindings writes the description even when there is no model yet, leaving it null.
 * Dirty state is read and cleared under the instance lock, so bits set by a setter on another
 * thread are not lost between the read and the clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public final class OpportunityItemBinding extends OpportunityItemBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    /**
     * Kept here rather than in the base class, which receives only the card and the icon.
     */
    public final TextView description;
    public long dirtyFlags = -1L;

    @Override
    public final void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = flags | 0x1;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Opportunity o = this.opportunity;
        // Mask 0x3 covers both the setter bit and the initial-bind bit: flags of 1 or of 2 both
        // give a nonzero result and trigger the write.
        long flgs = flags & 0x3;
        String s = null;
        if (flgs != 0 && o != null) {
            s = o.getDescription();
        }
        if (flgs != 0) {
            BindingAdapters.setText(this.description, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Icon and arrow take slots 2 and 3; slot 1 (description) and slot 0 (card) have no id
        // entry but are still cast in the constructor.
        SparseIntArray sparseIntArray = OpportunityItemBinding.IDS;
        sparseIntArray.put(R.id.opportunity_item_icon, 2);
        sparseIntArray = OpportunityItemBinding.IDS;
        sparseIntArray.put(R.id.opportunity_item_arrow, 3);
    }

    public OpportunityItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, OpportunityItemBinding.IDS));
    }

    private OpportunityItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[2]);
        description = ((TextView) bindings[1]);
        description.setTag(null);
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.opportunity == variableId) {
            setOpportunity((Opportunity) variable);
            return true;
        }
        return false;
    }
}
