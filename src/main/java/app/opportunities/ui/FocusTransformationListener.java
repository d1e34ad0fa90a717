/*
 * Switches an EditText between plain text and MaskAllButLastFourTransformation on focus: a focused
 * field shows its text for editing and an unfocused one is masked. Both action branches do the
 * same thing.
 */
package app.opportunities.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.util2.MaskAllButLastFourTransformation;

public final class FocusTransformationListener implements View.OnFocusChangeListener {
    public final int action;
    public final EditText view;

    public FocusTransformationListener(EditText view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean z) {
        int action = this.action;
        EditText editText = this.view;
        switch (action) {
            case 0:
                // Masking is applied only when focus leaves, so a field that never gains focus
                // keeps whatever transformation it had before.
                editText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : MaskAllButLastFourTransformation.INSTANCE);
                break;
            default:
                editText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : MaskAllButLastFourTransformation.INSTANCE);
                break;
        }
    }

}
