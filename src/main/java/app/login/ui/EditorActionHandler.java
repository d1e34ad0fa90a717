/*
 * Handles the keyboard action key for three screens, chosen by the type given at construction: 0
 * for the forgot-username form, 1 for the transactions screen and any other value for the search
 * field view. Each case forwards the key by performing a click on that screen's button, so the key
 * and the button share one code path. The click's result becomes the handled flag that is
 * returned.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.view.SearchEditText;

import app.binding.FragmentForgotUsernameBinding;
import app.binding.FragmentTransactionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int type;

    /**
     * Its runtime type must match type: a forgot-username binding for 0, a transactions fragment
     * for 1 and a search field for the rest, or the cast fails.
     */
    public final Object target;

    public EditorActionHandler(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int type = this.type;
        boolean handled = false;
        Object obj = this.target;
        switch (type) {
            case 0:
                FragmentForgotUsernameBinding binding = (FragmentForgotUsernameBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Only action code 6 clicks submit; any other code returns false, leaving the
                // action unhandled.
                return actionId == 6 ? binding.submitButton.performClick() : handled;
            case 1:
                TransactionsFragment fragment = (TransactionsFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (actionId == 3) {
                    // The fragment's binding may be null; then nothing is clicked and false is
                    // returned.
                    FragmentTransactionsBinding transactionsBinding = fragment.binding;
                    if (transactionsBinding != null) {
                        View view = transactionsBinding.searchButton;
                        if (view != null) {
                            handled = view.performClick();
                        }
                    }
                }
                return handled;
            default:
                SearchEditText searchEditText = (SearchEditText) obj;
                Intrinsics.checkNotNullParameter(searchEditText, "this$0");
                // Only action code 3 clicks the search icon; other codes return false.
                return actionId == 3 ? searchEditText.binding.searchIcon.performClick() : handled;
        }
    }
}
