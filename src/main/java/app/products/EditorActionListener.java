/*
 * Lets the keyboard's search action on the products input press the screen's search button, so
 * both paths run the same click handling.
 */
package app.products;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.binding.ProductsFragmentBinding;

import com.zenrador.fismobile.fragment.ila.ProductsFragment;

import runtime.Checks;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ProductsFragment fragment;

    public EditorActionListener(ProductsFragment productsFragment) {
        this.fragment = productsFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int unused = ProductsFragment.INITIAL_INDEX;
        Checks.checkParameterNotNull(fragment, "this$0");
        // 3 is the search action of the keyboard
        if (actionId == 3) {
            ProductsFragmentBinding binding = fragment.binding;
            if (binding == null) {
                // False leaves the event to default handling, both for other actions and when the
                // binding is gone. The result is true only when performClick found a click
                // listener to run.
                return false;
            }
            View view = binding.searchButton;
            if (view != null) {
                return view.performClick();
            }
        }
        return false;
    }
}
