/*
 * Binds the fragment_sign_in layout: it finds the etUsername and layoutBanner views and hands them
 * to SignInFragmentBinding. The user name and password fields are bound both ways to the view
 * model's username and password, the remember-me box both ways to its rememberMe, and the sign-in
 * button is enabled only while both fields hold text (the form refuses an empty field). The view
 * model's errorMessage shows under the password, hidden while empty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.signin.LoginViewModel;

public class FragmentSignInBinding extends SignInFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_username, 1);
        sViewsWithIds.put(R.id.layout_banner, 2);
    }

    /**
     * Bits: 1 is username (local field 0), 2 is password (field 1), 4 is a view model set or an
     * errorMessage change (field 2), 8 is rememberMe (field 3), and 16 is full invalidation. -1
     * marks them all dirty for the first pass.
     */
    public long mDirtyFlags = -1L;

    // Typing writes the field's text back into the view model.
    private final InverseBindingListener usernameChanged = () -> {
        // instanceof is false for null, so text typed before a LoginViewModel is set is not
        // written anywhere.
        if (mViewModel instanceof LoginViewModel) {
            ((LoginViewModel) mViewModel).username.set(TextViewBindingAdapter.getTextString(etUsername));
        }
    };
    /**
     * Mirrors usernameChanged for etPassword and the password field; both listeners are attached
     * together in executeBindings.
     */
    private final InverseBindingListener passwordChanged = () -> {
        if (mViewModel instanceof LoginViewModel) {
            ((LoginViewModel) mViewModel).password.set(TextViewBindingAdapter.getTextString(etPassword));
        }
    };

    public FragmentSignInBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root, et_username and layout_banner.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSignInBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 4 local fields are tracked; updateRegistration uses ids 0 to 3 for username, password,
        // errorMessage and rememberMe.
        super(bindingComponent, root, 4, (EditText) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the only bit that attaches the text watchers, so they are installed on
            // construction and on later invalidateAll calls, not on a view-model change.
            mDirtyFlags = 16L;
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass rewrite both text fields and reset the remember-me box.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Shifts by the registration id, so each observed field sets its own bit; for example,
            // rememberMe (id 3) sets 8. fieldId is ignored, so any property change counts.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies, then clears, under the lock, so changes arriving during the pass stay set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A view model of another type is treated as null, which leaves every observable below
        // null.
        LoginViewModel viewModel = mViewModel instanceof LoginViewModel ? (LoginViewModel) mViewModel : null;
        ObservableField<String> username = viewModel != null ? viewModel.username : null;
        ObservableField<String> password = viewModel != null ? viewModel.password : null;
        // Registering each observable under a fixed id is what routes its later changes to
        // onFieldChange with that id.
        updateRegistration(0, username);
        updateRegistration(1, password);
        ObservableField<CharSequence> error = viewModel != null ? viewModel.errorMessage : null;
        updateRegistration(2, error);
        CharSequence errorText = error != null ? error.get() : null;
        // Looked up by id on every pass; the error view is updated whatever the dirty bits are.
        TextView errorView = getRoot().findViewById(R.id.sign_in_error);
        errorView.setText(errorText);
        // Null and empty text both hide the view: an errorMessage of "" gives GONE.
        errorView.setVisibility(errorText == null || errorText.length() == 0 ? View.GONE : View.VISIBLE);
        String usernameText = username != null ? username.get() : null;
        String passwordText = password != null ? password.get() : null;
        // The user name needs a non-blank character after trimming, but the password only needs
        // length. A user name of "  " disables the button, while a password of "  " is accepted.
        loginButton.setEnabled(usernameText != null && !usernameText.trim().isEmpty() && passwordText != null && !passwordText.isEmpty());
        CompoundButton rememberMe = getRoot().findViewById(R.id.remember_me);
        // Registered before the check below, so a later rememberMe change sets bit 8 and triggers
        // a pass.
        updateRegistration(3, viewModel != null ? viewModel.getRememberMe() : null);
        // 28 = 4 + 8 + 16: the box is reset and its listener replaced when the view model,
        // rememberMe or a full invalidation is dirty. Bit 4 also comes from an errorMessage
        // change.
        if (rememberMe != null && viewModel != null && (dirtyFlags & 28L) != 0L) {
            rememberMe.setChecked(viewModel.getRememberMe().get());
            // The listener reads mViewModel when the box is toggled, so it writes to whichever
            // LoginViewModel is current then.
            rememberMe.setOnCheckedChangeListener((box, checked) -> {
                if (mViewModel instanceof LoginViewModel) {
                    ((LoginViewModel) mViewModel).getRememberMe().set(checked);
                }
            });
        }
        // 5 = 1 + 4: the username field or the view model (or errorMessage, which shares bit 4)
        // changed.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(etUsername, username != null ? username.get() : null);
        }
        // 6 = 2 + 4: the password field or bit 4 changed.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(etPassword, password != null ? password.get() : null);
        }
        // Only on full invalidation; from then on, typing flows back into the view model through
        // the inverse listeners above.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(etUsername, null, null, null, usernameChanged);
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, passwordChanged);
        }
    }
}
