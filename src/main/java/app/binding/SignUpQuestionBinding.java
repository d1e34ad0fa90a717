/*
 * Binds a sign-up question row made of a spinner, a hint view and a text input, with no
 * expressions to evaluate. Its dirty state is a single bit: invalidateAll sets it at the end of construction
 * and executeBindings clears it. hasPendingBindings therefore reports pending work only between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;
import com.igoe.fismobile.R;

public final class SignUpQuestionBinding extends SignUpQuestionBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Spinner, hint and input take slots 1, 2 and 3. The constructor hands them to the base in
        // the order hint, input, spinner, so changing these numbers would cast the wrong views.
        SparseIntArray sparseIntArray = SignUpQuestionBinding.IDS;
        sparseIntArray.put(R.id.sign_up_question_spinner, 1);
        sparseIntArray = SignUpQuestionBinding.IDS;
        sparseIntArray.put(R.id.sign_up_question_hint, 2);
        sparseIntArray = SignUpQuestionBinding.IDS;
        sparseIntArray.put(R.id.sign_up_question_input, 3);
    }

    public SignUpQuestionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SignUpQuestionBinding.IDS));
    }

    private SignUpQuestionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SignUpQuestionSelectedItem) bindings[2], (EditText) bindings[3], (AlwaysSelectableSpinner) bindings[1]);
        // Slot 0 is the root LinearLayout; only its tag is cleared, and it is not kept in a field.
        LinearLayout layoutPadded = (LinearLayout) bindings[0];
        layoutPadded.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
