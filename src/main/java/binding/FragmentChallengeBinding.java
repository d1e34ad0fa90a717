/*
 * Binds the fragment_challenge layout: it finds the challengeTitleContainer, errorView,
 * firstAnswerInput, question, submitButton, secondAnswerInput, answerOne, answerTwo, answerError,
 * settingsLink and footer views and hands them to BaseSignUpQuestionsBinding. Setting viewModel
 * marks the binding dirty; nothing in the layout reads it yet, so executeBindings only clears the
 * flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseSignUpQuestionsBinding;
import app.binding.FooterBindingBase;
import app.signin.ChallengeViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentChallengeBinding extends BaseSignUpQuestionsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_sign_in_footer"}, new int[] {11}, new int[] {R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_title_container, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.first_answer_input, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.second_answer_input, 6);
        sViewsWithIds.put(R.id.answer_one, 7);
        sViewsWithIds.put(R.id.answer_two, 8);
        sViewsWithIds.put(R.id.answer_error, 9);
        sViewsWithIds.put(R.id.settings_link, 10);
    }

    public long mDirtyFlags = -1L;

    public FragmentChallengeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChallengeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TitledLinearLayout) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (VerticalLabeledContainerView) bindings[4], (Button) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (FooterBindingBase) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChallengeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footer);
    }
}
