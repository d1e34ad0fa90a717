/*
 * Shows one communication item. The constructor maps eleven views, passes five to
 * CommunicationItemBinding, keeps six as its own fields, and lets invalidateAll schedule the first
 * pass. setItem stores the item and raises bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. It writes the label texts only
 * when 0x2 is set. It writes date, channel, subject and the sent-via row's visibility when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.CommunicationItemUtilsKt;
import app.adapters.BindingAdapters;
import app.util.UiHelpers;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.communications.CommunicationRuleChannel;
import com.zenrador.fismobile.util.ZoomLinearLayout;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.igoe.fismobile.R;

/**
 * Binding holding the message details views.
 *
 */
public final class FragmentMessageBinding extends CommunicationItemBinding {

    /**
     * Only the message body views are found by id, at slots 8 to 10. Slots 0 to 7 are filled from
     * binding tags in the layout.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.message_body, 8);
        viewIdIndexes.put(R.id.zoom_linear_layout, 9);
        viewIdIndexes.put(R.id.message_body_text, 10);
    }

    // widgets
    @NonNull
    public final TitledLinearLayout detailsLayout;

    @NonNull
    public final HorizontalLabeledContainerView subjectContainer;

    @NonNull
    public final HorizontalLabeledContainerView dateContainer;

    @NonNull
    public final TextView channelValue;

    @NonNull
    public final TextView dateValue;

    @NonNull
    public final TextView subjectValue;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The initial -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    /*
     * Constructor.
     */
    public FragmentMessageBinding(View root, DataBindingComponent component) {
        // Eleven slots cover the highest index, 10, in viewIdIndexes.
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, viewIdIndexes));
    }

    // Maps the view tree once and hands the found views to the base binding.
    private FragmentMessageBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The base takes slots 7, 8, 10, 3 and 9, in its constructor's parameter order. The
        // remaining tagged slots are cast into this class's final fields below.
        super(component, root,
                ((TextView) bindings[7]),
                ((LollipopFixedWebView) bindings[8]),
                ((TextView) bindings[10]),
                ((HorizontalLabeledContainerView) bindings[3]),
                ((ZoomLinearLayout) bindings[9]));
        // Each tagged view's tag is cleared right after the view is captured.
        this.titleView.setTag(null);
        this.detailsLayout = (TitledLinearLayout) bindings[0];
        this.detailsLayout.setTag(null);
        this.dateContainer = (HorizontalLabeledContainerView) bindings[1];
        this.dateContainer.setTag(null);
        this.dateValue = (TextView) bindings[2];
        this.dateValue.setTag(null);
        this.channelValue = (TextView) bindings[4];
        this.channelValue.setTag(null);
        this.subjectContainer = (HorizontalLabeledContainerView) bindings[5];
        this.subjectContainer.setTag(null);
        this.subjectValue = (TextView) bindings[6];
        this.subjectValue.setTag(null);
        // labeledContainer is the slot-3 view that the base stored, so its tag is cleared here as
        // well.
        this.labeledContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CommunicationItem item) {
        // The item is stored outside the lock; only the flag update is synchronized. Bit 0x1 alone
        // refreshes the value views without re-fetching the labels.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 57, then schedules a rebind.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        // props
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setItem arriving during this pass
        // therefore sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CommunicationItem item = mItem;
        int noLabel = 0;

        // props
        long itemFlags = (dirtyFlags & 0x3L);
        String time = null;
        String channel = null;
        String subject = null;
        if (itemFlags != 0) {
            // A null item leaves subject null.
            if (item != null) {
                subject = item.getSubject();
            }

            time = CommunicationItemUtilsKt.formatInsertDate(item);
            CommunicationRuleChannel ruleChannel = CommunicationRuleChannel.Companion.uiValue(item.getCommunicationRuleChannel());
            // noLabel is 1 only when the channel maps to UNKNOWN; it later hides the sent-via row.
            noLabel = (ruleChannel == CommunicationRuleChannel.UNKNOWN) ? 1 : 0;
            // Maps the channel to fixed display text. Any value other than the four listed,
            // UNKNOWN included, shows Unknown.
            switch (CommunicationRuleChannel.Companion.uiValue(item.getCommunicationRuleChannel())) {
                case SMS: channel = "SMS"; break;
                case EMAIL: channel = "Email"; break;
                case PRINT: channel = "Print"; break;
                case BOTH: channel = "Both"; break;
                default: channel = "Unknown";
            }

            if (itemFlags != 0) {
                dirtyFlags |= (noLabel != 0) ? 0x8L : 0x4L;
            }
        }

        // views
        if ((0x2L & dirtyFlags) != 0) {
            BindingAdapters.setText(this.titleView, UiHelpers.getLanguageStringValue(
                    "messages_details_message_content"));
            this.detailsLayout.setTitle(UiHelpers.getLanguageStringValue("messages_details_title"));
            this.dateContainer.setLabel(UiHelpers.getLanguageStringValue("messages_details_date"));
            this.subjectContainer.setLabel(UiHelpers.getLanguageStringValue("messages_details_subject"));
            this.labeledContainer.setLabel(UiHelpers.getLanguageStringValue("messages_details_sent_via"));
        }

        // Uses the same mask as itemFlags, so time, channel and subject were computed whenever
        // this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.dateValue, time);
            BindingAdapters.setText(this.channelValue, channel);
            BindingAdapters.setText(this.subjectValue, subject);
            // Hides the sent-via container for UNKNOWN channels and shows it otherwise.
            this.labeledContainer.setVisibility(((noLabel != 0) ? View.GONE : View.VISIBLE));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Sets only bit 0x2 and discards any pending 0x1. The item views still refresh,
            // because executeBindings tests both bits.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is handled.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
