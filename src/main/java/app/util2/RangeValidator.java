/*
 * Validator named NUMBER that accepts a number above a lower bound, inclusive unless
 * exclusiveLower is set, and at most an optional inclusive upper bound.
 */
package app.util2;

import android.widget.EditText;

public final class RangeValidator extends NamedItem {
    public final boolean exclusiveLower;
    public final double lowerBound;
    /**
     * Null means there is no upper limit.
     */
    public final Double upperBound;

    public RangeValidator(double d, boolean z, Double d2) {
        super("NUMBER");
        this.lowerBound = d;
        this.exclusiveLower = z;
        this.upperBound = d2;
    }

    @Override
    public void attachTo(EditText editText, androidx.databinding.ObservableBoolean valid) {
        uf.j_2.f(valid, "valid");
        valid.set(isValid(editText.getText().toString()));
        editText.addTextChangedListener(new RangeValidatorWatcher(valid, this));
    }

    @Override
    public boolean isValid(String str) {
        boolean z;
        uf.j_2.f(str, "value");
        Double value = ii.j_2.W(ii.o_2.w0("$", ii.o_2.K0(str).toString()));
        boolean z2 = true;
        if (value != null) {
            z = this.exclusiveLower ? value.doubleValue() > this.lowerBound : value.doubleValue() >= this.lowerBound;
        } else {
            z = false;
        }
        // Example with lower bound 0 exclusive and upper bound 100: 0 fails the lower check, 100
        // passes both checks and 100.5 fails the upper check. Unparsable text already failed the
        // lower check.
        if (!(value == null || this.upperBound == null || value.doubleValue() <= this.upperBound.doubleValue())) {
            z2 = false;
        }
        return z && z2;
    }
}
