/*
 * Inflates a few layouts through DataBindingUtil, as the screens do, and checks that the mapper
 * hands back each layout's binding class with its views in place.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The Robolectric runner inflates the app's real layouts and resources on the JVM, so the
 * generated binding classes can be checked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Each call builds a new inflater from the test application's context.
     */
    private LayoutInflater inflater() {
        Context context = RuntimeEnvironment.getApplication();
        return LayoutInflater.from(context);
    }

    @Test
    public void searchEditTextGivesItsImplWithTheField() {
        // The layout is inflated with no parent and not attached. The binding's searchInput must
        // be the very view found under the id search_edit_text_field, which shows the field and
        // the id point at the same view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.view_search_edit_text, null, false);
        assertTrue(binding instanceof SearchEditTextBinding);
        EditText field = ((SearchEditTextBinding) binding).searchInput;
        assertNotNull(field);
        assertSame(field, binding.getRoot().findViewById(R.id.search_edit_text_field));
    }

    @Test
    public void transactionsGivesItsBindingWithTheList() {
        // Passes only if the generated transactionList field refers to the view with the id
        // transaction_list.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_transactions, null, false);
        assertTrue(binding instanceof FragmentTransactionsBinding);
        RecyclerView list = ((FragmentTransactionsBinding) binding).transactionList;
        assertSame(list, binding.getRoot().findViewById(R.id.transaction_list));
    }

    @Test
    public void signInFooterIsFoundAgainFromItsRoot() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // This time the layout is attached to a parent. The binding returned is still the layout's
        // own, and getBinding on its root must give back the same object, which shows the binding
        // is tagged on the root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.layout_sign_in_footer, parent, true);
        assertTrue(binding instanceof LayoutSignInFooterBinding);
        assertNotNull(((LayoutSignInFooterBinding) binding).loginProblemsView);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
