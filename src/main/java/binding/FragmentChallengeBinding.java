/*
 * Binds the fragment_challenge layout: it finds the challengeTitleContainer, errorView,
 * firstAnswerInput, question, submitButton, secondAnswerInput, answerError, answerOne, answerTwo,
 * footer and settingsLink views and hands them to BaseSignUpQuestionsBinding. It has no variables,
 * so executeBindings only clears the pending flags.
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

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import com.igoe.fismobile.R;

public class FragmentChallengeBinding extends BaseSignUpQuestionsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_sign_in_footer"}, new int[] {10}, new int[] {R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_title_container, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.first_answer_input, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.second_answer_input, 6);
        sViewsWithIds.put(R.id.answer_error, 7);
        sViewsWithIds.put(R.id.answer_one, 8);
        sViewsWithIds.put(R.id.answer_two, 9);
        sViewsWithIds.put(R.id.settings_link, 11);
    }

    public final TextView answerError;
    public final View answerOne;
    public final View answerTwo;
    public final FooterBindingBase footer;
    public final View settingsLink;

    public long mDirtyFlags = -1L;

    public FragmentChallengeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChallengeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TitledLinearLayout) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (VerticalLabeledContainerView) bindings[4], (Button) bindings[5], (EditText) bindings[6]);
        this.answerError = (TextView) bindings[7];
        this.answerOne = (View) bindings[8];
        this.answerTwo = (View) bindings[9];
        this.footer = (FooterBindingBase) bindings[10];
        this.settingsLink = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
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
