/*
 * Binds the fragment_change_password layout: it finds the firstInput, secondInput, firstContainer,
 * firstLabel, secondContainer, secondLabel, pickerView, thirdLabel, fourthLabel, fifthLabel,
 * sixthLabel, seventhLabel, submitButton and titledLayout views and hands them to
 * ProfileFormBinding. The new-password field (firstInput) writes its text into the view model's
 * newPasswordProvider as it is typed. The view model's matchState is 1 while both fields hold the
 * same password and 0 otherwise: Submit waits for a match, and the label under the fields
 * (firstLabel) says whether they match once the second one has text.
 */
package binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FooterBindingBase;
import app.binding.ProfileFormBinding;
import app.util.UiHelpers;
import app.signin.LoginViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentChangePasswordBinding extends ProfileFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(15);
        // Sized 15: the footer include takes slot 7 and is passed on as pickerView, while the id'd
        // views take slots 1 to 6 and 8 to 14.
        sIncludes.setIncludes(0, new String[] {"layout_sign_in_footer"}, new int[] {7}, new int[] {R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_input, 1);
        sViewsWithIds.put(R.id.second_input, 2);
        sViewsWithIds.put(R.id.first_container, 3);
        sViewsWithIds.put(R.id.first_label, 4);
        sViewsWithIds.put(R.id.second_container, 5);
        sViewsWithIds.put(R.id.second_label, 6);
        sViewsWithIds.put(R.id.third_label, 8);
        sViewsWithIds.put(R.id.fourth_label, 9);
        sViewsWithIds.put(R.id.fifth_label, 10);
        sViewsWithIds.put(R.id.sixth_label, 11);
        sViewsWithIds.put(R.id.seventh_label, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
        sViewsWithIds.put(R.id.titled_layout, 14);
    }

    /**
     * Set only by setViewModel and returned by getViewModel; the listeners fall back to the
     * inherited viewModel field while it is null.
     */
    private LoginViewModel mViewModel;

    public long mDirtyFlags = -1L;

    // Typing writes the new password back into the view model (the screen may assign the
    // viewModel field directly, without the setter).
    private final InverseBindingListener newPasswordChanged = () -> {
        LoginViewModel model = mViewModel != null ? mViewModel : viewModel;
        if (model != null) {
            model.newPasswordProvider.set(TextViewBindingAdapter.getTextString(firstInput));
        }
        // A change in the first field can make or break a match, so the match is recomputed after
        // each keystroke here too.
        showMatch();
    };
    /**
     * The confirmation field writes nothing to the model; each change only recomputes the match.
     */
    private final InverseBindingListener confirmationChanged = this::showMatch;

    private void showMatch() {
        LoginViewModel model = mViewModel != null ? mViewModel : viewModel;
        String first = TextViewBindingAdapter.getTextString(firstInput);
        String second = TextViewBindingAdapter.getTextString(secondInput);
        // An empty first field never matches, so two empty fields leave Submit off; "abc" and
        // "abc" give state 1, "abc" and "ab" give 0.
        boolean match = !first.isEmpty() && first.equals(second);
        if (model != null) {
            model.matchState.set(match ? 1 : 0);
        }
        submitButton.setEnabled(match);
        // While the second field is empty the label is cleared; otherwise it shows the text looked
        // up for the match or no-match key.
        firstLabel.setText(second.isEmpty() ? null : UiHelpers.getLanguageStringValue(match
                ? "sign_up_credentials_validation_password_match" : "sign_up_credentials_validation_password_not_match"));
    }

    public FragmentChangePasswordBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 7 holds the include's binding, handed over as FooterBindingBase and exposed as
        // pickerView.
        super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (VerticalLabeledContainerView) bindings[3], (TextView) bindings[4], (VerticalLabeledContainerView) bindings[5], (TextView) bindings[6], (FooterBindingBase) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (Button) bindings[13], (TitledLinearLayout) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Makes pickerView a child binding, so its pass runs inside executeBindingsOn(pickerView).
        setContainedBinding(this.pickerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit: the next pass attaches both watchers and sets
            // the starting match state.
            mDirtyFlags = 2L;
        }
        pickerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child's pending work counts too, since it only runs inside this binding's pass.
        if (pickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        // Both fields get the model, so code reading either the setter's field or the inherited
        // one sees it.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records the new model; executeBindings acts only on bit 2, so the model
            // receives values from the next keystroke on.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation; matchState and newPasswordProvider are only
        // written to, never observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Only the last argument is set: it is called on each text change, and setting it
            // again replaces the watcher added earlier.
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, newPasswordChanged);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, confirmationChanged);
            // Run once right away so Submit and the label reflect the fields' current text before
            // anyone types.
            showMatch();
        }
        // The footer child's pending bindings run after the watchers are in place.
        executeBindingsOn(pickerView);
    }
}
