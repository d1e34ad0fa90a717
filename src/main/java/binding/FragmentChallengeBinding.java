/*
 * Binds the fragment_challenge layout: it finds the challengeTitleContainer, errorView,
 * firstAnswerInput, question, submitButton, secondAnswerInput, answerOne, answerTwo, answerError,
 * settingsLink and footer views and hands them to BaseSignUpQuestionsBinding. From the view model
 * it shows the two loaded questions (the views tagged binding_12 and binding_13), keeps answerOne
 * and answerTwo two-way bound to firstAnswer and secondAnswer, and enables submit by submitEnabled.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.binding.BaseSignUpQuestionsBinding;
import app.binding.FooterBindingBase;
import app.signin.ChallengeViewModel;

import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentChallengeBinding extends BaseSignUpQuestionsBinding {

    static final IncludedLayouts sIncludes;
    static final SparseIntArray sViewsWithIds;

    static {
        // Sized 14: slots 1 to 10 hold the id'd views, 11 the footer include's binding, and 12 and
        // 13 the two question TextViews found by their binding tags.
        sIncludes = new IncludedLayouts(14);
        // The footer is included directly under the root (index 0), and its binding is placed in
        // slot 11.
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

    private final TextView firstQuestionView;
    private final TextView secondQuestionView;

    // Writes the typed answers back into the view model.
    private final InverseBindingListener answerOneListener = () -> {
        // Skipped while no view model is set, so text typed before setViewModel stays only in the
        // EditText.
        if (viewModel != null) {
            viewModel.firstAnswer.set(BindingAdapters.getText(answerOne));
        }
    };
    private final InverseBindingListener answerTwoListener = () -> {
        if (viewModel != null) {
            viewModel.secondAnswer.set(BindingAdapters.getText(answerTwo));
        }
    };

    /**
     * Bits: 1 submitEnabled, 2 firstAnswer, 4 secondAnswer, 8 questions (the local field ids 0 to
     * 3), 16 view model replaced, 32 full invalidation that also attaches the text watchers.
     */
    public long mDirtyFlags = -1L;

    public FragmentChallengeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Protected so the sw600dp subclass can pass in the array it mapped from its own root.
     */
    protected FragmentChallengeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TitledLinearLayout) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (VerticalLabeledContainerView) bindings[4], (Button) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (FooterBindingBase) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Slots 12 and 13 have no id in sViewsWithIds; clearing their tags leaves them as plain
        // views once mapping is done.
        firstQuestionView = (TextView) bindings[12];
        firstQuestionView.setTag(null);
        secondQuestionView = (TextView) bindings[13];
        secondQuestionView.setTag(null);
        // Makes the footer a child of this binding, so its rebind requests come back here and it
        // runs inside executeBindingsOn(footer).
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough: every block in executeBindings tests it, so one pass fills all
            // views and also attaches the text watchers.
            mDirtyFlags = 32L;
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
        // The footer's pending work counts as well, since it only runs during this binding's pass.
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
            // Bit 16 makes the next pass re-read each observable from the new model and move its
            // registration there; with a null model Submit is disabled and all four texts get
            // null.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the four registered observables (ids 0 to 3) and whole-object changes are handled;
        // a change to firstAnswer, id 1, sets bit 1 << 1 = 2.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while this pass runs
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChallengeViewModel model = viewModel;
        // Each block runs when its own bit, 16 or 32 is set; for example flags of 2 redo only
        // answerOne.
        if ((dirtyFlags & (1L | 16L | 32L)) != 0) {
            ObservableBoolean enabled = model != null ? model.submitEnabled : null;
            // updateRegistration moves the listener in slot 0 from the old observable to this one,
            // or drops it when enabled is null.
            updateRegistration(0, enabled);
            submitButton.setEnabled(enabled != null && enabled.get());
        }
        if ((dirtyFlags & (2L | 16L | 32L)) != 0) {
            ObservableField<String> first = model != null ? model.firstAnswer : null;
            updateRegistration(1, first);
            BindingAdapters.setText(answerOne, first != null ? first.get() : null);
        }
        if ((dirtyFlags & (4L | 16L | 32L)) != 0) {
            ObservableField<String> second = model != null ? model.secondAnswer : null;
            updateRegistration(2, second);
            BindingAdapters.setText(answerTwo, second != null ? second.get() : null);
        }
        if ((dirtyFlags & (8L | 16L | 32L)) != 0) {
            ObservableList<Question> questions = model != null ? model.questions : null;
            updateRegistration(3, questions);
            // getFromList returns null when the list is shorter than the index, so with one
            // question the second text is set to null.
            Question first = questions != null ? (Question) ViewDataBinding.getFromList(questions, 0) : null;
            Question second = questions != null ? (Question) ViewDataBinding.getFromList(questions, 1) : null;
            BindingAdapters.setText(firstQuestionView, first != null ? first.getContent() : null);
            BindingAdapters.setText(secondQuestionView, second != null ? second.getContent() : null);
        }
        // Only a pass with bit 32, set by invalidateAll, attaches the watchers; changes to the
        // answers or questions do not attach them again.
        if ((dirtyFlags & 32L) != 0) {
            BindingAdapters.setTextWatcher(answerOne, answerOneListener);
            BindingAdapters.setTextWatcher(answerTwo, answerTwoListener);
        }
        // Runs the footer's pending bindings after this layout's own.
        executeBindingsOn(footer);
    }
}
