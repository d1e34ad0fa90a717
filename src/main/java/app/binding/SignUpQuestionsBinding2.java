/*
 * Binds a sign-up security-question screen to a ChallengeViewModel, showing two question labels,
 * two answer inputs and a submit button, with an included footer binding nested inside. The setter
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads only the view-model fields whose bits are set, and
 * pushes the values into the views. Text typed into the answer inputs flows back into the view
 * model through two InverseBindingListener instances, and they are attached whenever the watcher
 * bit (64) is set, which happens after invalidateAll. Every pass also runs the footer's pending
 * bindings, and invalidation and pending checks include the footer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.adapters.BindingAdapters;
import app.signin.ChallengeViewModel;

public final class SignUpQuestionsBinding2 extends BaseSignUpQuestionsBinding {
    /**
     * Eleven binding slots. Slot 1, the inner LinearLayout, hosts the footer layout, whose binding
     * lands in slot 7 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * These views are found by resource id rather than by binding tag, and fill slots 8 to 10.
     * None of them is bound to an expression here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final InverseBindingListener firstAnswerListener;
    /**
     * Bits: 1 submitEnabled, 2 firstAnswer, 4 secondAnswer, 16 questions, 32 view model replaced,
     * 64 full invalidation that also attaches the text watchers. Each bit matches the local field
     * id that onFieldChange receives.
     */
    public long mDirtyFlags;
    public final VerticalLabeledContainerView firstQuestionView;
    public final VerticalLabeledContainerView secondQuestionView;
    public final FooterBindingBase signInFooter;
    public final InverseBindingListener secondAnswerListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{7}, new int[]{com.igoe.fismobile.R.layout.layout_sign_in_footer});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.challenge_title_container, 8);
        VIEWS_WITH_IDS.put(R.id.sign_up_questions_loading, 9);
        VIEWS_WITH_IDS.put(R.id.errorView, 10);
    }

    public SignUpQuestionsBinding2(View view, DataBindingComponent bindingComponent) {
        // Slot layout: 0 root ScrollView, 1 LinearLayout, 2 and 4 question views, 3 and 5 answer
        // inputs, 6 submit button, 7 footer binding. Slots 8 to 10 are passed to the parent type,
        // and slot 9 is not.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private SignUpQuestionsBinding2(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TitledLinearLayout) objArr[8], (TextView) objArr[10], (EditText) objArr[3], null, (Button) objArr[6], (EditText) objArr[5]);
        Button button = (Button) objArr[6];
        // Writes the typed first answer back into the view model.
        this.firstAnswerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Both the view model and its field must be non-null. Otherwise the typed text is
                // dropped without error and the model keeps its old value.
                boolean z = true;
                String inText = BindingAdapters.getText(SignUpQuestionsBinding2.this.firstAnswerInput);
                ChallengeViewModel challengeViewModel = SignUpQuestionsBinding2.this.viewModel;
                if (challengeViewModel == null) {
                    z = false;
                }
                if (z) {
                    ObservableField<String> firstAnswer = challengeViewModel.firstAnswer;
                    if (firstAnswer == null) {
                        z = false;
                    }
                    if (z) {
                        // Setting the field triggers onFieldChange with local id 1, which marks bit 2. The
                        // next pass then writes this same text back into the input through
                        // BindingAdapters.setText.
                        firstAnswer.set(inText);
                    }
                }
            }
        };
        // Writes the typed second answer back into the view model.
        this.secondAnswerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean z = true;
                String inText = BindingAdapters.getText(SignUpQuestionsBinding2.this.secondAnswerInput);
                ChallengeViewModel challengeViewModel = SignUpQuestionsBinding2.this.viewModel;
                if (challengeViewModel == null) {
                    z = false;
                }
                if (z) {
                    ObservableField<String> secondAnswer = challengeViewModel.secondAnswer;
                    if (secondAnswer == null) {
                        z = false;
                    }
                    if (z) {
                        secondAnswer.set(inText);
                    }
                }
            }
        };
        // All bits start set. invalidateAll then replaces them with the single full-invalidation
        // bit.
        this.mDirtyFlags = -1;
        // Clearing the tags left by the layout marks these views as already bound, so later
        // lookups do not map them again.
        this.firstAnswerInput.setTag(null);
        this.submitButton.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        // The footer is an included binding. Linking it to this binding makes its rebind requests
        // go through this outer binding.
        this.signInFooter = (FooterBindingBase) objArr[7];
        if (this.signInFooter != null) {
            setContainedBinding(this.signInFooter);
        }
        this.firstQuestionView = (VerticalLabeledContainerView) objArr[2];
        this.firstQuestionView.setTag(null);
        this.secondQuestionView = (VerticalLabeledContainerView) objArr[4];
        this.secondQuestionView.setTag(null);
        this.secondAnswerInput.setTag(null);
        // Lets the binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so the labels, texts, button state and watchers are all
        // set up.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the lock because field callbacks and setters may change them
        // from other threads.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the footer alone also counts, because executeBindings is what runs
        // it.
        if (this.signInFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. Bit 64 is inside every mask that executeBindings
            // checks, so the next pass refreshes every view and attaches the watchers again.
            this.mDirtyFlags = 64;
        }
        this.signInFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ChallengeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every value mask (97, 98, 100, 112) contains 32, so a new view model refreshes all
            // views on the next pass, including when the new model is null.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(91);
        // Only schedules the work. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean enabled = false;
        long dirtyFlags;
        String secondAnswer;
        String firstAnswer;
        String secondQuestionText;
        String firstQuestionText;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        secondAnswer = null;
        firstAnswer = null;
        secondQuestionText = null;
        firstQuestionText = null;
        ChallengeViewModel challengeViewModel = this.viewModel;
        Question question;
        // 119 is the union of 97, 98, 100 and 112. For example, if only secondAnswer changed,
        // dirtyFlags is 4: 119 & 4 is non-zero, only the 100 branch reads a value, and only the
        // second input is rewritten.
        if ((119 & dirtyFlags) != 0) {
            ObservableBoolean enabledField;
            if ((dirtyFlags & 97) != 0) {
                if (challengeViewModel != null) {
                    enabledField = challengeViewModel.submitEnabled;
                } else {
                    enabledField = null;
                }
                // Replaces whatever slot 0 observed before. A null view model passes null, so the
                // old model's field no longer triggers rebinds.
                updateRegistration(0, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> firstAnswerField;
                if (challengeViewModel != null) {
                    firstAnswerField = challengeViewModel.firstAnswer;
                } else {
                    firstAnswerField = null;
                }
                // A null field leaves firstAnswer null, and that null is then written into the
                // first input.
                updateRegistration(1, firstAnswerField);
                if (firstAnswerField != null) {
                    firstAnswer = (String) firstAnswerField.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> secondAnswerField;
                if (challengeViewModel != null) {
                    secondAnswerField = challengeViewModel.secondAnswer;
                } else {
                    secondAnswerField = null;
                }
                updateRegistration(2, secondAnswerField);
                if (secondAnswerField != null) {
                    secondAnswer = (String) secondAnswerField.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableList<Question> questions;
                if (challengeViewModel != null) {
                    questions = challengeViewModel.questions;
                } else {
                    questions = null;
                }
                updateRegistration(4, questions);
                Question firstQuestion;
                if (questions != null) {
                    // The result for index 1 feeds the second label and the result for index 0
                    // feeds the first. A null result leaves that label text null.
                    question = (Question) ViewDataBinding.getFromList(questions, 1);
                    firstQuestion = (Question) ViewDataBinding.getFromList(questions, 0);
                } else {
                    firstQuestion = null;
                    question = null;
                }
                if (question != null) {
                    secondQuestionText = question.getContent();
                }
                if (firstQuestion != null) {
                    firstQuestionText = firstQuestion.getContent();
                }
            }
        }
        if ((98 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.firstAnswerInput, firstAnswer);
        }
        if ((dirtyFlags & 64) != 0) {
            // The watchers are attached only on a full invalidation, not on every value change.
            // Swapping the view model alone does not attach them again.
            BindingAdapters.setTextWatcher(this.firstAnswerInput, this.firstAnswerListener);
            BindingAdapters.setTextWatcher(this.secondAnswerInput, this.secondAnswerListener);
        }
        if ((dirtyFlags & 97) != 0) {
            // With no view model or no submitEnabled field, enabled keeps its initial false, so
            // the button is disabled.
            this.submitButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 112) != 0) {
            // Both labels are set together even if only one question changed, because they share
            // bit 16.
            this.firstQuestionView.setLabel(firstQuestionText);
            this.secondQuestionView.setLabel(secondQuestionText);
        }
        if ((dirtyFlags & 100) != 0) {
            BindingAdapters.setText(this.secondAnswerInput, secondAnswer);
        }
        // The footer is executed at the end of every pass, whatever bits were set, so its own
        // pending changes apply along with this binding's.
        this.signInFooter.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChallengeViewModel) variable);
            return true;
        }
        return false;
    }
}
