/*
 * Holds the views of the fragment_sign_in layout: etUsername and layoutBanner, the password field,
 * the sign-in screen's buttons and its forgot-user-ID sheet, and its viewModel variable. The
 * concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Only etUsername and layoutBanner are handed in by the subclass. Each other View field is looked
 * up by id under root during construction, and a missing id leaves that field null.
 * localFieldCount passes straight to ViewDataBinding.
 */
public abstract class SignInFragmentBinding extends ViewDataBinding {
    public final EditText etUsername;
    public final View layoutBanner;
    public final EditText etPassword;
    public final View imgUsernameHint;
    public final View loginButton;
    public final View tvForgotUsername;
    public final View btnForgotPassword;
    public final View btnForgotUID;
    public final View tvRegister;
    public final ForgotUidSheet forgotUidBottomSheet;

    /**
     * Nothing in this class assigns it, so it stays null, and getViewModel returns null, until a
     * subclass's setViewModel stores a value.
     */
    protected Object mViewModel;

    protected SignInFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText etUsername, View layoutBanner) {
        super(bindingComponent, root, localFieldCount);
        this.etUsername = etUsername;
        this.layoutBanner = layoutBanner;
        this.etPassword = root.findViewById(R.id.et_password);
        this.imgUsernameHint = root.findViewById(R.id.img_username_hint);
        this.loginButton = root.findViewById(R.id.login_button);
        this.tvForgotUsername = root.findViewById(R.id.tv_forgot_username);
        this.btnForgotPassword = root.findViewById(R.id.btn_forgot_password);
        this.btnForgotUID = root.findViewById(R.id.btn_forgot_uid);
        this.tvRegister = root.findViewById(R.id.tv_register);
        // The sheet's container must exist: ForgotUidSheet calls findViewById on it, so a layout
        // without forgot_uid_bottom_sheet makes this constructor throw a NullPointerException.
        this.forgotUidBottomSheet = new ForgotUidSheet(root.findViewById(R.id.forgot_uid_bottom_sheet));
    }

    /** The forgot-user-ID sheet of the layout: its close, call, email and never-mind buttons. */
    public static final class ForgotUidSheet {
        public final View root;
        public final View icClose;
        public final View btnCall;
        public final View btnEmail;
        public final View btnNeverMind;

        /**
         * The four buttons are searched only inside the sheet's subtree, so the same ids used
         * elsewhere in the sign-in layout are not picked up here.
         */
        ForgotUidSheet(View root) {
            this.root = root;
            this.icClose = root.findViewById(R.id.ic_close);
            this.btnCall = root.findViewById(R.id.btn_call);
            this.btnEmail = root.findViewById(R.id.btn_email);
            this.btnNeverMind = root.findViewById(R.id.btn_never_mind);
        }
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil builds the binding registered for fragment_sign_in, and the generic return
     * converts it to this type, so that registered class must extend SignInFragmentBinding.
     */
    public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot);
    }
}
