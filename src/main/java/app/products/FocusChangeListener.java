/*
 * Changes what a view shows when a field gains or loses focus, with kind choosing the target. Kind
 * 0 shows the products input hint layout while the products field has focus and hides it
 * otherwise. Kind 1 shows a text view in full while focused and applies
 * MaskAllButLastFourTransformation when it loses focus. Any other kind does the same for an
 * auto-size edit field, using CharMapTransformation instead.
 */
package app.products;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ProductsFragmentBinding;
import app.util2.CharMapTransformation;
import app.util2.MaskAllButLastFourTransformation;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.ila.ProductsFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

import kotlin.Unit;

import runtime.Checks;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Its type depends on kind: a ProductsFragment for 0, a TextView for 1, and an
     * AutoSizeFontEditText otherwise. A mismatch throws ClassCastException on the first focus
     * change.
     */
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                ProductsFragment fragment = (ProductsFragment) target;
                int unused = ProductsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull(fragment, "this$0");
                if (hasFocus) {
                    ProductsFragmentBinding binding = fragment.binding;
                    // If the binding or the hint layout is null, nothing changes, whether focus is
                    // gained or lost.
                    if (binding != null) {
                        View layout = binding.inputHintLayout;
                        if (layout != null) {
                            ViewExtensionsKt.show(layout);
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    return;
                }
                ProductsFragmentBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    View layout2 = binding2.inputHintLayout;
                    if (layout2 != null) {
                        ViewExtensionsKt.hide(layout2);
                        Unit unit2 = Unit.INSTANCE;
                    }
                }
                return;
            }
            case 1: {
                TextView textView = (TextView) target;
                Checks.checkParameterNotNull(textView, "$it");
                // HideReturnsTransformationMethod leaves the visible characters unchanged, so the
                // full text shows while editing.
                textView.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskAllButLastFourTransformation.INSTANCE);
                return;
            }
            default: {
                AutoSizeFontEditText autoSizeFontEditText = (AutoSizeFontEditText) target;
                Checks.checkParameterNotNull(autoSizeFontEditText, "$it");
                autoSizeFontEditText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : CharMapTransformation.INSTANCE);
                return;
            }
        }
    }
}
