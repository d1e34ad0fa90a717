/*
 * Binds the fragment_message_settings_add_mobile_number layout: it finds the phoneNumber field, the
 * checkboxLabel, infoText, privacyPolicyText and termsAndConditionsText views and the
 * addNumberButton and hands them to FragmentMessageSettingsAddMobileNumberBinding. The phone field
 * writes the typed number into the view model's phoneNumberLiveData as it is typed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.PhoneNumberEditText;

import app.message.settings.NotificationViewModel;

/**
 * Concrete add-number binding. Its one live piece is a text watcher on the phone field. The
 * watcher calls phoneNumberChanged, which forwards each edit to the current view model.
 */
public class FragmentMessageSettingsAddMobileNumberBindingImpl extends FragmentMessageSettingsAddMobileNumberBinding {

    /**
     * Ids use slots 1 to 6. The phone field takes the last slot even though the superclass takes
     * it first.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_label, 1);
        sViewsWithIds.put(R.id.info_text, 2);
        sViewsWithIds.put(R.id.privacy_policy_text, 3);
        sViewsWithIds.put(R.id.terms_and_conditions_text, 4);
        sViewsWithIds.put(R.id.add_number_button, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
    }

    /**
     * Bit 1 means the view model changed; bit 2 means full invalidation.
     */
    public long mDirtyFlags = -1L;

    // Typing writes the number back into the view model.
    private final InverseBindingListener phoneNumberChanged = () -> {
        // Checked on every text change, so a view model set after the watcher was installed is
        // still reached. If mViewModel is null or of another type, the typed text is dropped.
        if (mViewModel instanceof NotificationViewModel) {
            // getTextString reads the field's current text as a String at the moment of the
            // change.
            TypedPhoneNumberKt.setTypedPhoneNumber((NotificationViewModel) mViewModel, TextViewBindingAdapter.getTextString(phoneNumber));
        }
    };

    public FragmentMessageSettingsAddMobileNumberBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 slots: the root plus six ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMessageSettingsAddMobileNumberBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 6, the phone field, is passed first to match the superclass parameter order; slots
        // 1 to 5 follow in order.
        super(bindingComponent, root, 0, (PhoneNumberEditText) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, which is what makes the next pass install the text
            // watcher.
            mDirtyFlags = 2L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        // Stored before the dirty bit is set, so a pass triggered by the bit sees the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from an earlier invalidateAll. For example, flags of 2
            // become 3 and the watcher is still installed on that pass.
            mDirtyFlags |= 1L;
        }
        // Notifies listeners observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, and the pass then acts on the copy.
            // A bit set by another thread after the copy survives for the next pass.
            mDirtyFlags = 0L;
        }
        // Only a full invalidation installs the watcher. For example, the constructor leaves flags
        // at 2, and 2 & 2 is nonzero, so the first pass installs it. A later setViewModel alone
        // leaves 1, and 1 & 2 is 0, so nothing is reinstalled. The listener reads mViewModel live,
        // so that pass needs no watcher either.
        if ((dirtyFlags & 2L) != 0L) {
            // setTextWatcher tracks the watcher it adds and removes the previous one, so repeated
            // invalidations don't stack watchers. With the three callbacks null, only the inverse
            // listener fires.
            TextViewBindingAdapter.setTextWatcher(phoneNumber, null, null, null, phoneNumberChanged);
        }
    }
}
