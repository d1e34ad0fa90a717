/*
 * Binds the fragment_two_factor_enter_code layout: the code field (codeInput), two-way bound to
 * the verificationState's smsCode, and the send button (sendButton), enabled once the code has six
 * characters (smsCodeComplete).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.signup.VerificationState;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Watches two observables on the state and pushes edits from the field back into the state.
 */
public class FragmentTwoFactorEnterCodeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // codeInput takes slot 1 and sendButton takes slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.code_input, 1);
        sViewsWithIds.put(R.id.send_button, 2);
    }

    public final EditText codeInput;
    public final Button sendButton;

    /**
     * Read by executeBindings and by codeListener at the moment of each edit, so replacing it
     * redirects typed text without attaching a new watcher.
     */
    private VerificationState verificationState;

    // Writes the typed code back into the state.
    private final InverseBindingListener codeListener = () -> {
        // Before any state is set, typed text is dropped rather than stored.
        if (verificationState != null) {
            verificationState.smsCode.set(BindingAdapters.getText(FragmentTwoFactorEnterCodeBinding.this.codeInput));
        }
    };

    /** Bits: 1 smsCode, 2 smsCodeComplete (local fields 0 and 1), 4 state replaced, 8 full invalidation. */
    public long mDirtyFlags = -1L;

    public FragmentTwoFactorEnterCodeBinding(View root, DataBindingComponent bindingComponent) {
        // The size 3 is the root plus the two mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTwoFactorEnterCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1, used for smsCode and smsCodeComplete in
        // executeBindings.
        super(bindingComponent, root, 2);
        codeInput = (EditText) bindings[1];
        sendButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVerificationState(VerificationState verificationState) {
        this.verificationState = verificationState;
        synchronized (this) {
            // Bit 4 makes the next pass move both registrations to the new state's fields and
            // rewrite both views.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.verificationState);
        super.requestRebind();
    }

    public VerificationState getVerificationState() {
        return verificationState;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers both view updates and also attaches the text watcher.
            mDirtyFlags = 8L;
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
        // A value of the wrong type throws a ClassCastException; any other id returns false.
        if (BR.verificationState == variableId) {
            setVerificationState((VerificationState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 and whole-object changes are accepted; any other event leaves
        // the flags unchanged.
        if (localFieldId < 0 || localFieldId > 1 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // The shift maps field 0 to bit 1 and field 1 to bit 2. For example, a change to
            // smsCodeComplete arrives with id 1, sets bit 2, and only the button is updated.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VerificationState state = verificationState;
        if ((dirtyFlags & (1L | 4L | 8L)) != 0) {
            // updateRegistration moves the listener in slot 0 to the current state's smsCode, or
            // drops it when the state is null.
            updateRegistration(0, state != null ? state.smsCode : null);
            BindingAdapters.setText(codeInput, state != null ? state.smsCode.get() : null);
        }
        if ((dirtyFlags & (2L | 4L | 8L)) != 0) {
            updateRegistration(1, state != null ? state.smsCodeComplete : null);
            // A missing state leaves the button disabled.
            sendButton.setEnabled(state != null && state.smsCodeComplete.get());
        }
        if ((dirtyFlags & 8L) != 0) {
            // Runs only on a full invalidation, so setting a new state reuses the watcher already
            // attached.
            BindingAdapters.setTextWatcher(codeInput, codeListener);
        }
    }
}
